// Stand-in for a buffered stream that R8 merged into profileinstaller.ProfileInstallerHelper (its
// library is not known): an okio Buffer and the buffer size chosen for it.
package stream

import okio.Buffer

class BufferedStream(val buffer: Buffer, val size: Int)
