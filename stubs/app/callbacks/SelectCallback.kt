// Stand-in for an R8-merged click lambda of unidentified origin that only ListItemsContent's
// branch 2 builds (kind 8): a tap on an option runs the option's onSelect.
package app.callbacks

class SelectCallback(private val kind: Int, private val option: Any?, private val onSelect: () -> Unit) : () -> Unit {
    override fun invoke() = onSelect()
}
