package app.messages

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import V.compose

/** A message of a list. */
data class MessageItem(val text: String)

object MessageViews {
    /** The message on a card, in compiled form. */
    fun messageCard(message: MessageItem, color: Long, composer: Composer, changed: Int) =
        composer.compose { Card { Text(message.text, Modifier.padding(16.dp)) } }
}
