// Renamed-name adapter, not outside code: Circuit's navigator under the name the app code uses.
package app.navigation

typealias AppNavigator = com.slack.circuit.runtime.Navigator
