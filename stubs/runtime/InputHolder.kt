// Stand-in for a Compose runtime-saveable internal (a registry entry), under the name the merged
// code uses.
package runtime

interface InputHolder {
    fun unregister()
}
