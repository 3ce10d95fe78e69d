/*
 * Pairs a record with a composable that renders it; equality and hash use only the record, so two
 * providers for one record match whatever their lambdas.
 */
package app.navigation2

import androidx.compose.runtime.Composable
import nav.backstack.Record

class RecordContentProvider(val record: Record, val saveableStateHolder: @Composable (Record) -> Unit) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != RecordContentProvider::class.java) return false

        other as RecordContentProvider

        return record == other.record
    }

    override fun hashCode(): Int {
        return record.hashCode()
    }

    override fun toString(): String {
        return "RecordContentProvider(record=$record)"
    }
}
