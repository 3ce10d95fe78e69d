// Renamed-name adapter, not outside code: Hilt's GeneratedComponentManager (dagger.hilt.internal)
// as the release build named the interface of the classes that hold a component.
package generated

interface ComponentManagerHolder : dagger.hilt.internal.GeneratedComponentManager<Any>
