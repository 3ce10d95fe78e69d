// Renamed-name adapter, not outside code: androidx.activity's edge-to-edge implementation for one
// SDK level (EdgeToEdgeBase, EdgeToEdgeApi28/29/30, package-private there), under the names the
// release build gave them; each hands on to the real one.
package activity;

import android.view.View;
import android.view.Window;
import androidx.activity.EdgeToEdgeImpls;
import androidx.activity.SystemBarStyle;

public class EdgeToEdgeBase {
    private final Object impl;

    public EdgeToEdgeBase() {
        this(0);
    }

    EdgeToEdgeBase(int sdk) {
        impl = EdgeToEdgeImpls.create(sdk);
    }

    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        EdgeToEdgeImpls.setUp(impl, statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
    }

    public void adjustLayout(Window window) {
        EdgeToEdgeImpls.adjustLayoutInDisplayCutoutMode(impl, window);
    }
}
