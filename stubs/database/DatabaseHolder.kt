// Stand-in for Cloud Firestore's SQLite opener (Firestore is not served), under the name the
// code uses: only the members the code calls.
package database

class DatabaseHolder(@JvmField val database: Any?)
