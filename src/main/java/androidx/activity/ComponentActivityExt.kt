package androidx.activity

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

/**
 * Returns an existing [ViewModel] or creates a new one in the scope of this activity,
 * defined by [VM].
 *
 * @param factoryProducer returns factory that is going to be used to instantiate
 * a new ViewModel if there is no ViewModel associated with the given scope.
 * When not specified, the activity's default ViewModel provider factory is used.
 *
 * @return A ViewModel that is an instance of the given type [VM].
 */
@MainThread
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null,
): Lazy<VM> {
    // This lambda is only run when the ViewModel is first created, so the activity's default
    // factory is read late.
    val factoryPromise = factoryProducer ?: {
        defaultViewModelProviderFactory
    }

    // The store and factory are resolved on the first read of value and the instance is then
    // cached. The lazy can therefore be declared as a property.
    return ViewModelLazy(VM::class, { viewModelStore }, factoryPromise)
}
