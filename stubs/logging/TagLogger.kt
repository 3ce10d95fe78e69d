// Stand-in for the tagged loggers of Play services and Firebase App Check (internal classes,
// not served at this version): only the members the code calls.
package logging

import android.util.Log

class TagLogger(val tag: String) {
    fun log(message: String) {
        Log.d(tag, message)
    }
}
