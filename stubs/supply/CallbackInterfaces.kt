// Stand-ins for callback interfaces that R8 merged into one app class (their libraries are not
// identified), under the names the code uses: only the members the code calls.
package supply

interface InstanceSupplier {
    fun get(): Any?
}
