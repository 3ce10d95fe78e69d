package app.lambdas

import android.content.pm.PackageInfo

/** The split-tunnelling list's key selector (kind 17): an app row is keyed by its package name. */
class SelectorLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(app: Any?): Any = (app as PackageInfo).packageName
}
