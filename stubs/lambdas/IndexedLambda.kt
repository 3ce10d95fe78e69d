// Stand-in for lambdas that R8 merged into one class (androidx.activity's SystemBarStyle.auto
// default dark-mode check, kinds 14 and 15): only the kinds the code builds.
package lambdas

import android.content.res.Configuration
import android.content.res.Resources

class IndexedLambda(val kind: Int) : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
