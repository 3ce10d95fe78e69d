// Stand-in for the keyboard command enum of Compose ui's TextInputServiceAndroid (private); the order
// of the entries is the order its command queue switches on.
package text.input

enum class TextInputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard,
}
