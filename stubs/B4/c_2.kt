// Stand-in for a Google Analytics for Firebase measurement task that R8 merged into app code (not
// rebuilt): logs the event it carries.
@file:Suppress("ClassName")

package B4

import android.os.Bundle
import android.util.Log

class c_2(private val owner: Any?, private val appId: String?, private val name: String?, private val params: Bundle?) : Runnable {
    override fun run() {
        Log.v("Measurement", "Event $name for $appId: $params")
    }
}
