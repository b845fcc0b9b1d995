/*
 * Tracks splash visibility, which starts true and is cleared only by stopSplashScreen through a
 * coroutine on the view model's scope.
 */
package app.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SplashScreenViewModel : ViewModel() {
    var splashVisible = true
        private set

    fun stopSplashScreen() {
        viewModelScope.launch {
            splashVisible = false
        }
    }

}
