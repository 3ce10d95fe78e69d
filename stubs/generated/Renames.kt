// Renamed-name adapter, not outside code: Hilt's GeneratedComponentManager (dagger.hilt.internal)
// under the name the release build gave it.
package generated

typealias ComponentManagerHolder = dagger.hilt.internal.GeneratedComponentManager<Any>
