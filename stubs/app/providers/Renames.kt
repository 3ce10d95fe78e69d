// Renamed-name adapter, not outside code: Circuit's ProvidedValues.provideValues called in
// compiled form (with the composer passed in) by the drawer lambda's navigable-content branch.
package app.providers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import com.slack.circuit.backstack.ProvidedValues
import V.compose

fun ProvidedValues.provideValues(composer: Composer): List<ProvidedValue<*>> = composer.compose { provideValues() }
