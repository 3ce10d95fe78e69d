package app.protocol

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import model.Protocol
import com.quanerix.world.vpn.global.R

/** A protocol's name: Auto lets the app choose, the other two are OpenVPN over TCP or UDP. */
@Composable
fun protocolLabel(protocol: Protocol): String = stringResource(
    when (protocol) {
        Protocol.Auto -> R.string.protocol_auto
        Protocol.ACTION_CALL -> R.string.protocol_tcp
        Protocol.VPN_BUTTON -> R.string.protocol_udp
    },
)
