// Renamed-name adapter, not outside code: a FontWeight constant read under the release build's
// one-letter name, pointed at the real member. Callers import it.
package androidx.compose.ui.text.font

val FontWeight.Companion.x: FontWeight get() = Bold
