// Renamed-name adapter, not outside code: the release build's short holder of Compose ui's
// painterResource, for code in compiled Compose form; R8 merged Coil's
// Bitmap.getAllocationByteCountCompat (`p`) into the same holder.
package b3;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class a_2 {
    private a_2() {}

    public static Painter y(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static int p(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
