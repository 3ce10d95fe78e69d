// Stand-in for a library clock interface that R8 merged into profileinstaller.ProfileInstallerHelper
// (its library is not known): the current time in milliseconds.
package clock

interface Clock {
    fun now(): Long
}
