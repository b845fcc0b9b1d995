/* Stand-in for the stories SDK's group icon styling (com.fentavio.peltedor; the SDK is not served). */
package com.fentavio.peltedor.config.styling.group

import android.graphics.Color
import android.graphics.Typeface
import com.fentavio.peltedor.DaldeLiaSize

class PeltedorDaldeLiaStyling private constructor(builder: Builder) {
    val size = builder.size
    val iconBackgroundColor = builder.iconBackgroundColor
    val iconBorderColorNotSeen = builder.iconBorderColorNotSeen
    val iconBorderColorSeen = builder.iconBorderColorSeen
    val iconCornerRadius = builder.iconCornerRadius
    val iconHeight = builder.iconHeight
    val iconWidth = builder.iconWidth
    val pinIconColor = builder.pinIconColor
    val titleNotSeenColor = builder.titleNotSeenColor
    val titleSeenColor = builder.titleSeenColor
    val titleTypeface = builder.titleTypeface
    val titleTextSize = builder.titleTextSize

    class Builder {
        internal var size = DaldeLiaSize.Large
        internal var iconBackgroundColor = Color.TRANSPARENT
        internal var iconBorderColorNotSeen: Array<Int> = arrayOf(Color.BLUE)
        internal var iconBorderColorSeen: Array<Int> = arrayOf(Color.GRAY)
        internal var iconCornerRadius = 0
        internal var iconHeight = 0
        internal var iconWidth = 0
        internal var pinIconColor = Color.BLUE
        internal var titleNotSeenColor = Color.BLACK
        internal var titleSeenColor = Color.GRAY
        internal var titleTypeface: Typeface = Typeface.DEFAULT
        internal var titleTextSize: Pair<Int?, Int?> = Pair(null, null)

        fun setSize(size: DaldeLiaSize) = apply { this.size = size }
        fun setIconBackgroundColor(color: Int) = apply { iconBackgroundColor = color }
        fun setIconBorderColorNotSeen(colors: Array<Int>) = apply { iconBorderColorNotSeen = colors }
        fun setIconBorderColorSeen(colors: Array<Int>) = apply { iconBorderColorSeen = colors }
        fun setIconCornerRadius(radius: Int) = apply { iconCornerRadius = radius }
        fun setIconHeight(height: Int) = apply { iconHeight = height }
        fun setIconWidth(width: Int) = apply { iconWidth = width }
        fun setPinIconColor(color: Int) = apply { pinIconColor = color }
        fun setTitleNotSeenColor(color: Int) = apply { titleNotSeenColor = color }
        fun setTitleSeenColor(color: Int) = apply { titleSeenColor = color }
        fun setTitleTypeface(typeface: Typeface) = apply { titleTypeface = typeface }
        /** The title's text size: a TypedValue unit (null: pixels) and the size. */
        fun setTitleTextSize(size: Pair<Int?, Int?>) = apply { titleTextSize = size }
        fun build() = PeltedorDaldeLiaStyling(this)
    }
}
