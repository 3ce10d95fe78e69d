// Stand-in for JetLime (io.github.pushpalroy:jetlime, a timeline library that is not served): its
// event composables, which the release build merged into one holder under this short name
// (`a`, `b`, `d`, `e`, `g`). Each shows its event's content, without the timeline's point and line.
package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class k_2 {
    private k_2() {
    }

    /** An event of a timeline drawn with its brushes. */
    public static void a(Object style, Object brushes, Modifier modifier, int changed, int mask, ComposableLambda content, Composer composer, int flags) {
        content.invoke(composer, 0);
    }

    /** The event of one page of a row timeline, reached up to lastIndex. */
    public static void b(Modifier modifier, Object style, int lastIndex, int index, ComposableLambda content, Composer composer, int flags) {
        content.invoke(composer, 0);
    }

    /** An event placed beside its point on a horizontal timeline. */
    public static void d(Object style, Object timeline, Object alignment, ComposableLambda content, Composer composer, int flags) {
        content.invoke(composer, 0);
    }

    /** An event placed beside its point on a vertical timeline. */
    public static void e(Object style, Object timeline, Object alignment, ComposableLambda content, Composer composer, int flags) {
        content.invoke(composer, 0);
    }

    /** An event of a timeline. */
    public static void g(Object style, Object timeline, Modifier modifier, ComposableLambda content, Composer composer, int flags) {
        content.invoke(composer, 0);
    }
}
