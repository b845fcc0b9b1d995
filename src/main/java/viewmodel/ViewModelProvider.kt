package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.ViewModelProvider as LibraryViewModelProvider
import kotlin.reflect.KClass

/**
 * Obtains [ViewModel] instances kept in a [ViewModelStore]. A stored instance of the
 * requested class is returned as is; otherwise the factory creates a new one, which
 * replaces whatever was stored under the same key.
 *
 * @param store `ViewModelStore` where `ViewModels` will be stored.
 * @param factory factory which will be used for `ViewModels` creation.
 * @param defaultExtras extras handed to the factory when it creates a `ViewModel`.
 */
class ViewModelProviderImpl(
    val store: ViewModelStore,
    val factory: LibraryViewModelProvider.Factory,
    val defaultExtras: CreationExtras,
) {
    /**
     * Returns an existing ViewModel stored under [key] or creates a new one.
     *
     * @param key The key to use to identify the ViewModel.
     * @return A ViewModel that is an instance of the given [modelClass].
     */
    fun <T : ViewModel> getViewModel(
        key: String,
        modelClass: KClass<T>,
    ): T {
        // The lock makes the lookup, creation and store.put one step, so two concurrent calls for
        // the same key cannot each create an instance.
        synchronized(lock) {
            val oldViewModel = store.get(key)
            // isInstance is false for null, so a missing key falls through to creation. A stored
            // instance of a different class is also replaced.
            if (modelClass.isInstance(oldViewModel)) {
                // An OnRequeryFactory is told about every reuse before the instance is returned.
                // The !! holds because isInstance already rejected null.
                when (factory) {
                    is LibraryViewModelProvider.OnRequeryFactory -> factory.onRequery(oldViewModel!!)

                    else -> {} // do nothing
                }
                @Suppress("UNCHECKED_CAST")
                return oldViewModel as T
            }

            // if we reach here, we need to create a new ViewModel
            val toCreate = MutableCreationExtras(defaultExtras)
            // Exposes the key to the factory through the extras.
            toCreate[LibraryViewModelProvider.VIEW_MODEL_KEY] = key

            @Suppress("UnnecessaryOptInAnnotation")
            val viewModel =
                try {
                    // AbstractMethodError means the factory does not implement this overload. The
                    // calls fall back to the Class-with-extras overload, then to the Class-only
                    // overload.
                    factory.create(modelClass, toCreate) // Let's see if we support the newer version
                } catch (e: AbstractMethodError) {
                    try {
                        @Suppress("DEPRECATION")
                        factory.create(modelClass.java, toCreate)
                    } catch (e: AbstractMethodError) {
                        @Suppress("DEPRECATION")
                        factory.create(modelClass.java)
                    }
                }

            // stores the new ViewModel and clears the one it replaces
            store.put(key, viewModel)
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
    }

    /**
     * The lock belongs to this provider, so calls through different providers sharing one store
     * are not serialized.
     */
    private val lock = Any()
}
