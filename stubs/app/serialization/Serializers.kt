// Stand-in for kotlinx-serialization internals (EnumSerializer's descriptor and a generated
// serializer's cached child serializers) under the names the merged code uses; the app's
// settings are serialized by the real plugin-generated serializers.
package app.serialization

object SerializerDefaults

class ElementSerializer

class ProtocolEnumDescriptor(val serialName: String, val values: Array<*>)
