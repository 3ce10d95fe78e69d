package database

import android.content.Context
import app.network.DatabaseCallback

class DatabaseConfiguration(
    @JvmField val context: Context?,
    @JvmField val name: String?,
    @JvmField val callback: DatabaseCallback,
    @JvmField val useNoBackup: Boolean,
    @JvmField val allowDataLoss: Boolean,
)
