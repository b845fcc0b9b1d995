package app.peltedor.view

import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.PlayMode

/** Opens a story group (at a story, when given) in the stories bar, as a link asks. */
class LoadGroupRunnable(
    private val peltedorView: PeltedorView,
    private val groupId: String,
    private val storyId: String?,
    private val playMode: PlayMode,
) : Runnable {
    override fun run() {
        peltedorView.openStory(groupId, storyId, playMode)
    }
}
