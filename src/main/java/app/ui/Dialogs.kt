package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.transition.FunctionWrapper
import com.quanerix.world.vpn.global.R
import V.composable
import V.compose

/** The results of the overlay dialogs of ItemContent (ClickAction sends them). */
object PrimaryAction

object SecondaryAction

/** A result that changes the session time. */
interface TimerAction

/** The button labels of the overlay dialogs, by kind. */
class DialogComposables(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.compose { Label() }

    @Composable
    private fun Label() = Text(stringResource(labels[kind]))

    private companion object {
        val labels = intArrayOf(
            R.string.dialog_disconnect, R.string.dialog_cancel, R.string.dialog_add_time,
            R.string.dialog_ok, R.string.dialog_yes, R.string.dialog_no,
        )
    }
}

/**
 * The buttons of overlay dialog [kind]; each sends its ClickAction's result to [callback]:
 * 0 disconnect or cancel, 1 add time, 2 acknowledge, 3 yes or no.
 */
class DialogBody(private val callback: FunctionWrapper, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.compose { Buttons() }

    @Composable
    private fun Buttons() = Row {
        val buttons = when (kind) {
            0 -> listOf(ComposableSingletons.lambda1 to 0, ComposableSingletons.lambda2 to 1)
            1 -> listOf(ComposableSingletons.lambda5 to 2)
            2 -> listOf(ComposableSingletons.lambda9 to 3)
            else -> listOf(ComposableSingletons.lambda13 to 5, ComposableSingletons.lambda14 to 6)
        }
        for ((label, action) in buttons) {
            TextButton(onClick = { ClickAction(callback, action).invoke() }) { label.composable()() }
        }
    }
}
