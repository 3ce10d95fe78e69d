// Renamed-name adapter: kotlinx-serialization's SerialDescriptor under the release build's name.
package app.descriptors

typealias Descriptor = kotlinx.serialization.descriptors.SerialDescriptor
