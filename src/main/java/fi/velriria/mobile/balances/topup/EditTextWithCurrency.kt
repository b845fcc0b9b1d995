/*
 * Amount input that draws a currency sign at its right edge while it holds text, and that
 * normalizes leading zeros and dots. onTextChanged only records what should change, in the pending
 * flags and pendingText. onDraw applies those changes with setText after drawing, so the
 * corrections land on the next draw rather than inside the text-change callback.
 */
package fi.velriria.mobile.balances.topup

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import fi.eventbrokers.sporttipassimobile.R
import androidx.core.content.res.ResourcesCompat

class EditTextWithCurrency(context: Context, attributes: AttributeSet) :
    AppCompatEditText(context, attributes) {
    private val currencySign = context.resources.getString(R.string.common_currency_sign_eur)
    private var hasText = false
    private var previousText = "0"
    private var clearTextPending = false
    private var setTextPending = false
    private var pendingText = ""

    private fun setVisibilityOfCurrencySymbol(canvas: Canvas) {
        paint.apply {
            color = context.getColor(R.color.labelsLightPrimary)
            typeface = ResourcesCompat.getFont(context, R.font.inter_regular)
        }
        val rightEdge = resources.getDimension(R.dimen.balances_end_padding_for_currency_symbol)
        // The sign is drawn at the width minus the padding dimension, on the baseline of the first
        // line, and only when the field is not empty.
        if (hasText) {
            canvas.drawText(
                currencySign,
                width - rightEdge,
                getLineBounds(0, null).toFloat(),
                paint
            )
        }
    }

    private fun setParametersIfFirstZeroesOrDot(text: CharSequence) {
        // Handles leading zeros that are not followed by a dot. For 007 the loop counts two zeros
        // and pendingText becomes 7. For 00.5 it stops at the dot with a count of two and keeps
        // one zero, giving 0.5. For 000 the result is empty.
        if (text.length > 1 && text[0].toString() == "0" && text[1].toString() != ".") {
            var firstZeroCount = 0
            var hasSecondPlaceDot = false
            for (index in text.indices) {
                if (text[index].toString() != "0") break else {
                    firstZeroCount++
                    if (firstZeroCount < text.length && text[firstZeroCount].toString() == ".") {
                        hasSecondPlaceDot = true
                        break
                    }
                }
            }
            pendingText = when (hasSecondPlaceDot) {
                false -> "" + text.subSequence(
                    firstZeroCount,
                    text.length
                )
                else -> "" + text.subSequence(firstZeroCount - 1, text.length)
            }
            setTextPending = true
        } else {
            if (text.length > 1 && text[0].toString() == ".") {
                // A leading dot gets a zero in front, so .5 becomes 0.5.
                pendingText = "0" + text.subSequence(0, text.length).toString()
                setTextPending = true
            }
        }
    }

    private fun setParametersToRemoveZeroWithDot(text: CharSequence) {
        if (text.toString() == "0.") {
            previousText = text.toString()
        }
        // Remembers 0. so that deleting the dot, which leaves 0, clears the field on the next draw
        // instead of leaving a bare zero.
        if (previousText == "0." && text.toString() == "0") {
            clearTextPending = true
            previousText = "0"
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        setVisibilityOfCurrencySymbol(canvas)
        if (clearTextPending) {
            setText("")
            clearTextPending = false
        }
        if (setTextPending) {
            setText(pendingText)
            setTextPending = false
            pendingText = ""
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        hasText = s.isNotEmpty()
        setParametersIfFirstZeroesOrDot(s)
        setParametersToRemoveZeroWithDot(s)
        if (s.isNotEmpty() && s[0].toString() == ".") {
            setText("0.")
            setSelection(2)
        }
    }
}
