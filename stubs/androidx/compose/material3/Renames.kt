// Renamed-name adapter, not outside code: Material3 Typography and ColorScheme members read under
// the release build's one-letter field names (declaration order: Typography a = displayLarge ...
// o = labelSmall; ColorScheme a = primary, b = onPrimary ... o = onBackground), pointed at the
// real members. Callers import them.
package androidx.compose.material3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

val Typography.f: TextStyle get() = headlineSmall
val Typography.j: TextStyle get() = bodyLarge
val Typography.l: TextStyle get() = bodySmall
val Typography.m: TextStyle get() = labelLarge

val ColorScheme.o: Color get() = onBackground
