// Renamed-name adapter, not outside code: androidx.activity's ComponentActivity under the name
// the review launch uses.
package app.activity

typealias HostActivity = androidx.activity.ComponentActivity
