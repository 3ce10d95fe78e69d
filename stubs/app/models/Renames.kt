// Renamed-name adapter, not outside code: the plan and the protocol that `app.persistent.LambdaAdapter`
// kinds 3 and 4 hand on.
package app.models

typealias ItemModel = app.vpn2.ProductType

typealias OptionModel = model.Protocol
