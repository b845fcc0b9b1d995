/*
 * Renders a Price as text in an EditText: integer and decimal digits according to the Price
 * subtype, then the separator, a space and the currency symbol, with the caret after the digits.
 * Assigning separator, currencySymbol or price re-renders through refresh. A text watcher then
 * scales the font so the text fits the field width, between about 12 pixels and maxTextSize.
 */
package fi.velriria.mobile.common.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.BaseKeyListener
import android.text.method.BaseMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.EditTextBinding
import fi.eventbrokers.sporttipassimobile.R
import app.payment6.Price
import app.resourceids.ResourceIds
import app.view.support.PriceFormatKt.appendDecimalTens
import app.view.support.PriceFormatKt.appendIntegerPart
import app.view.support.PriceFormatKt.digitCount
import java.math.BigInteger
import java.text.DecimalFormatSymbols
import java.util.Locale

class PriceTagView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    private val binding = EditTextBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * init assigns this again through the setter, which causes the first refresh.
     */
    var separator: CharSequence = DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator.toString()
        set(value) {
            field = value
            refresh()
        }

    var currencySymbol: CharSequence = context.getString(R.string.common_currency_not_available)
        set(value) {
            field = value
            refresh()
        }

    var price: Price = Price.EmptyPrice.EMPTY
        set(value) {
            field = value
            refresh()
        }

    /**
     * backspace returns false, so this listener deletes nothing on backspace. The input type
     * reports decimal numbers.
     */
    class PriceTagKeyListener : BaseKeyListener() {
        override fun backspace(
            view: View?,
            editable: Editable?,
            keyCode: Int,
            event: KeyEvent?,
        ) = false

        override fun getInputType() = InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    class PriceTagMovementMethod : BaseMovementMethod()

    /**
     * Read lazily on the first fit, which runs only once the field has a positive width, and then
     * restored before each later fit.
     */
    private val initialHeight: Int by lazy {
        binding.editText.height
    }

    /**
     * Pixel size from the styled attribute at index 1, or -1 when it is absent. A value of -1
     * disables growing in fitTextToWidth.
     */
    val maxTextSize: Int

    init {
        val editText = binding.editText
        editText.keyListener = PriceTagKeyListener()
        editText.movementMethod = PriceTagMovementMethod()
        binding.container.setOnClickListener {
            binding.editText.requestFocus()
        }
        var separatorValue = DecimalFormatSymbols.getInstance().decimalSeparator.toString()
        val styleableIds = ResourceIds.stringIds
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, styleableIds)
            typedArray.getString(0)?.let { separatorValue = it }
            typedArray.recycle()
        }
        // The setter calls refresh here. The text watcher is added only later, so this first
        // render is not resized while maxTextSize is still unassigned.
        separator = separatorValue
        maxTextSize = attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, styleableIds)
            typedArray.getDimensionPixelSize(1, -1)
                .also {
                    typedArray.recycle()
                }
        } ?: -1
        setTextSize(maxTextSize)
        editText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    editable?.let {
                        fitTextToWidth(it)
                    }
                }
                override fun beforeTextChanged(sequence: CharSequence?, int0: Int, int1: Int, int2: Int) {
                }

                override fun onTextChanged(sequence: CharSequence?, int0: Int, int1: Int, int2: Int) {
                }
            }
        )
    }

    /**
     * -1 is the no-limit marker, so it leaves the current size untouched.
     */
    private fun setTextSize(textSize: Int) {
        when (textSize) {
            -1 -> {
                // Do not restrict size limit if not declared
            }
            else -> {
                binding.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }
        }
    }

    /**
     * Each Price subtype adds one more piece: UnitsPrice the integer part, DeciUnitsPrice the
     * separator, CentiUnitsPrice the tens decimal, and DonePrice the last digit as amount mod 10
     * (for example, 4 for amount 1234). Setting the text fires the width fit before the caret
     * moves.
     */
    fun refresh() {
        val builder = SpannableStringBuilder()
        binding.editText.text = when (val currentPrice = price) {
            Price.EmptyPrice.EMPTY ->
                builder.append(" ").append(currencySymbol)
            is Price.UnitsPrice ->
                appendIntegerPart(builder, currentPrice.amount).append(" ").append(currencySymbol)
            is Price.DeciUnitsPrice ->
                appendIntegerPart(builder, currentPrice.amount).append(separator).append(" ").append(currencySymbol)
            is Price.CentiUnitsPrice ->
                appendDecimalTens(appendIntegerPart(builder, currentPrice.amount).append(separator), currentPrice.amount).append(" ").append(currencySymbol)
            is Price.DonePrice ->
                appendDecimalTens(appendIntegerPart(builder, currentPrice.amount).append(separator), currentPrice.amount).append(currentPrice.amount.remainder(BigInteger.TEN).toString()).append(" ").append(currencySymbol)
            else -> builder
        }
        // The caret goes after the digits and before the space and symbol. For a DeciUnitsPrice
        // with digitCount 2 and separator "," it lands at 3. EMPTY and any other subtype put it at
        // 0.
        binding.editText.setSelection(
            when (val currentPrice = price) {
                Price.EmptyPrice.EMPTY -> 0
                is Price.UnitsPrice -> digitCount(currentPrice.amount)
                is Price.DeciUnitsPrice -> digitCount(currentPrice.amount) + separator.length
                is Price.CentiUnitsPrice -> digitCount(currentPrice.amount) + separator.length + 1
                is Price.DonePrice -> digitCount(currentPrice.amount) + separator.length + 2
                else -> 0
            }
        )
    }

    /**
     * Grows by 2 pixels, capped at maxTextSize, while the text is narrower than the width, then
     * shrinks by 2 while it is wider and the size is above 12. From 13, one step gives 11, so the
     * floor can be passed by one. With width 0 nothing changes.
     */
    private fun fitTextToWidth(editable: Editable) {
        binding.editText.run {
            width.takeIf { it > 0 }?.let {
                height = initialHeight
                var textSizeToUse = textSize.toInt()
                while (paint.measureText(editable, 0, editable.length) < it &&
                    textSizeToUse < maxTextSize
                ) {
                    textSizeToUse += 2
                    textSizeToUse = minOf(textSizeToUse, maxTextSize)
                    this@PriceTagView.setTextSize(textSizeToUse)
                }
                while (paint.measureText(editable, 0, editable.length) > it &&
                    textSizeToUse > 12
                ) {
                    textSizeToUse -= 2
                    this@PriceTagView.setTextSize(textSizeToUse)
                }
            }
        }
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
