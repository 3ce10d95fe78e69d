/*
 * Implements six unrelated behaviours behind one single-argument function, selected by `branch`,
 * each casting the four captured values to the types it needs. Branch 0 draws a timeline point
 * marker into a DrawScope, and branches 1 and 3 react to free-trial and feedback events. Branch 2
 * resets the feedback form, branch 4 creates and loads a banner ad, and the last branch picks
 * navigation keys to release. Branches 2 and 3 cooperate through `presenter.emailLaunched`:
 * sending sets it, and the later reset clears the form and the flag together. Branches 2, 4 and
 * the last return a computed value; the others return Unit.
 */
package app.ui2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.core.net.toUri
import app.feedback.BackClicked
import app.feedback.FeedbackEvent
import app.feedback.FeedbackPauseResult
import app.feedback.FeedbackPresenter
import app.feedback.ReasonSelected
import app.feedback.SendClicked
import app.freetrial.CloseClicked
import app.freetrial.FreeTrialCloseTask
import app.freetrial.FreeTrialEvent
import app.freetrial.FreeTrialPresenter
import app.freetrial.FreeTrialPurchaseTask
import app.freetrial.StartTrialClicked
import app.screen.HomeScreen
import app.vpn2.ProductIds
import app.vpn2.ProductType
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.quanerix.world.vpn.global.R
import java.util.Locale
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nav.backstack.BackStack
import nav.backstack.Backstack

/**
 * The four values have no fixed type; a wrong combination for the chosen branch only fails with
 * ClassCastException when invoked.
 */
