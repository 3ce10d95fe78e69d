// Renamed-name adapter, not outside code: androidx.activity's ComponentActivity under the name
// the ad code uses.
package host

typealias HostActivity = androidx.activity.ComponentActivity
