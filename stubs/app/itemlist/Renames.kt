// Renamed-name adapter, not outside code: the upgrade screen's state and its plan-pick event under
// the names `app.persistent.LambdaAdapter` kind 3 uses.
package app.itemlist

internal typealias ItemListActions = app.premium.UpgradeToPremiumState

internal typealias ItemClicked = app.premium.ChangeSelectedPlan
