package app.pager

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.dp
import app.ui2.IndicatorBrushes
import app.ui2.IndicatorDrawer
import app.ui2.IndicatorMode
import app.ui2.PointMarkerStyle
import app.ui2.ProgressIndicatorDefaults
import app.ui2.TrackPosition
import kotlinx.collections.immutable.persistentListOf
import V.composable
import V.compose

/** A page of the referral timeline. */
sealed interface ReferralPage

/** How the invitations work. */
data object InfoItem : ReferralPage

/** A reward: [quantity] days of premium once [requiredCount] friends have joined. */
data class MilestoneItem(val requiredCount: Int, val quantity: Int) : ReferralPage

/** What the referral screen sends to its presenter. */
sealed interface ReferrerEvent

data object NavigateBack : ReferrerEvent

data object RetryEvent : ReferrerEvent

data object CopyEvent : ReferrerEvent

data object ShareEvent : ReferrerEvent

/** The timeline's pages: the explanation, then the milestones in the order they are reached. */
object ReferrerPageIndicator {
    val pages = lazy { persistentListOf(InfoItem, MilestoneItem(1, 3), MilestoneItem(3, 14), MilestoneItem(5, 30)) }

    /**
     * One page on the row timeline: its point and track, reached up to [lastIndex], over the
     * page's card (in compiled form, as the timeline's item renderer calls it).
     */
    @JvmStatic
    fun Page(modifier: Modifier?, position: TrackPosition, lastIndex: Int, index: Int, item: ReferralPage, composer: Composer, changed: Int) =
        composer.compose {
            val colors = MaterialTheme.colorScheme
            val point = remember(position) { ProgressIndicatorDefaults.run { PointMarkerStyle(DefaultStyle, colors.onPrimary, colors.primary, DefaultPointRadius, null, DefaultStrokeWidth, colors.primary).also { it.state = position } } }
            val brushes = IndicatorBrushes(8.dp, colors.outlineVariant, colors.primary, 2.dp)
            val full = remember { mutableFloatStateOf(1f) }
            // By default as wide as the page's card, which the track spans.
            Column(modifier ?: Modifier.width(IntrinsicSize.Max), horizontalAlignment = Alignment.CenterHorizontally) {
                Box(Modifier.fillMaxWidth().height(28.dp).drawBehind(IndicatorDrawer(full, point, index, lastIndex, brushes, IndicatorMode.START)))
                (ReferrerContent(item, 1) as Any).composable()()
            }
        }
}

/** The page the referral screen showed last, restored when it opens again. */
object ReferrerPageStore {
    var savedPageIndex = 0
}
