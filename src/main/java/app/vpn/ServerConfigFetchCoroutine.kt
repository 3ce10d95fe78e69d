/*
 * Turns the chosen server's stored client config into a parsed profile, fills it with the server's
 * country code and credentials, the package name and the excluded-app set, and passes it to j_2;
 * yields null if no server is chosen or any step throws.
 */
package app.vpn

import G4.l_2
import H7.b_2
import app.vpn.profile.j_2
import java.io.StringReader
import java.util.HashSet
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun ServerSelector.serverConfigFetch(): b_2? {
    val settings = vpnSettings.data.first()
    val server = selectServer() ?: return null
    val parser = l_2()
    return try {
        // The config text arrives with escaped line breaks
        parser.m(StringReader(server.openvpnClient.replace("\\n", "\n")))
        parser.e().apply {
            b = server.countryCode.uppercase()
            l0 = context.packageName
            M = server.username
            L = server.pw
            // The app's own package joins the stored excluded apps; the HashSet drops a duplicate.
            i0 = HashSet(settings.excludedApps + listOf(context.packageName))
            s0 = true
            j_2.e = this
            j_2.r(context, this)
        }
    } catch (e: Exception) {
        withContext(appDispatchers.main) { }
        null
    }
}
