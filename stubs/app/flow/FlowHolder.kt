// Stand-in for a class that R8 merged into app code (library not identified): a holder of the host
// that consent callbacks are dispatched to, and the outlined tail of the tunnel's error logging.
package app.flow

import timber.log.Timber

class FlowHolder(val host: Any?) {
    companion object {
        fun onTunnelError() {
            Timber.w("Tunnel start failed")
        }
    }
}
