package app.common

import androidx.compose.runtime.mutableIntStateOf
import app.pager.ReferrerPageStore

/** Initial values the screens remember; kind 10 is the referral page, starting where it was left. */
class ComposeStateFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = mutableIntStateOf(ReferrerPageStore.savedPageIndex)
}
