// Stand-in for androidx.core's ContinuationOutcomeReceiver (private to core): an OutcomeReceiver that
// resumes a continuation. Hands on to the public androidx.core.os.asOutcomeReceiver.
package receiver

import android.os.OutcomeReceiver
import androidx.core.os.asOutcomeReceiver
import kotlin.coroutines.Continuation

class ContinuationReceiver<R>(continuation: Continuation<R>) :
    OutcomeReceiver<R, Exception> by continuation.asOutcomeReceiver()
