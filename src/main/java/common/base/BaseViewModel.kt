package common.base

import android.os.Bundle
import app.menu.NavigationCommand
import appregistration.AppRegistrationRepository
import domain.resource.ComponentBinder
import l7.i1_2
import l7.j1_2
import l7.k0_2
import l7.l0_2
import org.koin.java.KoinJavaComponent.inject

abstract class BaseViewModel : j1_2() {

    private val navigationCommands: l0_2<NavigationCommand> = l0_2<NavigationCommand>()
    /**
     * Each command goes to handleCommand first and is then passed on unchanged.
     */
    val navigationEvents: k0_2<NavigationCommand> = i1_2.b(navigationCommands) { command: NavigationCommand ->
        handleCommand(command)
        command
    }

    val scopeProvider: ComponentBinder by inject(ComponentBinder::class.java)
    val appRegistrationRepository: AppRegistrationRepository by inject(AppRegistrationRepository::class.java)

    open fun onArgumentsReceived(arguments: Bundle?) {}

    open fun handleCommand(command: NavigationCommand) {}

    /**
     * By default, going home is the same as going back.
     */
    open fun navigateHome() {
        navigate(NavigationCommand.BackCommand)
    }

    /**
     * Commands sent here reach observers of navigationEvents.
     */
    fun navigate(navigationCommand: NavigationCommand) {
        navigationCommands.j(navigationCommand)
    }
}
