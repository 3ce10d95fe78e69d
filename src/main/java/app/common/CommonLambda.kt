package app.common

import android.content.pm.PackageInfo
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.modaldrawer.settingsSwitchContent
import app.splittunneling.AppToggled
import app.splittunneling.SplitTunnelingState

/**
 * Callbacks the screens remember: kind 8 lists the split-tunnelling apps (icon, name, and a switch
 * that keeps the app out of the tunnel); other kinds hand their argument to the captured callback.
 */
class CommonLambda(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        if (kind != 8) return (captured as (Any?) -> Any?)(arg)
        val state = captured as SplitTunnelingState
        (arg as LazyListScope).items(state.apps.orEmpty(), key = PackageInfo::packageName) { app ->
            val context = LocalContext.current
            val icon = remember(app.packageName) { app.applicationInfo!!.loadIcon(context.packageManager).toBitmap().asImageBitmap() }
            val excluded = app.packageName in state.excluded
            ListItem(
                headlineContent = { Text(app.applicationInfo?.loadLabel(context.packageManager)?.toString() ?: app.packageName) },
                leadingContent = { Image(BitmapPainter(icon), null, Modifier.size(36.dp)) },
                trailingContent = settingsSwitchContent(excluded, { state.eventSink(AppToggled(app.packageName)) }, remember { MutableInteractionSource() }),
            )
        }
        return Unit
    }
}
