/*
 * Packs many small lambdas into one callable: the constructor stores a case number and two
 * captured values, and invoke casts those values to the types that case needs and runs its body.
 * The cases cover VPN connection progress, time-increment, subscription and protocol events, JSON
 * alternate-name indexing, adaptive banner sizing, app icons, step advancing and a screen queue.
 * Instances share no state, and a case with no result returns Unit. A case number paired with
 * values of the wrong types fails with a cast exception only when invoke runs.
 */
package app.modaldrawer

import android.content.Context
import android.content.pm.PackageInfo
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.MutableState
import app.changes.ChangeEvent
import app.changes.ChangeHandler
import app.clicks.ClickDispatch
import app.clicks.ClickHandler
import app.clicks.onEvent
import app.motion.MotionState
import app.navigation.ActionQueue
import app.screens.Screen
import app.vpn2.SubscriptionState
import app.vpn2.BaseState
import model.Protocol
import app.vpn2.DisconnectedState
import app.vpn2.ErrorState
import com.google.android.gms.ads.AdSize
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames

/**
 * caseId picks the branch in invoke, and first and second must match the types that branch casts
 * to; any number outside 0 to 10 falls to the final queue-reset branch.
 */
class ActionDispatcher(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val state = first as BaseState
                val progress = second as Animatable<Float, AnimationVector1D>
                // The Animatable holds progress on a 0 to 100 scale, the one ProgressAnimator
                // animates to, so a value of 40 becomes 0.4; a disconnected or error state reports
                // a full 1.0 instead.
                if (state != DisconnectedState && state != ErrorState) progress.value / 100.0f else 1.0f
            }
            1 -> {
                val onTimeIncrementClicked = first as (Duration) -> Unit
                val timeIncrement = second as TimeIncrement
                onTimeIncrementClicked.invoke(timeIncrement.duration)
                Unit
            }
            2 -> {
                (first as (Any?) -> Unit).invoke((second as Map.Entry<*, *>).key)
                Unit
            }
            3 -> {
                val descriptor = first as SerialDescriptor
                val json = second as Json
                // Maps each alternate name to its element index, so a clash can name both
                // elements; LinkedHashMap keeps the names in annotation order.
                val names: MutableMap<String, Int> = LinkedHashMap()
                a9.k_2.f(descriptor, json)
                // singleOrNull yields null both when an element has no JsonNames and when it has
                // several, so in either case that element adds no names.
                for (index in 0 until descriptor.elementsCount) {
                    val jsonNames = descriptor.getElementAnnotations(index)
                        .filterIsInstance<JsonNames>()
                        .singleOrNull()
                    if (jsonNames != null) {
                        for (name in jsonNames.names) {
                            val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                            // A name already recorded is rejected, whether it came from another
                            // element or earlier in the same list, with a message naming both
                            // elements.
                            if (names.containsKey(name)) {
                                throw U8.d_2(
                                    "The suggested name '" + name + "' for " + entity + " " +
                                        descriptor.getElementName(index) + " is already one of the names for " +
                                        entity + " " + descriptor.getElementName(names.getValue(name)) +
                                        " in " + descriptor
                                )
                            }
                            names[name] = index
                        }
                    }
                }
                // A descriptor with no alternate names yields an empty map in place of the built
                // one.
                if (names.isEmpty()) emptyMap<String, Int>() else names
            }
            4 -> {
                (first as ChangeHandler).onEvent.invoke(ChangeEvent(second as SubscriptionState))
                Unit
            }
            5 -> {
                (first as ClickHandler).onEvent.invoke(ClickDispatch(second as Protocol))
                Unit
            }
            6 -> {
                val context = first as Context?
                val scope = second as BoxWithConstraintsScope
                val width = scope.maxWidth.value.roundToInt()
                // Screen height in dp, or -1 when it cannot be determined
                val resources = context?.let { (it.applicationContext ?: it).resources }
                val displayMetrics = resources?.displayMetrics
                // A null context also takes the -1 path, and -1 turns into AdSize.INVALID below.
                val screenHeightDp = if (resources != null && displayMetrics != null && resources.configuration != null) {
                    // For example, 2400 px at density 3.0 gives 800 dp.
                    Math.round(displayMetrics.heightPixels / displayMetrics.density)
                } else {
                    -1
                }
                val adSize = if (screenHeightDp == -1) {
                    AdSize.INVALID
                } else {
                    // Banner height for the width, capped at 15% of the screen height and at least 50
                    val maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15f))
                    // A 360 dp width gives round(360 / 320 * 50) = 56 and a 700 dp width gives
                    // round(86.54) = 87, while widths 633 to 655 get a fixed 81 and widths 433 to
                    // 526 a fixed 68.
                    val bannerHeight = when {
                        width > 655 -> Math.round(width / 728.0f * 90.0f)
                        width > 632 -> 81
                        width > 526 -> Math.round(width / 468.0f * 60.0f)
                        width > 432 -> 68
                        else -> Math.round(width / 320.0f * 50.0f)
                    }
                    // For 360 dp on an 800 dp screen, min(56, 90) = 56 and the floor keeps 56; on
                    // a 300 dp screen the cap is 45, so the floor of 50 wins over the cap.
                    AdSize(width, Math.max(Math.min(bannerHeight, maxHeight), 50))
                }
                adSize.d = true
                adSize
            }
            7 -> {
                val context = first as Context
                val info = second as PackageInfo
                // getApplicationIcon throws NameNotFoundException when the package is not
                // installed.
                context.packageManager.getApplicationIcon(info.packageName)
            }
            8 -> {
                val motionState = first as MotionState
                val onFinished = second as () -> Unit
                // The index is raised first and steps is read at the new index; a null entry there
                // means no further step, so onFinished runs.
                val next = motionState.currentIndex.intValue + 1
                val currentIndex = motionState.currentIndex
                currentIndex.intValue = next
                if (motionState.steps[currentIndex.intValue] == null) {
                    onFinished.invoke()
                }
                Unit
            }
            9 -> Unit
            10 -> {
                val actionQueue = first as ActionQueue
                val lastScreen = second as Ref.ObjectRef<Screen?>
                val top = actionQueue.peek()
                // lastScreen keeps the most recent non-null top, so an empty queue still returns
                // the screen seen before.
                if (top != null && top != lastScreen.element) {
                    lastScreen.element = top
                }
                lastScreen.element
            }
            else -> {
                val actionQueue = first as ActionQueue
                val visible = second as MutableState<Boolean>
                // The queue is cleared before visible is set to false.
                actionQueue.reset(null)
                visible.value = false
                Unit
            }
        }
    }
}
