package app.protocol

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.vpn2.ClickEvent
import com.quanerix.world.vpn.global.R

/** A protocol's name: Auto lets the app choose, the other two are OpenVPN over TCP or UDP. */
@Composable
fun protocolLabel(protocol: ClickEvent): String = stringResource(
    when (protocol) {
        ClickEvent.Auto -> R.string.protocol_auto
        ClickEvent.ACTION_CALL -> R.string.protocol_tcp
        ClickEvent.VPN_BUTTON -> R.string.protocol_udp
    },
)
