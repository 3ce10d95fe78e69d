package app.language

import com.slack.circuit.runtime.CircuitUiState
import java.util.Locale

/** A language the app offers, by its code; its name is shown in that language. */
enum class LanguageItem(val code: String) {
    English("en"), German("de"), Spanish("es"), French("fr"), Portuguese("pt"), Russian("ru"), Turkish("tr");

    val label: String get() = Locale(code).let { it.getDisplayLanguage(it) }.replaceFirstChar { it.titlecase() }
}

/** The language list: the one in use; picking one stores it and restarts the screen in it. */
data class LanguageState(val selected: LanguageItem?, val eventSink: (Any) -> Unit) : CircuitUiState

/** A language was picked. */
data class LanguageSelected(val language: LanguageItem)
