package common.base

import app.menu.NavigationCommand
import app.menu.NavigationLauncher

/**
 * The commands an activity carries out itself (it has no NavController of its own): starting the
 * main or login activity, with an intent configurator or for a result. Others are left to the
 * fragments' handlers.
 */
internal fun NavigationLauncher.handleCommand(command: NavigationCommand) {
    when (command) {
        is NavigationCommand.ActivityCommand -> when (command.identifier) {
            "MAIN" -> setMainIntentConfigurator(command.intentConfigurator)
            "LOGIN" -> setLoginIntentConfigurator(command.intentConfigurator)
        }
        is NavigationCommand.ActivityForResultCommand -> when (command.identifier) {
            "MAIN" -> setMainLauncher(command.launcher)
            "LOGIN" -> setLoginLauncher(command.launcher)
        }
        else -> {}
    }
}
