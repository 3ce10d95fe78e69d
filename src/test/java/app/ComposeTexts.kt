package app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Reads what [activity] shows after the looper idles ([texts]) and taps it ([click]). */
class ComposeTexts(val activity: ComponentActivity) {
    /** Shows [content] in a bare activity. */
    constructor(content: @Composable () -> Unit) :
        this(Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also { it.setContent(content = content) })

    fun texts(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::walk)
        }
        walk(findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        return texts
    }

    /** Taps the clickable node tagged [tagOrText], or holding that text. */
    fun click(tagOrText: String) {
        shadowOf(Looper.getMainLooper()).idle()
        fun has(node: SemanticsNode): Boolean = node.config.getOrNull(SemanticsProperties.TestTag) == tagOrText ||
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == tagOrText } == true || node.children.any(::has)
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::find)
            ?: node.takeIf { SemanticsActions.OnClick in it.config && has(it) }
        find(findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun findRoot(v: View): RootForTest? =
        v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findRoot(g.getChildAt(it)) } }
}
