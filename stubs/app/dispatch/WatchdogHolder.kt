// Stand-in for a watchdog of an unidentified library that R8 merged into app code: only the
// member the code calls.
package app.dispatch

import android.os.Handler

class WatchdogHolder(val handler: Handler)
