package events

import androidx.lifecycle.LifecycleOwner
import app.menu.NavigationCommand
import common.base.BaseViewModel

/**
 * Observes a view model's events for as long as owner lives (which keeps them flowing while the
 * screen is away from its view) and hands each to listener, when one is given.
 */
fun observeViewModel(owner: LifecycleOwner, viewModel: BaseViewModel, listener: ((NavigationCommand) -> Unit)?) {
    viewModel.navigationEvents.observe(owner) { command -> listener?.invoke(command) }
}
