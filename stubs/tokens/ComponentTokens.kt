// Renamed-name adapter, not outside code: Material3's small top-bar colour tokens (as
// ColorSchemeKeyTokens ordinals) under the names app/ui3/ComponentsKt.kt uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package tokens

import androidx.compose.material3.tokens.TopAppBarSmallTokens

object TopBarTokens {
    val scrolledContainerColorToken = TopAppBarSmallTokens.OnScrollContainerColor.ordinal
    val navigationIconColorToken = TopAppBarSmallTokens.LeadingIconColor.ordinal
    val titleColorToken = TopAppBarSmallTokens.HeadlineColor.ordinal
    val actionIconColorToken = TopAppBarSmallTokens.TrailingIconColor.ordinal
}
