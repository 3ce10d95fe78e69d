package supplier

import android.app.Application
import app.di.Container

/** Builds the application's singleton container when it is first asked for. */
class ComponentSupplier(private val application: Application) :
    dagger.hilt.android.internal.managers.ComponentSupplier {
    override fun get(): Any = Container(application)
}
