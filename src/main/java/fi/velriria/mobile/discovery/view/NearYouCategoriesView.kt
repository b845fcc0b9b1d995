package fi.velriria.mobile.discovery.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.updatePadding
import fi.velriria.mobile.common.view.BoldedTabLayout
import fi.eventbrokers.sporttipassimobile.R
import logging.AppLogger
import nearyou.NearYouCategoriesData
import tabs.TabStrip
import viewsupport.TabLayoutUtils

class NearYouCategoriesView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    BoldedTabLayout(context, attrs) {

    interface CategorySelectedListener {
        fun onCategorySelected(id: String?)
    }

    private inner class TabSelectionListener : TabStrip.SelectionListener {
        override fun onTabSelected(tab: TabStrip.Entry) {
            AppLogger.log("NearYouCategories - Category '${tab.tag}' tab selected")
            if (callbackEnabled) {
                callback?.onCategorySelected(tab.tag)
            }
        }

        override fun onTabUnselected(tab: TabStrip.Entry) = Unit
        override fun onTabReselected(tab: TabStrip.Entry) = Unit
    }

    private val allLabel: String = context.getString(R.string.common_filter_all)

    private var currentData: NearYouCategoriesData? = null
    private var callbackEnabled: Boolean = true
    var callback: CategorySelectedListener? = null

    init {
        addSelectionListener(TabSelectionListener())
    }

    fun setData(newData: NearYouCategoriesData?) {
        // Equal data returns early, so repeated calls neither rebuild the tabs nor change the
        // selection.
        if (newData == currentData) {
            return
        }
        AppLogger.log(
            "NearYouCategories - Set data [categories.size=%d, categorySelected=%s]",
            newData?.data?.size,
            newData?.selected
        )
        // Tab changes made here, including the first added entry and select(), must not reach the
        // callback. The flag is restored once currentData is stored.
        callbackEnabled = false
        val categories = newData?.data
        // Tabs are rebuilt only when the category list itself differs; a change of the selected id
        // alone keeps the existing tabs.
        if (currentData?.data != categories) {
            AppLogger.log("NearYouCategories - Replace tabs")
            removeAllEntries()
            categories?.forEach { category ->
                AppLogger.log("NearYouCategories - Replace tabs - Add '${category.id}'")
                val tab = newEntry()
                // A category whose text is exactly "All" shows the localized label instead.
                val categoryLabel = if (category.text == "All") allLabel else category.text
                val text = context.getString(R.string.label_near_you_category_android, categoryLabel, category.siteCount)
                tab.setText(text)
                tab.tag = category.id
                tab.description = context.getString(R.string.a11y_near_you_categories_sites)
                // Refresh the entry's view so it shows the new description
                tab.view?.let { entryView ->
                    entryView.update()
                    entryView.isSelected = entryView.entry?.isSelected() == true
                }
                val position = this.entries.size
                // Appends at the end, and only the first entry is added selected, because the list
                // is empty at that point.
                addEntry(tab, position, this.entries.isEmpty())
            }
            TabLayoutUtils.applyTabMargin(this, R.dimen.near_you_category_tab_margin)

            // Horizontal padding of the scrolling tab strip
            getChildAt(0).apply {
                val sidePadding = resources.getDimensionPixelSize(R.dimen.near_you_category_tab_scroll_padding)
                updatePadding(left = sidePadding, right = sidePadding)
            }
        }
        val selectedTabId = newData?.selected
        // A null selected id, or one with no matching tab, leaves the current selection as it is.
        selectedTabId?.let {
            TabLayoutUtils.findTab(this, it)?.apply {
                if (!isSelected()) {
                    AppLogger.log("NearYouCategories - Set selected tab")
                    select()
                }
            }
        }
        currentData = newData
        callbackEnabled = true
    }
}
