// Renamed-name adapter: the one-argument function type as the release build named it.
package functions

typealias UnaryFunction = (Any?) -> Any?
