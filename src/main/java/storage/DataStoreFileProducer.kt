package storage

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

/** The file of DataStore [which]: 0 the settings, 1 the VPN settings. */
class DataStoreFileProducer(private val context: Context, private val which: Int) : () -> File {
    override fun invoke(): File = context.dataStoreFile(if (which == 0) "settings.json" else "vpn_settings.json")
}
