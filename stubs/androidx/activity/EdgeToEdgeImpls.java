// Renamed-name adapter, not outside code: reaches activity's edge-to-edge implementations
// (package-private in androidx.activity 1.9.0, EdgeToEdge.kt), which the release build inlined
// into MainActivity under the names in package `activity`.
package androidx.activity;

import android.view.View;
import android.view.Window;

public final class EdgeToEdgeImpls {
    private EdgeToEdgeImpls() {}

    public static Object create(int sdk) {
        if (sdk >= 30) return new EdgeToEdgeApi30();
        if (sdk >= 29) return new EdgeToEdgeApi29();
        if (sdk >= 28) return new EdgeToEdgeApi28();
        return new EdgeToEdgeBase();
    }

    public static void setUp(Object impl, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
            Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        ((EdgeToEdgeImpl) impl).setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
    }

    public static void adjustLayoutInDisplayCutoutMode(Object impl, Window window) {
        ((EdgeToEdgeImpl) impl).adjustLayoutInDisplayCutoutMode(window);
    }
}
