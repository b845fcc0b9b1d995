/*
 * Creates a ListenerBuilder from the owner's repository, config and localization manager. It then
 * sets the selection, change, completion, share and playback-state handlers, each built around the
 * same owner.
 */
package app.peltedor.presenter

import android.content.Context
import app.peltedor.listeners.ListenerBuilder

internal class ListenerBuilderFactory(
    private val context: Context,
    private val owner: PeltedorPresenter
) : () -> ListenerBuilder {

    override fun invoke(): ListenerBuilder {
        return ListenerBuilder(
            repository = owner.dataManager.repository,
            config = owner.config,
            localizationManager = owner.localizationManager
        ).apply {
            itemSelected = ItemSelectedHandler(owner)
            itemChanged = ItemChangedHandler(owner)
            storyCompleted = StoryCompleteAction(context, owner)
            shareClicked = ShareDialogAction(context, owner)
            ResetAction(owner)
            onPlaybackStatesReady = PlaybackStateHandler( owner)
        }
    }
}
