/*
 * Supplies the pieces of the split-tunnelling lazy list: an empty fixed header, a spinner shown
 * while the apps load, and a lambda that draws one PackageInfo per row. Each row shows the app's
 * icon, label and switch. It reads the excluded set from SplitTunnelingState and sends AppToggled
 * with the package name. Whether that adds or removes the app is left to the presenter.
 */
package app.textlist

import android.content.pm.PackageInfo
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import app.modaldrawer.settingsSwitchContent
import app.splittunneling.AppToggled
import app.splittunneling.SplitTunnelingState
import V.compose

/** The list's fixed items: the header (its content is not in the first commit) and the loading placeholder shown until the apps are read. */
object TextListSingletons {
    val header: @Composable LazyItemScope.() -> Unit = {}
    /**
     * fillMaxWidth followed by wrapContentWidth centres the spinner across the full-width item.
     */
    val placeholder: @Composable LazyItemScope.() -> Unit = { CircularProgressIndicator(Modifier.fillMaxWidth().wrapContentWidth()) }
}

/** An app's row (kind 0, in compiled form): icon, name, and a switch that keeps the app out of the tunnel. */
class ItemContentLambda(private val kind: Int, private val items: List<PackageInfo>, private val state: SplitTunnelingState) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.compose {
        val app = items[index]
        val context = LocalContext.current
        // The bitmap is kept across recompositions and is built again only when the row's package
        // name changes.
        val icon = remember(app.packageName) { app.applicationInfo!!.loadIcon(context.packageManager).toBitmap().asImageBitmap() }
        // This is read again on every composition, so the switch follows each new excluded set the
        // presenter sends.
        val excluded = app.packageName in state.excluded
        // When there is no label the row shows the package name, and the switch's interaction
        // source is remembered for each row.
        ListItem(
            headlineContent = { Text(app.applicationInfo?.loadLabel(context.packageManager)?.toString() ?: app.packageName) },
            leadingContent = { Image(BitmapPainter(icon), null, Modifier.size(36.dp)) },
            trailingContent = settingsSwitchContent(excluded, { state.eventSink(AppToggled(app.packageName)) }, remember { MutableInteractionSource() }),
        )
    }
}
