package app.modaldrawer

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import com.quanerix.world.vpn.global.ui.settings.components.Switch

// Переключатель настроек: любое изменение вызывает onClick
fun settingsSwitchContent(
    isChecked: Boolean,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource
): @Composable () -> Unit = {
    Switch(isChecked, { onClick() }, interactionSource = interactionSource)
}
