/*
 * ViewModel keeping keyed values; when cleared, each value is cast to ViewModelStore and cleared.
 */
package viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

internal class ResourceRegistry : ViewModel() {
    val disposables = mutableMapOf<Any, Any>()

    override fun onCleared() {
        disposables.forEach { (_, v) -> (v as ViewModelStore).clear() }
    }
}
