// Renamed-name adapter, not outside code: Circuit's back stack and a record's provided values
// under the names the drawer lambda's navigable-content branch uses.
package app.providers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import com.slack.circuit.backstack.ProvidedValues
import V.compose

typealias ProviderContext = com.slack.circuit.backstack.BackStack<*>

typealias ProviderValues = ProvidedValues

/** provideValues, called in compiled form. */
fun ProvidedValues.collect(composer: Composer): List<ProvidedValue<*>> = composer.compose { provideValues() }
