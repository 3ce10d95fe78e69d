package app

import android.os.Looper
import android.view.MotionEvent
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Reads what the activity of [controller] shows after the looper idles ([texts]) and taps it ([click]). */
class ComposeTexts(private val controller: ActivityController<out ComponentActivity>) {
    val activity: ComponentActivity = controller.get()

    init {
        shown += this
    }

    /** Shows [content] in a bare activity. */
    constructor(content: @Composable () -> Unit) :
        this(Robolectric.buildActivity(ComponentActivity::class.java).setup().also { it.get().setContent(content = content) })

    fun texts(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::walk)
        }
        roots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return texts
    }

    /**
     * The activity's Compose root and those of the dialogs shown over it, measured and laid out as a
     * drawn frame would: Robolectric draws nothing, and what only a layout reports (positions, lazy
     * lists' items) would stay unknown.
     */
    private fun roots() = (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
        .mapNotNull(::findRoot).onEach { it.measureAndLayoutForTest() }

    /** Taps the clickable node tagged [tagOrText], or holding that text. */
    fun click(tagOrText: String) {
        node(tagOrText, clickable = true).config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps as a finger does, at the middle of where the clickable node tagged [tagOrText], or holding that text, is drawn. */
    fun tap(tagOrText: String) {
        val at = bounds(tagOrText, clickable = true).center
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.x, at.y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Where the node tagged [tagOrText], or holding that text, (the clickable one around it when [clickable]) is, in pixels. */
    fun bounds(tagOrText: String, clickable: Boolean = false) = node(tagOrText, clickable).boundsInRoot

    /** The innermost such node, one that is placed on screen where there are several. */
    private fun node(tagOrText: String, clickable: Boolean): SemanticsNode {
        shadowOf(Looper.getMainLooper()).idle()
        fun holds(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.TestTag) == tagOrText ||
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == tagOrText } == true
        fun has(node: SemanticsNode): Boolean = holds(node) || node.children.any(::has)
        fun found(node: SemanticsNode): Sequence<SemanticsNode> = node.children.asSequence().flatMap(::found) +
            listOfNotNull(node.takeIf { if (clickable) SemanticsActions.OnClick in it.config && has(it) else holds(it) })
        val nodes = roots().asSequence().flatMap { found(it.semanticsOwner.unmergedRootSemanticsNode) }
        return nodes.firstOrNull { !it.boundsInRoot.isEmpty } ?: nodes.first()
    }

    /** Runs the main looper, 50 ms of its clock at a time, until [done] holds of the texts on screen, for at most 20 s; the texts by then. */
    fun waitUntil(done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 20_000
        var texts: List<String>
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            texts = texts()
        } while (!done(texts) && System.currentTimeMillis() < deadline)
        return texts
    }

    companion object {
        private val shown = mutableListOf<ComposeTexts>()

        /**
         * Ends the screens shown and runs the main looper past their last frame. Robolectric drops
         * what is left there at a test's end, and Compose's main dispatcher, with a dispatch
         * posted but never run, would not post again in the next test.
         */
        fun closeAll() {
            shown.forEach { it.controller.pause().stop().destroy() }
            shown.clear()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    private fun findRoot(v: View): RootForTest? =
        v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findRoot(g.getChildAt(it)) } }
}
