/*
 * Input view (a j_2 subclass) that tells an optional ImeBackListener when a Back key is released,
 * before the input method consumes the key.
 */
package fi.velriria.mobile.common.view.search

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import ime.ImeBackListener
import q.j_2

class BackEventEditText(context: Context, attrs: AttributeSet) :
    j_2(context, attrs) {

    private var imeBackListener: ImeBackListener? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-up of Back triggers the callback, so one press notifies once rather than
        // twice.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && imeBackListener != null) {
            imeBackListener?.onImeBack()
        }
        // The event is always dispatched afterwards, so normal Back handling still happens.
        return dispatchKeyEvent(event)
    }

    fun setOnEditTextImeBackListener(listener: ImeBackListener?) {
        imeBackListener = listener
    }

}
