// Stand-in for Play In-App Review's internal launch result and result receiver (Play Core is not
// served): only the members the review launch calls.
package app.reviewinfo

import android.app.PendingIntent
import android.os.Bundle
import android.os.Handler
import com.google.android.gms.tasks.TaskCompletionSource

class LaunchResult(val isNoOp: Boolean, val confirmationIntent: PendingIntent?)

/** Completes [completion] when the review dialog reports back. */
class ResultReceiver(handler: Handler, private val completion: TaskCompletionSource<Any?>) : android.os.ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        completion.trySetResult(null)
    }
}
