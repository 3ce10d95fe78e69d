package compose.graphics

import android.os.Build
import java.util.Locale

public object BuildEnvironment {

    @JvmField
    public val flags: Int

    init {
        // flags is always 0.
        flags = 0
        // The result of this comparison is not used.
        Build.FINGERPRINT.lowercase(Locale.ROOT).equals("robolectric")
    }
}
