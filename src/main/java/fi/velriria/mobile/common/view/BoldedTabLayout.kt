package fi.velriria.mobile.common.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout
import fi.eventbrokers.sporttipassimobile.R
import logging.AppLogger
import app.view.support.A11yFocusHolder
import app.view.support.FrameFocusHelper

// Shows the text of the selected tab in bold and the text of the other tabs in semi-bold.
open class BoldedTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {
    companion object {
        const val defaultFlags = 0
        /**
         * Only direct TextView children of the tab view get the typeface.
         */
        fun setTabTextTypeface(tab: TabLayout.Tab, typeface: Typeface?) {
            tab.view.children.mapNotNull { it as? TextView }.forEach {
                it.typeface = typeface
            }
        }
    }

    private val a11yNextFocusIds = A11yFocusHolder(31)
    private val focusSearchHelper = FrameFocusHelper(this)

    /**
     * Fonts are resolved once per layout and shared by every wrapped listener.
     */
    private val boldTypeface = ResourcesCompat.getFont(context, R.font.inter_bold)
    private val semiBoldTypeface = ResourcesCompat.getFont(context, R.font.inter_semi_bold)
    /**
     * Every listener is wrapped, so the tab's typeface is already updated when the supplied
     * listener runs.
     */
    override fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        // wrap the supplied listener so that the selected / reselected / unselected tab is
        // updated accordingly.
        val wrapper = object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                setTabTextTypeface(tab, boldTypeface)
                listener.onTabSelected(tab)
            }

            override fun onTabUnselected(tab: Tab) {
                setTabTextTypeface(tab, semiBoldTypeface)
                listener.onTabUnselected(tab)
            }

            override fun onTabReselected(tab: Tab) {
                setTabTextTypeface(tab, boldTypeface)
                listener.onTabReselected(tab)
            }
        }

        super.addOnTabSelectedListener(wrapper)
    }

    /**
     * The shorter addTab overloads end up here, so tabs selected on insertion, such as the first
     * tab in an empty layout, are bolded too.
     */
    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)

        // Set bold typeface for tab text when tab is added if the tab is selected
        if (setSelected) {
            setTabTextTypeface(tab, boldTypeface)
        }
    }

    /**
     * An a11y next-focus id, when set for this direction, is tried first; the default TabLayout
     * search is passed as the fallback.
     */
    override fun focusSearch(focused: View?, direction: Int): View? {
        val nextId = a11yNextFocusIds.getNextFocus(direction)
        return focusSearchHelper.findFocusTarget(nextId) {
            super.focusSearch(focused, direction)
        }
    }

    /**
     * These ids are kept apart from the View nextFocus ids and are read only by focusSearch.
     */
    var a11yNextFocusDown: Int?
        get() = a11yNextFocusIds.a11yNextFocusDown
        set(value) {
            a11yNextFocusIds.a11yNextFocusDown = value
        }

    var a11yNextFocusForward: Int?
        get() = a11yNextFocusIds.a11yNextFocusForward
        set(value) {
            a11yNextFocusIds.a11yNextFocusForward = value
        }

    var a11yNextFocusLeft: Int?
        get() = a11yNextFocusIds.a11yNextFocusLeft
        set(value) {
            a11yNextFocusIds.a11yNextFocusLeft = value
        }

    var a11yNextFocusRight: Int?
        get() = a11yNextFocusIds.a11yNextFocusRight
        set(value) {
            a11yNextFocusIds.a11yNextFocusRight = value
        }

    var a11yNextFocusUp: Int?
        get() = a11yNextFocusIds.a11yNextFocusUp
        set(value) {
            a11yNextFocusIds.a11yNextFocusUp = value
        }

    /**
     * Logged after the framework value is applied.
     */
    override fun setNextFocusDownId(nextFocusDownId: Int) {
        super.setNextFocusDownId(nextFocusDownId)
        AppLogger.log("setNextFocusDownId($nextFocusDownId)")
    }

    override fun setNextFocusUpId(nextFocusUpId: Int) {
        super.setNextFocusUpId(nextFocusUpId)
        AppLogger.log("setNextFocusUpId($nextFocusUpId)")
    }


}
