package viewmodel

public abstract class CreationExtras internal constructor() {

    internal val extras = mutableMapOf<Any?, Any?>()

    // Two instances are equal when they hold the same entries.
    public final override fun equals(other: Any?): Boolean = other is CreationExtras && extras == other.extras

    /**
     * hashCode is taken from the same map as equals, so equal instances always hash alike.
     */
    public final override fun hashCode(): Int = extras.hashCode()

    public final override fun toString(): String = "CreationExtras(extras=$extras)"

    /** Extras without any entries. */
    public object Empty : CreationExtras()
}
