// Stand-in for an ad description of Google Mobile Ads (internal, not served at this version;
// ads are not rebuilt), under the name the code uses: only the members the code calls.
package adinfo

import android.os.Bundle

class AdInfo(val format: String, val extras: Bundle)
