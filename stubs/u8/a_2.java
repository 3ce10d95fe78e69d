// Renamed-name adapter, not outside code: the release build's short holder of
// rememberComposableLambda (tracked, with the flags the compiler passes), for the Java files in
// compiled Compose form.
package u8;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class a_2 {
    private a_2() {}

    public static ComposableLambda J(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
