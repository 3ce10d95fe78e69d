// Renamed-name adapter, not outside code: Circuit's back stack under the name the app code uses.
package app.backstack

typealias BackStack<R> = com.slack.circuit.backstack.BackStack<R>
typealias Record = com.slack.circuit.backstack.BackStack.Record
typealias SaveableRecord = com.slack.circuit.backstack.SaveableBackStack.Record
