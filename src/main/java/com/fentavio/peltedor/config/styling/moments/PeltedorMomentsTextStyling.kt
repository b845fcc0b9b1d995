package com.fentavio.peltedor.config.styling.moments

import android.graphics.Typeface

import androidx.annotation.Keep

@Keep
data class PeltedorMomentsTextStyling(internal val customFontMap: Map<String, Typeface?>) {

    internal fun getMomentsCustomFont(fontName: String): Typeface? {
        // Returns null both when no font is registered under the name and when the name was
        // registered with a null Typeface.
        return customFontMap[fontName]
    }

    /**
     * [PeltedorMomentsTextStyling] builder class
     */
    @Keep
    class Builder {

        /**
         * Hold custom font references
         */
        private var customFontMap: MutableMap<String, Typeface?> = mutableMapOf()

        /**
         * Map given custom fonts with their custom font names.
         * [MomentsCustomFont.identifier] properties will be used as key and [MomentsCustomFont.font]
         * properties will be used as value for the custom font map.
         */
        fun setCustomFonts(fonts: List<MomentsCustomFont>) = apply {
            // Entries add to the existing map rather than replacing it, so repeated calls
            // accumulate. A later font with the same identifier overwrites an earlier one.
            fonts.forEach {
                customFontMap[it.identifier] = it.font
            }
        }

        /**
         * Build a [PeltedorMomentsTextStyling] object
         *
         *  @return [PeltedorMomentsTextStyling] object
         */
        fun build(): PeltedorMomentsTextStyling = PeltedorMomentsTextStyling(
            customFontMap = customFontMap
        )
    }
}
