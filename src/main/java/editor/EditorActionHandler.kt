package editor

import android.view.KeyEvent
import android.widget.TextView

/** A field's keyboard action (done, go, ...) runs [action] with the field. */
class EditorActionHandler(private val action: (TextView) -> Any?) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        action(view)
        return true
    }
}
