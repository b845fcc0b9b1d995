package merchantscreen

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.widget.NestedScrollView
import app.merchantinfo.databinding.MerchantInfoBinding2
import com.google.android.material.appbar.AppBarLayout
import fi.velriria.mobile.merchantinfo.MerchantInfoFragment
import kotlin.math.abs

/** A view that asks the merchant info page to bring it into sight. */
interface FocusListener {
    fun focusRequested(view: View)
}

/** The merchant info page's sections (payment, contact, map), which its tabs scroll to. */
interface SecurityRoute {
    fun scrollToSection(section: Int)
}

/** The page's section at a scroll position: the first whose end lies below it. */
class SecurityViewModel {
    fun sectionAt(scrollY: Int, first: Int, second: Int): Int = when {
        scrollY < first -> 0
        scrollY < first + second -> 1
        else -> 2
    }
}

/** Announces a link by what it is (phone number, web site, ...). */
class AccessibilityDescription(private val description: String?) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.contentDescription = listOfNotNull(description, info.text).joinToString(", ")
    }
}

/** Back leaves the merchant info for the screen it was opened from. */
class BackPressCallback(private val fragment: MerchantInfoFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.provideViewModel().navigateHome()
    }
}

/** The page's back arrow. */
class LogoClickListener(private val fragment: MerchantInfoFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.provideViewModel().navigateHome()
    }
}

/** The header fades out as the app bar collapses. */
class AppBarOffsetListener(private val fragment: MerchantInfoFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        fragment.view?.findViewById<View>(fi.eventbrokers.sporttipassimobile.R.id.merchantInfoImageHeader)?.alpha =
            if (range == 0) 1f else 1f - abs(verticalOffset).toFloat() / range
    }
}

/** Scrolling the page selects the tab of the section in sight. */
class ScrollChangeListener(
    private val fragment: MerchantInfoFragment,
    private val binding: MerchantInfoBinding2,
) : NestedScrollView.OnScrollChangeListener {
    private val sections = SecurityViewModel()

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (!fragment.isAdded) return
        val tabs = binding.contentHelper.tabLayout
        val section = sections.sectionAt(scrollY, binding.paymentTypesContainer.height, binding.detailsContainer.height)
        if (tabs.selectedTabPosition != section && section < tabs.tabCount) {
            tabs.getTabAt(section)?.select()
        }
    }
}

/** Sizes the page's bottom spacer again after the page's next layout. */
class SpacerLayoutListener(private val fragment: MerchantInfoFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        if (bottom - top != oldBottom - oldTop) {
            with(MerchantInfoFragment) { fragment.adjustSpacerHeight() }
        }
    }
}
