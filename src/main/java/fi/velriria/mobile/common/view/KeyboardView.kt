/*
 * A numeric keypad that turns taps on its key views, and releases of hardware keys, into
 * KeyboardListener calls for digits, backspace and the delimiter. A long press on backspace asks
 * the listener to clear. Every event is dropped while keyboardListener is null. A styled boolean
 * can hide the comma key, and setKeyboardEnabled switches the enabled state of the whole inflated
 * tree.
 */
package fi.velriria.mobile.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import app.ui.binding.KeypadBinding
import fi.eventbrokers.sporttipassimobile.R
import app.resourceids.ResourceIds

class KeyboardView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs), View.OnClickListener, View.OnLongClickListener {

    lateinit var binding: KeypadBinding

    interface KeyboardListener {
        fun onDigit(value: Int)

        fun onBackspace()

        fun onDelimiter()

        fun clear()
    }

    var keyboardListener: KeyboardListener? = null

    init {
        binding = KeypadBinding.inflate(LayoutInflater.from(context), this, true)
        // Ten digit labels, the comma label and the backspace key all report to onClick, which
        // routes by view id. A view whose id matches no keyboard_button id only gives haptic
        // feedback.
        val keys = with(binding) {
            arrayOf<View>(
                keyZero.labelView,
                keyOne.labelView,
                keyTwo.labelView,
                keyThree.labelView,
                keyFour.labelView,
                keyFive.labelView,
                keySix.labelView,
                keySeven.labelView,
                keyEight.labelView,
                keyNine.labelView,
                commaKey.labelView,
                backspaceKey
            )
        }
        keys.forEach {
            it.setOnClickListener(this)
        }
        binding.backspaceKey.setOnLongClickListener(this)
        var isCommaHidden = false
        // Without attrs, or without the attribute at index 0, the comma key stays visible. When
        // hidden, its invisible root takes no taps, yet onKeyUp still sends comma and numpad-dot
        // keys to onDelimiter.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.drawableIds)
            isCommaHidden = typedArray.getBoolean(0, false)
            typedArray.recycle()
        }

        // A hidden comma key still keeps its space
        binding.commaKey.root.visibility = when (isCommaHidden) {
            true -> View.INVISIBLE
            false -> View.VISIBLE
        }
    }

    fun dispatchDigit(value: Int) {
        keyboardListener?.onDigit(value)
    }

    override fun onClick(v: View) {
        // Feedback comes before routing, so it fires for any clicked view.
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        when (v.id) {
            R.id.keyboard_button0 -> dispatchDigit(0)
            R.id.keyboard_button1 -> dispatchDigit(1)
            R.id.keyboard_button2 -> dispatchDigit(2)
            R.id.keyboard_button3 -> dispatchDigit(3)
            R.id.keyboard_button4 -> dispatchDigit(4)
            R.id.keyboard_button5 -> dispatchDigit(5)
            R.id.keyboard_button6 -> dispatchDigit(6)
            R.id.keyboard_button7 -> dispatchDigit(7)
            R.id.keyboard_button8 -> dispatchDigit(8)
            R.id.keyboard_button9 -> dispatchDigit(9)
            R.id.keyboard_button_backspace -> keyboardListener?.onBackspace()
            R.id.keyboard_button_delimiter -> keyboardListener?.onDelimiter()
        }
    }

    /**
     * Runs on key release, with comma and numpad dot both treated as the delimiter. It returns the
     * superclass result instead of true, so this handling does not by itself mark the event
     * consumed.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_0 -> dispatchDigit(0)
            KeyEvent.KEYCODE_1 -> dispatchDigit(1)
            KeyEvent.KEYCODE_2 -> dispatchDigit(2)
            KeyEvent.KEYCODE_3 -> dispatchDigit(3)
            KeyEvent.KEYCODE_4 -> dispatchDigit(4)
            KeyEvent.KEYCODE_5 -> dispatchDigit(5)
            KeyEvent.KEYCODE_6 -> dispatchDigit(6)
            KeyEvent.KEYCODE_7 -> dispatchDigit(7)
            KeyEvent.KEYCODE_8 -> dispatchDigit(8)
            KeyEvent.KEYCODE_9 -> dispatchDigit(9)
            KeyEvent.KEYCODE_DEL -> keyboardListener?.onBackspace()
            KeyEvent.KEYCODE_COMMA -> keyboardListener?.onDelimiter()
            KeyEvent.KEYCODE_NUMPAD_DOT -> keyboardListener?.onDelimiter()
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Returning true consumes the long press, so the click that would call onBackspace does not
     * follow the clear.
     */
    override fun onLongClick(v: View): Boolean {
        keyboardListener?.clear()
        return true
    }

    /**
     * Walks the direct children by index, then hands each ViewGroup's children to
     * setEnabledRecursive, so every descendant gets the same flag.
     */
    fun setKeyboardEnabled(enabled: Boolean) {
        repeat(childCount) {
            val child = getChildAt(it) ?: throw IndexOutOfBoundsException()
            child.isEnabled = enabled
            setEnabledRecursive((child as? ViewGroup)?.children, enabled)
        }
    }

    companion object {
        /**
         * Depth first. A null sequence, which the callers pass for a view that is not a ViewGroup,
         * ends that branch.
         */
        fun setEnabledRecursive(views: Sequence<View>?, enabled: Boolean) {
            views?.forEach {
                it.isEnabled = enabled
                setEnabledRecursive((it as? ViewGroup)?.children, enabled)
            }
        }
    }
}
