// Renamed-name adapter: androidx.activity's default navigation-bar scrims (EdgeToEdge.kt,
// internal there).
package app;

import androidx.activity.EdgeToEdge;

public final class BarColors {
    public static final int lightScrim = EdgeToEdge.getDefaultLightScrim();
    public static final int darkScrim = EdgeToEdge.getDefaultDarkScrim();

    private BarColors() {}
}
