/* Stand-in for the stories SDK's bar styling (com.fentavio.peltedor; the SDK is not served). */
package com.fentavio.peltedor.config.styling.bar

class PeltedorBarStyling private constructor(val horizontalEdgePadding: Int, val horizontalPaddingBetweenItems: Int) {
    class Builder {
        private var edge = 0
        private var between = 0

        fun setHorizontalEdgePadding(padding: Int) = apply { edge = padding }
        fun setHorizontalPaddingBetweenItems(padding: Int) = apply { between = padding }
        fun build() = PeltedorBarStyling(edge, between)
    }
}
