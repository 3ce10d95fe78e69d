// Stand-in for the sync task holder of Firebase Instance ID (firebase-iid, not served), under the
// name the code uses: only the members the code calls.
package sync

import android.content.Context

interface ContextHolder {
    fun getContext(): Context
}
