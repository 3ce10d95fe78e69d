/*
 * Composable lambdas for the modal drawer, each choosing its body by kind. HeaderLambda's kind 1
 * draws the header. Its other form calls DrawerContent.showHeader again with the saved state and
 * flags. SharedLambda's kind 2 draws a drawer item's icon. Its other kinds call
 * DrawerContent.showDrawerSheet again with the saved click and close callbacks. Both restart forms
 * set the lowest bit of the saved flags with updateChangedFlags before calling back.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.isSubscribed
import app.modaldrawer.DrawerContent
import app.modaldrawer.DrawerItem
import app.theme.AppColors
import app.vpn2.SubscriptionState
import com.quanerix.world.vpn.global.R
import V.compose

/**
 * The drawer header: kind 1 draws the app's mark, name and plan; the two-argument form is the
 * restart block of DrawerContent.showHeader.
 */
class HeaderLambda private constructor(private val state: SubscriptionState?, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    /**
     * The tag is not stored, and changed starts at 0, so this form is meant for the drawing kinds.
     */
    constructor(state: SubscriptionState?, kind: Int, tag: Byte) : this(state, 0, kind)

    /**
     * Stores kind 0, so invoke always takes the showHeader branch for this form.
     */
    constructor(state: SubscriptionState?, changed: Int) : this(state, changed, 0)

    override fun invoke(composer: Composer, flags: Int) {
        // "changed or 1" sets the lowest bit of the flags saved from the first call. For example,
        // 0 becomes 1 before showHeader runs again with the same state.
        if (kind == 1) composer.compose { Header() } else DrawerContent.showHeader(state, composer, updateChangedFlags(changed or 1))
    }

    @Composable
    private fun Header() = Column(Modifier.padding(horizontal = 20.dp, vertical = 16.dp)) {
        Icon(painterResource(R.drawable.ic_app_mark), null, Modifier.size(40.dp))
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.titleLarge)
        // A null state counts as free: only a non-null plan other than Free shows the premium
        // label.
        Text(stringResource(if (state?.isSubscribed() == true) R.string.plan_premium else R.string.plan_free))
    }
}

/**
 * Kind 1 is the restart block of DrawerContent.showDrawerSheet; kind 2 draws a drawer item's
 * icon, in the accent colour for items marked with it.
 */
class SharedLambda private constructor(
    private val kind: Int, private val first: Any?, private val second: Any?, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Stores the item and its label, with changed 0, for kind 2's icon.
     */
    constructor(kind: Int, item: DrawerItem, label: String) : this(kind, item, label, 0)

    /**
     * Storage order differs from parameter order: onItemClicked becomes first and onClose becomes
     * second, as the restart call reads them.
     */
    constructor(onItemClicked: Function1<*, *>, changed: Int, kind: Int, onClose: Function0<*>) : this(kind, onItemClicked, onClose, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // Any kind other than 2 is treated as the sheet restart. In that case first must be the
        // click callback and second the close callback, or the casts fail.
        if (kind == 2) composer.compose { ItemIcon(first as DrawerItem, second as String) }
        else DrawerContent.showDrawerSheet(first as (DrawerItem) -> Unit, second as () -> Unit, composer, updateChangedFlags(changed or 1))
    }

    /**
     * Items marked premiumColor are tinted in AppColors.accent. All other items take the
     * surrounding LocalContentColor.
     */
    @Composable
    private fun ItemIcon(item: DrawerItem, label: String) =
        Icon(painterResource(item.iconId), label, tint = if (item.premiumColor) AppColors.accent else LocalContentColor.current)
}
