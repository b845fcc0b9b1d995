/*
 * Shows a floating context menu for the receiver's view and suspends until the menu's session
 * reports a dismissal. The menu is built from the receiver and menu state and may be replaced by
 * the receiver's transform. Cleanup of the toolbar and the action mode runs on dismissal and on
 * cancellation.
 */
package app.textmenu

import android.view.ActionMode
import app.di2.MenuState

class ContextMenuShowCoroutine(
    private val receiver: ContextMenuReceiver,
    private val menuState: MenuState,
) {

    suspend operator fun invoke() {
        val receiver = this.receiver
        val cm = receiver.toolbar
        val dismissListener = ContextMenuReceiver.ContextMenuSession()
        var menu: ContextMenuModel = ContextMenuReceiver.ContextMenu(
            session = dismissListener,
            actions = ContextMenuActions(receiver, menuState),
            dismiss = ContextMenuDismiss(receiver, 0, menuState),
        )
        val transform = receiver.transform
        if (transform != null) {
            // A null result from the transform keeps the default menu.
            menu = transform.invoke(menu)
                ?: menu
        }
        // If the view refuses to start an action mode, the function returns at once, with no wait
        // and no cleanup.
        val actionMode = receiver.view.startActionMode(
            ContextMenuActionModeCallback(
                menu
            ),
            ActionMode.TYPE_FLOATING
        ) ?: return

        receiver.actionMode = actionMode
        // finally also runs when the waiting coroutine is cancelled. That way the toolbar is reset
        // and the action mode is finished either way.
        try {
            dismissListener.dismissed.await()
        } finally {
            cm.reset()
            receiver.actionMode?.finish()
            receiver.actionMode = null
        }
    }
}
