// Renamed-name adapter, not outside code: the release build's short holder of Compose ui's
// painterResource (`y`), for code in compiled Compose form.
package b3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class a_2 {
    private a_2() {}

    public static Painter y(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
