// Stand-in for the shared default of emoji2's flatbuffer Utf8 (androidx.emoji2.text.flatbuffer,
// R8-merged with its merge index) that a flatbuffer Table sets up on creation.
package holders

class SettingsHolder(val kind: Int) {
    companion object {
        @JvmStatic
        var shared: SettingsHolder? = null
    }
}
