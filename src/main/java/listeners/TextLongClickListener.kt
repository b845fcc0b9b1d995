/*
 * Copies a text view's current text to the clipboard as plain text when the view is long-pressed.
 */
package listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView

/**
 * Long-pressing a text copies it to the clipboard.
 */
class TextLongClickListener(private val context: Context, private val textView: TextView) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        // With no clipboard service the press is left unconsumed (false).
        val clipboard = context.getSystemService(ClipboardManager::class.java) ?: return false
        clipboard.setPrimaryClip(ClipData.newPlainText(null, textView.text))
        return true
    }
}
