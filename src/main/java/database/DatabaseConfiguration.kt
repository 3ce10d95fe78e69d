/*
 * Groups the context, database name, SQLite open-helper callback and two boolean flags into one
 * immutable value; the context and name may be null.
 */
package database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

class DatabaseConfiguration(
    @JvmField val context: Context?,
    @JvmField val name: String?,
    @JvmField val callback: SupportSQLiteOpenHelper.Callback,
    @JvmField val useNoBackup: Boolean,
    @JvmField val allowDataLoss: Boolean,
)
