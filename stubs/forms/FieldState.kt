// Renamed-name adapter, not outside code: Compose foundation's TextFieldState under the readable
// name of app/ui3/ComponentsKt.kt.
package forms

typealias FieldState = androidx.compose.foundation.text.input.TextFieldState
