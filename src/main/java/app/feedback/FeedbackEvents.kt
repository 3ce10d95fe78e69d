package app.feedback

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult

/** What the feedback screen sends to its presenter. */
sealed interface FeedbackEvent

data object BackClicked : FeedbackEvent

/** A reason was picked, by its string resource. */
data class ReasonSelected(val reasonRes: Int) : FeedbackEvent

data object SendClicked : FeedbackEvent

/** What the resume effect leaves for the next pause: nothing to undo. */
class FeedbackPauseResult : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {}
}
