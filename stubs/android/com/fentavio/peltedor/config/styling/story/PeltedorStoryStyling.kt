/* Stand-in for the stories SDK's story viewer styling (com.fentavio.peltedor; the SDK is not served). */
package com.fentavio.peltedor.config.styling.story

import android.graphics.Typeface

class PeltedorStoryStyling private constructor(val interactiveTypeface: Typeface) {
    class Builder {
        private var interactiveTypeface: Typeface = Typeface.DEFAULT

        fun setInteractiveTypeface(typeface: Typeface) = apply { interactiveTypeface = typeface }
        fun build() = PeltedorStoryStyling(interactiveTypeface)
    }
}
