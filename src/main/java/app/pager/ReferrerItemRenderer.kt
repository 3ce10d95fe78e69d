/*
 * Draws one page indicator entry for the pager by passing its position, the last page index, its
 * index and its item to ReferrerPageIndicator.Page. Before that, it fills in change flags for each
 * parameter the caller left undecided.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.pager

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import app.ui2.TrackPosition

class ReferrerItemRenderer(
    private val state: PagerState,
) : Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?, o5: Any?): Any? {
        val index = o1 as Int
        val item = o2 as ReferralPage
        val position = o3 as TrackPosition
        val composer = o4 as Composer
        val changed = o5 as Int
        // Each parameter has its own bit group. When the caller left a group at 0, the upper value
        // (4, 32, 256, 2048) marks it changed and the lower value (2, 16, 128, 1024) marks it
        // unchanged.
        var flags = if ((changed and 6) == 0) {
            (if (composer.changed(RowScopeInstance)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composer.changed(index)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            val itemChanged = if ((changed and 0x200) == 0) composer.changed(item) else composer.changedInstance(item)
            flags = flags or (if (itemChanged) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            flags = flags or (if (composer.changed(position)) 2048 else 1024)
        }
        // The first argument is false only when flags and 0x2493 equals 0x2492, meaning every
        // checked pair shows its lower bit.
        if (composer.shouldExecute((flags and 0x2493) != 9362, flags and 1)) {
            // With 4 pages this is 3, and with no pages it is -1.
            val lastIndex = state.pageCount - 1
            val shifted = flags shl 9
            // The flags are moved to the callee's bit positions: index bits 0x70 go to 0xe000,
            // item bits 0x380 go to 0x70000, and position bits 0x1c00 go to 0x380.
            ReferrerPageIndicator.Page(
                null,
                position,
                lastIndex,
                index,
                item,
                composer,
                (flags and 0xe) or ((flags shr 3) and 0x380) or (0xe000 and shifted) or (shifted and 0x70000),
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
