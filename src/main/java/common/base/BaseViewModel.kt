/*
 * Base view model that carries navigation commands to its screen: navigate stores a command in
 * LiveData, and observers of navigationEvents receive it after handleCommand has seen it.
 */
package common.base

import android.os.Bundle
import app.menu.NavigationCommand
import appregistration.AppRegistrationRepository
import domain.resource.ComponentBinder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import org.koin.java.KoinJavaComponent.inject

abstract class BaseViewModel : ViewModel() {

    private val navigationCommands: MutableLiveData<NavigationCommand> = MutableLiveData<NavigationCommand>()
    /**
     * The mapping runs only while navigationEvents has an active observer, so handleCommand is
     * called on delivery, not when navigate is called.
     */
    val navigationEvents: LiveData<NavigationCommand> = navigationCommands.map { command: NavigationCommand ->
        handleCommand(command)
        command
    }

    val scopeProvider: ComponentBinder by inject(ComponentBinder::class.java)
    val appRegistrationRepository: AppRegistrationRepository by inject(AppRegistrationRepository::class.java)

    open fun onArgumentsReceived(arguments: Bundle?) {}

    open fun handleCommand(command: NavigationCommand) {}

    open fun navigateHome() {
        navigate(NavigationCommand.BackCommand.INSTANCE)
    }

    fun navigate(navigationCommand: NavigationCommand) {
        // setValue must be called from the main thread.
        navigationCommands.setValue(navigationCommand)
    }
}
