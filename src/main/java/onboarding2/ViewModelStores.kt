@file:JvmName("ViewModelStoresKt")

package onboarding2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * A store bound to this view model: the Koin definition of T built with the view model's scope
 * (e.g. OnboardingStore, whose work ends with the view model).
 */
inline fun <reified T : Any> ViewModel.store(): Lazy<T> = lazy {
    GlobalContext.get().get<T> { parametersOf(viewModelScope) }
}
