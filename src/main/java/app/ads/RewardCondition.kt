package app.ads

import app.vpn.tunnel.SwitchSupplier
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** A reward that must be earned (by watching an ad) before time is added. */
interface RewardCondition {
    /** Runs [onAdReady] once the ad is ready; answers [RewardEarned], [RewardNotEarned] or [RewardFailed]. */
    suspend fun check(onAdReady: SwitchSupplier): Any
}

object RewardEarned

object RewardNotEarned

object RewardFailed

/** Resumes the waiting show with true once the user earned the reward. */
class RewardCallback(val continuation: Continuation<Boolean>) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(reward: RewardItem) = continuation.resume(true)
}
