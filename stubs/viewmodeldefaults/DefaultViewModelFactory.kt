// Stand-in for lifecycle-viewmodel's DefaultViewModelProviderFactory (internal): makes a ViewModel
// through its no-argument constructor, handed on to the public ViewModelProvider.NewInstanceFactory.
package viewmodeldefaults

import androidx.lifecycle.ViewModelProvider

object DefaultViewModelFactory {
    @JvmField
    val INSTANCE: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
}
