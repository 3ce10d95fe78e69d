/*
 * Names a track position by a string and takes equality and hash from that name alone. START,
 * MIDDLE and END are shared instances.
 */
package app.ui2

class TrackPosition(val name: String)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackPosition) return false

        return this.name == other.name
    }
    override fun hashCode(): Int {
        return name.hashCode()
    }

    companion object
    {
        val START = TrackPosition("Start")
        val MIDDLE = TrackPosition("Middle")
        val END = TrackPosition("End")
    }
}
