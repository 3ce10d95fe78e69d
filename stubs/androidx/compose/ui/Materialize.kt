// Renamed-name adapter, not outside code: Composer.materialize under the JVM name that compiled
// code calls (materializeModifier, hidden from Kotlin source in the library).
package androidx.compose.ui

import androidx.compose.runtime.Composer

fun Composer.materializeModifier(modifier: Modifier): Modifier = materialize(modifier)
