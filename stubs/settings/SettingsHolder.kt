// Stand-in for a settings class that R8 merged into app classes (the library is not identified),
// under the name the code uses: only the members the code calls.
package settings

class SettingsHolder(val kind: Int)
