/*
 * Draws the connection screen's status widgets with Compose: a round tappable card that animates a
 * 0–100 progress ring and percentage and labels the current BaseState, a session timer between
 * download and upload speed labels, and a bare circular click target. StateCard keeps its own
 * Animatable, which eases toward each new progress value and restarts from zero whenever the state
 * changes. TimeDisplay uses TrafficLabel for both speeds, and isActive decides which side and icon
 * each label gets. All values come in as parameters and nothing is kept outside composition.
 */
package app.modaldrawer

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.format.TrafficFormatter
import app.traffic.TrafficSample
import app.theme.appFontFamily
import app.vpn2.BaseState
import app.vpn2.ConnectedState
import app.vpn2.ConnectingState
import app.vpn2.DisconnectedState
import app.vpn2.DisconnectingState
import app.vpn2.ErrorState
import app.vpn2.IdleState
import app.vpn2.ReconnectingState
import app.vpn2.StoppingState
import app.vpn2.VpnErrorState
import com.quanerix.world.vpn.global.R
import kotlin.math.roundToInt
import kotlin.time.Duration

/**
 * progress is read as a percentage: the ring shows progressAnimatable.value / 100 and the centre
 * text shows the rounded value, so callers must pass 0–100, not 0–1.
 */
@Composable
fun StateCard(
    modifier: Modifier,
    state: BaseState,
    progress: Float,
    isActive: Boolean,
    onClick: () -> Unit
) {
    // Инициализация анимации
    val progressAnimatable = remember { Animatable(0f) }

    // Эффект для запуска анимации
    LaunchedEffect(progress) {
        // Restarts whenever progress changes. The new coroutine cancels the earlier animateTo and
        // continues from the current value, so the display glides there instead of jumping.
        progressAnimatable.animateTo(progress)
    }

    // Эффект для сброса анимации при смене состояния
    LaunchedEffect(state) {
        // snapTo cancels any running animateTo, so a state change drops the arc and percentage to
        // 0 even mid-animation, and they rise again to the current progress.
        progressAnimatable.snapTo(0f)
        progressAnimatable.animateTo(progress)
    }

    // Основная колонка
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Кнопка с фоном
        Surface(
            onClick = onClick,
            modifier = modifier.size(155.dp),
            shape = CircleShape,
            color = MaterialTheme.colorScheme.primary,
            shadowElevation = 5.dp
        ) {
            Box(contentAlignment = Alignment.Center) {
                // Статус или процент в центре кнопки
                val text = if (state == DisconnectingState || (state == IdleState && isActive)) {
                    // Used for DisconnectingState, or for IdleState while isActive is true. The
                    // percentage is hidden in these cases and in ConnectingState.
                    stringResource(R.string.on)
                } else if (state == ConnectingState) {
                    stringResource(R.string.off)
                } else {
                    // Used for every other state. For example, an animated value of 42.6 prints
                    // "43%" and the ring fills 0.426 of a turn.
                    String.format("%d%%", progressAnimatable.value.roundToInt())
                }

                Text(
                    text = text,
                    style = MaterialTheme.typography.headlineSmall
                )
            }

            // Comes after the Box inside the Surface content, so the ring is drawn over the text,
            // inset 9 dp within the 155 dp circle. The transparent track leaves only the filled
            // arc visible.
            CircularProgressIndicator(
                progress = { progressAnimatable.value / 100f },
                modifier = Modifier.fillMaxSize().padding(9.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                strokeWidth = 6.dp,
                trackColor = Color.Transparent,
                strokeCap = StrokeCap.Butt,
                gapSize = 0.dp
            )
        }

        Spacer(Modifier.height(16.dp))

        // Подпись состояния под кнопкой
        val iconRes = remember(state) {
            // This when is the remember lambda's result, so it must cover every BaseState case,
            // and a new state type needs a branch here or the code will not compile. The label is
            // looked up again only when state changes.
            when (state) {
                ConnectedState, DisconnectedState -> R.string.status_icon_connected
                ConnectingState -> R.string.status_icon_connecting
                ErrorState -> R.string.status_icon_error
                DisconnectingState -> R.string.off_status
                StoppingState -> R.string.wait_status
                ReconnectingState -> R.string.error_status
                IdleState -> R.string.disable_status
                is VpnErrorState -> R.string.ok_status
            }
        }

        Text(text = stringResource(iconRes))
    }
}

