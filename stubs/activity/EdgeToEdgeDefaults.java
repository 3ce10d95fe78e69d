// Renamed-name adapter: androidx.activity's default light scrim (EdgeToEdge.kt, internal there).
package activity;

import androidx.activity.EdgeToEdge;

public final class EdgeToEdgeDefaults {
    public static final int defaultLightScrim = EdgeToEdge.getDefaultLightScrim();

    private EdgeToEdgeDefaults() {}
}
