// Stand-in for a Circuit internal composition local (static, defaulting to EmptyValue), under
// the name the merged default-value provider uses. Java, since Kotlin cannot name the static
// composition local type.
package app.locals;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class LocalHolders {
    public static final StaticProvidableCompositionLocal local =
            (StaticProvidableCompositionLocal) CompositionLocalKt.staticCompositionLocalOf(() -> EmptyValue.INSTANCE);

    private LocalHolders() {}
}