@Composable
fun TimeDisplay(
    modifier: Modifier,
    traffic: TrafficSample?,
    duration: Duration
) {
    // Контейнер Box
    Box(
        modifier = modifier.padding(horizontal = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Левая метка (если данные заданы)
            if (traffic != null) {
                // Download sits on the left with the default isActive = true, which start-aligns
                // it and uses the selection_color icon. Upload on the right passes false.
                TrafficLabel(bytesPerSecond = traffic.download)
            }

            // Время (Text)
            val timeString = remember(duration) {
                // toComponents splits the duration into whole hours, minutes and seconds and drops
                // the nanoseconds. 3,725 s becomes "01:02:05", and 100 hours or more print more
                // hour digits.
                duration.toComponents { hours, minutes, seconds, _ ->
                    String.format("%02d:%02d:%02d", hours, minutes, seconds)
                }
            }

            // weight(1f) gives the timer all the width left after the two 90 dp labels, so it
            // stays centred between them. With traffic null it spans the whole row.
            Text(
                text = timeString,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.displayLarge
            )

            // Правая метка (если данные заданы)
            if (traffic != null) {
                TrafficLabel(
                    isActive = false,
                    bytesPerSecond = traffic.upload
                )
            }
        }
    }
}

@Composable
fun TrafficLabel(
    modifier: Modifier = Modifier,
    isActive: Boolean = true,
    bytesPerSecond: Long,
    style: TextStyle = MaterialTheme.typography.bodySmall
) {
    val context = LocalContext.current

    // The fixed 90 dp width keeps the timer from shifting as the speed text changes length. The
    // alignment pushes each column toward the row's outer edge.
    Box(
        modifier = modifier.width(90.dp),
        contentAlignment = if (!isActive) Alignment.CenterEnd else Alignment.CenterStart
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Иконка
            Icon(
                painter = painterResource(if (isActive) R.drawable.selection_color else R.drawable.selection),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )

            Spacer(Modifier.height(8.dp))

            // AnnotatedString для значения и единиц; в строке они разделены пробелом
            val parts = TrafficFormatter.format(bytesPerSecond, context).split(' ')
            // Expects the formatted text to be a number and a unit separated by a space. For a
            // string like "12.3 KB/s", value is "12.3" and unit is "KB/s". Text without a space
            // makes parts[1] throw, and any third word is dropped.
            val value = parts.first()
            val unit = parts[1]

            val annotatedString = buildAnnotatedString {
                // Both spans come from the same style, so the number and unit share a size. Only
                // the number is bold in appFontFamily, while the unit takes the onSurfaceVariant
                // colour after a restored space.
                withStyle(style.copy(fontWeight = FontWeight.Bold, fontFamily = appFontFamily).toSpanStyle()) {
                    append(value)
                }
                withStyle(style.copy(color = MaterialTheme.colorScheme.onSurfaceVariant).toSpanStyle()) {
                    append(" $unit")
                }
            }

            Text(text = annotatedString)
        }
    }
}

@Composable
fun IconButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // A clickable circle with no content. Because the end padding follows the caller's modifier,
    // the drawn circle is inset 5 dp from the end of the area the caller gives it.
    Surface(
        onClick = onClick,
        modifier = modifier.padding(end = 5.dp),
        shape = CircleShape,
        contentColor = MaterialTheme.colorScheme.primary,
        content = {}
    )
}
