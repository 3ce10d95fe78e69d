/*
 * Lets DataStore store VpnSettings as JSON, using the injected Json instance to decode on read and
 * encode on write.
 */
package review

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.vpn2.VpnSettings
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream
import java.io.InputStream
import java.io.OutputStream
import kotlin.time.ExperimentalTime

/** The VPN settings DataStore's serializer: [VpnSettings] as JSON. */
@OptIn(ExperimentalSerializationApi::class, ExperimentalTime::class)
class VpnSettingsSerializer(private val json: Json) : Serializer<VpnSettings> {
    /**
     * DataStore returns this when no settings file exists yet.
     */
    override val defaultValue = VpnSettings()

    override suspend fun readFrom(input: InputStream): VpnSettings = try {
        json.decodeFromStream(VpnSettings.serializer(), input)
    } catch (e: SerializationException) {
        // Only decoding errors become a CorruptionException, which DataStore passes to a
        // corruption handler if one is configured. I/O errors propagate unchanged.
        throw CorruptionException("Cannot read the VPN settings", e)
    }

    override suspend fun writeTo(t: VpnSettings, output: OutputStream) =
        json.encodeToStream(VpnSettings.serializer(), t, output)
}
