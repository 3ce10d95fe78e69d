// Stand-in for Hilt's activity view-model factory (HiltViewModelFactory) and its entry point: the
// app has no Hilt view models, so every view model comes from the activity's default factory.
package viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

interface ActivityCreatorEntryPoint

class InjectingViewModelFactory(private val delegate: ViewModelProvider.Factory, private val creationCallback: Any) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = delegate.create(modelClass, extras)
}
