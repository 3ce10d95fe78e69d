// Renamed-name adapter and stand-in: Circuit's record content provider and its back-stack local
// under the names the drawer lambda's navigable-content branch uses. ProviderScreenState stands in
// for the content-provider state of a Circuit newer than the served 0.19.1, whose content takes
// only the record.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.providerui

import com.slack.circuit.foundation.LocalBackStack
import com.slack.circuit.foundation.RecordContentProvider

typealias ProviderItem = RecordContentProvider

/** The record the provider shows. */
val RecordContentProvider.key get() = record

object ProviderLocals {
    val local get() = LocalBackStack
}

class ProviderScreenState
