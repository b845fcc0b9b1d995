/*
 * Shows benefit categories as tabs with icons and titles, and selects the tab named in the data.
 * Tabs are rebuilt only when the benefit list changes. When a callback is set, it hears tab
 * selections through a listener that setData mutes while it rebuilds or selects tabs, so changes
 * made in code are not reported back.
 */
package fi.velriria.mobile.common.view

import android.content.Context
import android.util.AttributeSet
import app.payment6.BenefitUiMappersKt.categoryIcon as benefitIcon
import app.payment6.BenefitUiMappersKt.categoryTitleRes as benefitTitle
import fi.eventbrokers.sporttipassimobile.R
import logging.AppLogger
import capability.Capability.BenefitCategory
import app.view.support.BenefitTypesData
import views.findTabByTag
import views.setTabMargin

open class BenefitTypesView(context: Context, attrs: AttributeSet) : BoldedTabLayout(context, attrs) {

    open var callback: BenefitTypeCallback? = null
        set(value) {
            // A null assignment clears every tab-selected listener on the layout, not only the one
            // added here.
            if (value != null) {
                addOnTabSelectedListener(TabSelectionListener())
            } else {
                clearOnTabSelectedListeners()
            }
            field = value
        }

    private var selectedData: BenefitTypesData? = null
    private var callbackEnabled = true

    open fun setData(newData: BenefitTypesData?) {
        // Equal data does nothing, so posting the same state again neither rebuilds tabs nor logs.
        if (newData == selectedData) return

        AppLogger.log(
            "BenefitTypes - Set data [benefits.size=%d, benefitTypeSelected=%s]",
            newData?.benefits?.size,
            selectedData?.benefitTypeSelected,
        )

        // Muted because removing, adding and selecting tabs can fire TabLayout selection events,
        // which the listener would otherwise pass on as user choices.
        callbackEnabled = false
        // Tabs are rebuilt only when the benefit list differs. A null list removes all tabs and
        // adds none.
        if (newData?.benefits != selectedData?.benefits) {
            AppLogger.log("BenefitTypes - Replace tabs")
            removeAllTabs()
            newData?.benefits?.forEach { benefitType ->
                AppLogger.log("BenefitTypes - Replace type tabs - Add '${benefitType.category}'")
                addTab(
                    newTab().apply {
                        icon = context.getDrawable(benefitIcon(benefitType.category))
                        text = context.getString(benefitTitle(benefitType.category))
                        // The enum name becomes the tag. findTabByTag matches on it, and the
                        // listener turns it back into a BenefitCategory with valueOf.
                        tag = benefitType.category.name
                    },
                )
            }
            setTabMargin(R.dimen.benefit_tab_margin)
        }
        // If the selected category has no tab, nothing is selected and the earlier selection
        // stays.
        newData?.benefitTypeSelected?.let {
            findTabByTag(it.name)?.apply {
                if (!isSelected) {
                    AppLogger.log("BenefitTypes - Set selected tab")
                    select()
                }
            }
        }

        selectedData = newData
        callbackEnabled = true
    }

    interface BenefitTypeCallback {
        fun onBenefitTypeSelected(category: BenefitCategory?)
    }

    inner class TabSelectionListener : OnTabSelectedListener {
        override fun onTabReselected(tab: Tab) {}

        override fun onTabSelected(tab: Tab) {
            AppLogger.log("BenefitTypes - Benefit '" + tab.tag?.toString() + "' tab selected")
            if (callbackEnabled) {
                // A tab without a String tag reports null to the callback.
                callback?.onBenefitTypeSelected((tab.tag as? String)?.let { BenefitCategory.valueOf(it) })
            }
        }

        override fun onTabUnselected(tab: Tab) {
        }
    }
}
