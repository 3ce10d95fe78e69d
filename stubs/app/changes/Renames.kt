// Stand-in for R8-merged classes of unidentified origin that only ActionDispatcher's case 4
// names: a change handler (the one SwitchSupplier also uses) and the event carrying a plan.
package app.changes

import app.vpn2.SubscriptionState

typealias ChangeHandler = app.home.ChangeHandler

class ChangeEvent(val plan: SubscriptionState)
