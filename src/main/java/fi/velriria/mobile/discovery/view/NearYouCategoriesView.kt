/*
 * Shows near-you categories as tabs and reports the category the user picks to a listener. setData
 * rebuilds the tabs only when the category list changes, then selects the requested tab.
 * callbackEnabled is off while setData runs, so tabs that setData adds or selects never reach the
 * callback. Only taps after setData returns do. The tab tag carries the category id from setData
 * to the selection listener.
 */
package fi.velriria.mobile.discovery.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.updatePadding
import fi.velriria.mobile.common.view.BoldedTabLayout
import fi.eventbrokers.sporttipassimobile.R
import logging.AppLogger
import nearyou.NearYouCategoriesData
import com.google.android.material.tabs.TabLayout
import viewsupport.TabLayoutUtils

class NearYouCategoriesView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    BoldedTabLayout(context, attrs) {

    interface CategorySelectedListener {
        fun onCategorySelected(id: String?)
    }

    /**
     * Reads the category id back from the tab tag that setData set. Reselecting a tab does
     * nothing, so tapping the current category reports nothing.
     */
    private inner class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            AppLogger.log("NearYouCategories - Category '${tab.tag}' tab selected")
            if (callbackEnabled) {
                callback?.onCategorySelected(tab.tag as String?)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    }

    private val allLabel: String = context.getString(R.string.common_filter_all)

    private var currentData: NearYouCategoriesData? = null
    /**
     * False only during setData. A tab selected in that window is logged but not forwarded.
     */
    private var callbackEnabled: Boolean = true
    var callback: CategorySelectedListener? = null

    init {
        addOnTabSelectedListener(TabSelectionListener())
    }

    fun setData(newData: NearYouCategoriesData?) {
        // Returns early when the new data equals the current data, including when both are null,
        // so tabs are not rebuilt and nothing is reselected.
        if (newData == currentData) {
            return
        }
        AppLogger.log(
            "NearYouCategories - Set data [categories.size=%d, categorySelected=%s]",
            newData?.data?.size,
            newData?.selected
        )
        callbackEnabled = false
        val categories = newData?.data
        // Tabs are rebuilt only when the category list differs. If only the selected id changes,
        // the existing tabs are kept and just the selection moves. A null list removes all tabs.
        if (currentData?.data != categories) {
            AppLogger.log("NearYouCategories - Replace tabs")
            removeAllTabs()
            categories?.forEach { category ->
                AppLogger.log("NearYouCategories - Replace tabs - Add '${category.id}'")
                val tab = newTab()
                // An entry whose text is exactly "All" is shown with the localized all-label; any
                // other text is shown as given. The label is formatted together with the
                // category's site count.
                val categoryLabel = if (category.text == "All") allLabel else category.text
                val text = context.getString(R.string.label_near_you_category_android, categoryLabel, category.siteCount)
                tab.setText(text)
                tab.tag = category.id
                tab.contentDescription = context.getString(R.string.a11y_near_you_categories_sites)
                // Refresh the entry's view so it shows the new description
                tab.view?.let { entryView ->
                    entryView.isSelected = entryView.tab?.isSelected == true
                }
                val position = this.tabCount
                // The third argument is true only for the first tab added after removeAllTabs, so
                // a rebuilt strip always starts with its first tab selected. That selection
                // happens while callbackEnabled is false.
                addTab(tab, position, this.tabCount == 0)
            }
            TabLayoutUtils.applyTabMargin(this, R.dimen.near_you_category_tab_margin)

            // Horizontal padding of the scrolling tab strip
            getChildAt(0).apply {
                val sidePadding = resources.getDimensionPixelSize(R.dimen.near_you_category_tab_scroll_padding)
                updatePadding(left = sidePadding, right = sidePadding)
            }
        }
        val selectedTabId = newData?.selected
        // A null selected id, or an id that matches no tab, leaves the current selection as it is.
        selectedTabId?.let {
            TabLayoutUtils.findTab(this, it)?.apply {
                if (!isSelected()) {
                    AppLogger.log("NearYouCategories - Set selected tab")
                    select()
                }
            }
        }
        // currentData is stored only after the tabs are applied, so the next call compares its
        // list against what is actually shown. Callbacks are then re-enabled for user taps.
        currentData = newData
        callbackEnabled = true
    }
}
