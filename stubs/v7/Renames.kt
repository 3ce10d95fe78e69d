// Renamed-name adapter (not a stand-in): the release build's short names for WireGuard's tunnel
// classes (com.wireguard.android:tunnel, served).
@file:Suppress("ClassName")

package v7

typealias a_2 = com.wireguard.android.backend.BackendException
typealias b_2 = com.wireguard.android.backend.Tunnel.State
typealias c_2 = com.wireguard.android.backend.Tunnel
