package app.navigation

import com.slack.circuit.runtime.screen.PopResult

/** The location chosen on the Locations screen, handed back to Home when Locations pops. */
interface LookupResult : PopResult
