// Stand-ins for broadcast helpers that R8 merged into app classes (the library is not
// identified), under the names the code uses: only the members the code calls.
package monitoring

import android.content.BroadcastReceiver
import android.content.IntentFilter

class ReceiverRegistry {
    val receivers = HashMap<BroadcastReceiver, IntentFilter>()
}

class ScreenStateTracker {
    var userPresent = false
}