class MultiBranchLambda(
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
    val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                val mode = this.first as IndicatorMode
                val point = this.second as PointMarkerStyle
                val pointRadius = point.pointRadius
                val line = this.third as TimelineStyle
                val verticalScale = line.verticalScale
                val progress = this.fourth as State<Float>
                val drawScope = p1 as DrawScope
                with(drawScope) {
                    // START centers the point one radius from the left edge and END one radius
                    // from the right; with width 100 px and radius 8 px, x is 8 or 92.
                    val x: Float =
                        when (mode) {
                            IndicatorMode.START -> pointRadius.toPx()
                            IndicatorMode.END -> size.width - pointRadius.toPx()
                        }
                    val pointType = point.pointType
                    // Scaling the center by `verticalScale` moves it down; radius 8 px and scale
                    // 1.5 give y = 12 px.
                    val y = pointRadius.toPx() * verticalScale
                    // The drawn radius grows with the animated progress, so progress 0.5 with
                    // radius 8 px draws 4 px and progress 0 draws a zero-size circle.
                    val radius = progress.value * pointRadius.toPx()
                    val borderWidth = point.strokeWidth.toPx()
                    // The last point has no connecting line below it.
                    if (point.state != TrackPosition.END) {
                        val start = Offset(x, y)
                        // With scale 1 the line ends at the bottom edge; with scale 1.5, y = 12
                        // and height 40, it ends at 46, past the bottom by (scale - 1) * y.
                        val endY = size.height + (verticalScale - 1) * y
                        drawLine(line.lineBrush, start, Offset(x, endY), line.lineWidth.toPx())
                    }
                    drawCircle(point.pointColor, radius, Offset(x, y))
                    if (pointType.kind == "Filled") {
                        val fillColor = point.fillColor
                        val fraction = pointType.fillFraction
                        // The inner radius reduces to fraction * radius, so fraction 0.25 on a 4
                        // px circle gives 1 px, and a null fraction fills the whole circle.
                        drawCircle(
                            fillColor,
                            radius - (1 - (fraction ?: 1.0f)) * radius,
                            Offset(x, y)
                        )
                    }
                    if (pointType.kind == "Custom") {
                        // Custom points get no extra fill.
                    }
                    // The ring is drawn at radius minus half the stroke, so its outer edge lies on
                    // the point's edge; radius 8 px and width 2 px span 6 to 8 px.
                    if (borderWidth > 0.0f) {
                        val borderColor = point.strokeColor
                        val center = Offset(x, y)
                        drawCircle(
                            borderColor,
                            radius - borderWidth / 2,
                            center,
                            style = Stroke(width = borderWidth)
                        )
                    }
                }
                return Unit
            }
            1 -> {
                val presenter = this.first as FreeTrialPresenter
                val navigator = presenter.navigator
                val coroutineScope = this.second as CoroutineScope
                val productDetails = this.third as MutableState<*>
                val context = this.fourth as Context
                val event = p1 as FreeTrialEvent

                when (event) {
                    CloseClicked -> {
                        // Without the home return, only pop(null) runs. The close tracker and the
                        // close task run on the home path only.
                        if (!presenter.returnToHome) {
                            navigator.pop(null)
                        } else {
                            presenter.closeTracker.restartIfEnabled()
                            // The close task runs in the presenter's own scope, not the captured
                            // one, and navigation to HomeScreen follows the launch without waiting
                            // for the task.
                            presenter.scope.launch(
                                block = FreeTrialCloseTask(presenter, null)
                            )
                            navigator.goTo(HomeScreen)
                        }
                    }

                    StartTrialClicked -> {
                        // The purchase task runs in the captured scope and always uses
                        // ProductIds.initial.
                        coroutineScope.launch(
                            block = FreeTrialPurchaseTask(
                                presenter,
                                context,
                                ProductIds.initial,
                                null
                            ),
                        )
                    }
                }
                return Unit
            }
            2 -> {
                val presenter = this.first as FeedbackPresenter
                val textFieldState = this.second as TextFieldState
                val reason = this.third as MutableState<Any?>
                val visible = this.fourth as MutableState<Boolean>
                // After returning from the mail app, reset the form.
                if (presenter.emailLaunched) {
                    textFieldState.clearText()
                    reason.value = null
                    presenter.emailLaunched = false
                    visible.value = false
                }
                // The result is returned whether or not a reset happened.
                return FeedbackPauseResult()
            }
            3 -> {
                val presenter = this.first as FeedbackPresenter
                val context = this.second as Context
                val inputState = this.third as TextFieldState
                val selectedReason = this.fourth as MutableState<Int?>
                val event = p1 as FeedbackEvent

                when (event) {
                    BackClicked -> presenter.navigator.pop(null)
                    is ReasonSelected -> selectedReason.value = event.reasonRes
                    SendClicked -> {
                        // A reason must have been selected first; if none was, this throws before
                        // any intent is built and `emailLaunched` stays unchanged.
                        val categoryRes = selectedReason.value!!
                        try {
                            // ACTION_SENDTO with a mailto URI limits matches to mail apps, and the
                            // chooser, titled with the contact string, lets the user pick one.
                            context.startActivity(
                                Intent.createChooser(
                                    Intent(Intent.ACTION_SENDTO).apply {
                                        this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        this.data = "mailto:".toUri()
                                        this.putExtra(
                                            Intent.EXTRA_EMAIL,
                                            arrayOf(context.getString(R.string.e_mail_address))
                                        )
                                        // The subject is the app name and the chosen reason's text
                                        // joined by " - ".
                                        this.putExtra(
                                            Intent.EXTRA_SUBJECT,
                                            context.getString(
                                                R.string.app_name
                                            ) + " - " + context.getString(categoryRes)
                                        )
                                        // The body template is filled with the typed text, the app
                                        // version, the OS as SDK level plus release such as "34
                                        // (14)", and the upper-cased manufacturer followed by the
                                        // model in parentheses.
                                        this.putExtra(
                                            Intent.EXTRA_TEXT,
                                            context.getString(
                                                R.string.email_body,
                                                inputState.text.toString(),
                                                context.packageManager.getPackageInfo(
                                                    context.packageName,
                                                    0
                                                ).versionName,
                                                "${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})",
                                                "${
                                                    Build.MANUFACTURER.uppercase(
                                                        Locale.ROOT
                                                    )
                                                } (${Build.MODEL})"
                                            )
                                        )
                                    },
                                    context.getString(R.string.contact_developer)
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                            // No mail app installed; nothing to open.
                        }
                        // Set even when no mail app was found, so the next reset in branch 2 still
                        // clears the form.
                        presenter.emailLaunched = true
                    }
                }
                return Unit
            }
            4 -> {
                val context = this.first as Context
                val blockId = this.second as String
                val size = this.third as () -> AdSize
                val bannerAd = this.fourth as MutableState<AdView?>
                // Each call builds a fresh transparent AdView and replaces the state value; the
                // size provider is called at this point.
                bannerAd.value = AdView(context).apply {
                    this.setBackgroundColor(Color.TRANSPARENT)
                    this.setAdUnitId(blockId)
                    this.setAdSize(size())
                }
                // Loading starts on the view just stored, so the state already holds it while the
                // request runs.
                bannerAd.value!!.loadAd(AdRequest.Builder().build())
                return H.c1_2(bannerAd, 1)
            }
            else -> {
                val visible = this.first as Map<String, *>
                // With visible keys a, b and c, completed {a}, current {b} and none held by the
                // back stack, the filter below keeps only c.
                val completed = this.second as Set<*>
                val curr = this.third as MutableState<ImmutableSet<Any?>>
                // The state's value must be a Backstack, since the filter casts it to call hasKey
                // for every visible key.
                val backstack = this.fourth as MutableState<BackStack>
                // Keys that are neither completed, current nor still held by the registry.
                return app.navigation2.A_2(
                    visible.keys.filter { key ->
                        !completed.contains(key) &&
                                !curr.value.contains(key) &&
                                !(backstack.value as Backstack).hasKey(key)
                    },
                    completed,
                    backstack,
                    visible
                )
            }
        }
    }
}
