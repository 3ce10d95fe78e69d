// Renamed-name adapter, not outside code: Circuit's Screen under the name the drawer code uses.
package app.screens

typealias Screen = com.slack.circuit.runtime.screen.Screen
