// Stand-ins for an SQLite helper that R8 merged into app classes (the library is not
// identified), under the names the code uses: only the members the code calls.
package storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase

class StorageConfig(@JvmField val name: String)

class StorageConnection(val database: SQLiteDatabase)

class ConnectionWrapper(val connection: StorageConnection)

class StorageDatabase(private val context: Context) {
    fun open(name: String): StorageConnection =
        StorageConnection(context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null))
}
