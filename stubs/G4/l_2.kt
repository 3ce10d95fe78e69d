// Stand-in for the OpenVPN engine's config parser (ics-openvpn's ConfigParser; the engine is not
// served), under the name the code uses: reads an .ovpn text into directives and makes a profile.
@file:Suppress("ClassName")

package G4

import H7.b_2
import java.io.IOException
import java.io.Reader

class l_2 {
    private val directives = LinkedHashMap<String, MutableList<String>>()

    // Parses the config: one directive a line, inline files between <name> and </name>.
    fun m(reader: Reader) {
        var block: String? = null
        val text = StringBuilder()
        for (raw in reader.readLines()) {
            val line = raw.trim()
            when {
                block != null -> if (line == "</$block>") {
                    directives.getOrPut(block) { mutableListOf() } += text.toString()
                    block = null
                    text.clear()
                } else text.appendLine(line)
                line.isEmpty() || line.startsWith("#") || line.startsWith(";") -> Unit
                line.startsWith("<") && line.endsWith(">") -> block = line.substring(1, line.length - 1)
                else -> line.split(Regex("\\s+"), 2).let { directives.getOrPut(it[0]) { mutableListOf() } += it.getOrElse(1) { "" } }
            }
        }
        if (block != null) throw IOException("Unterminated <$block> in the config")
    }

    // The profile of the parsed config.
    fun e(): b_2 = b_2().also { it.directives = directives }
}
