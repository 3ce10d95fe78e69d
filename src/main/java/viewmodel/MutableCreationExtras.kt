package viewmodel

/**
 * Mutable [CreationExtras] that starts with a copy of the entries of `initialExtras`.
 */
public class MutableCreationExtras(
    initialExtras: CreationExtras = CreationExtras.Empty
) : CreationExtras() {
    init {
        // The entries are copied once, so later changes to initialExtras do not show up here.
        extras.putAll(initialExtras.extras)
    }
}
