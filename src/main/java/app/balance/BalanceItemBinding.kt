/*
 * Binds one balance detail row. A BalanceDetailItem and two click listeners arrive through
 * setVariable, and each sets its own dirty bit and requests a rebind. Later, executeBindings reads
 * and clears those bits under a lock and updates only the views whose inputs changed. From the
 * item it works out which icons, labels and divider show, and whether the amount or the pending
 * text shows. It also sets the HTML subtitle, the usage-left wording and the usage text margin.
 * The secondary constructor finds the 14 views with mapBindings, and the init block calls
 * invalidateAll so that the first pass binds everything.
 */
package app.balance

import android.text.Html
import android.text.Spanned
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.balance2.BalanceDetail
import app.balance2.BalanceDetailItem
import app.balance2.BalanceInfo
import app.balance2.BenefitType
import app.balance2.KycInfo
import app.payment6.BenefitUiMappersKt
import db.amount.Amount2
import app.ui.KycBannerBinder
import app.ui.setVisibleGone
import app.view.support.BalanceTextBinder
import fi.velriria.mobile.common.view.KycView
import fi.eventbrokers.sporttipassimobile.R

class BalanceItemBinding
private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
    ) : BindingBase(
    component,
    view,
    bindings[3] as ImageView,
    bindings[4] as TextView,
    bindings[2] as TextView,
    bindings[1] as ImageView,
    bindings[7] as View,
    bindings[10] as TextView,
    bindings[12] as ImageView,
    bindings[9] as TextView,
    bindings[5] as TextView,
    bindings[6] as TextView,
    bindings[8] as TextView,
    ) {
    // dirty flag bits: 1 question mark listener, 2 item, 4 kyc listener, 8 full rebind
    private var mDirtyFlags: Long = -1

    private val cultureIconView: ImageView = bindings[1] as ImageView

    private val cultureTitleView: TextView = bindings[2] as TextView

    // Public, unlike the other view fields.
    val kycView: KycView = bindings[11] as KycView

    private val flexLabelView: TextView = bindings[10] as TextView

    private val imageView: ImageView = bindings[3] as ImageView

    private val pendingView: TextView = bindings[6] as TextView

    private val questionMarkView: ImageView = bindings[12] as ImageView

    private val textView: TextView = bindings[4] as TextView

    private val amountView: TextView = bindings[5] as TextView

    private val dividerView: View = bindings[7] as View

    private val subtitleView: TextView = bindings[9] as TextView

    private val usagesView: TextView = bindings[8] as TextView

    // Assign this through setVariable with id 9. Setting the property directly marks nothing dirty
    // and requests no rebind, so the views would not change.
    var balanceDetailItem: BalanceDetailItem? = null

    // Like balanceDetailItem, these listeners only take effect when set through setVariable, with
    // ids 42 and 67.
    var kycClickListener: View.OnClickListener? = null
    var questionMarkClickListener: View.OnClickListener? = null

    // mapBindings collects the layout's views into a 14-slot array by index. sViewsWithIds gives
    // slot 13 to the view with id barrier.
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 14, null, sViewsWithIds)
    )

    init {
        val barrier = bindings[13] as Barrier
        imageView.tag = null
        textView.tag = null
        cultureTitleView.tag = null
        cultureIconView.tag = null
        dividerView.tag = null
        flexLabelView.tag = null
        questionMarkView.tag = null
        val frameLayout1 = bindings[0] as ConstraintLayout
        frameLayout1.tag = null
        kycView.tag = null
        subtitleView.tag = null
        amountView.tag = null
        pendingView.tag = null
        usagesView.tag = null
        this.setRootTag(view)
        // This replaces the starting value of -1 with only the full-rebind bit 8. Every section of
        // executeBindings checks a mask that includes 8, so the first pass binds everything.
        invalidateAll()
    }

    // variable ids come from the generated BR class
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Each known id follows the same steps: store the value, set its bit under the lock,
        // notify, then request a rebind. An unknown id changes nothing and returns false.
        if (67 == variableId) {
            questionMarkClickListener = variable as View.OnClickListener?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(67)
            requestRebind()
            return true
        }
        if (9 == variableId) {
            balanceDetailItem = variable as BalanceDetailItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            notifyPropertyChanged(9)
            requestRebind()
            return true
        }
        if (42 == variableId) {
            kycClickListener = variable as View.OnClickListener?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            notifyPropertyChanged(42)
            requestRebind()
            return true
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any bit still set, including the starting -1, counts as pending.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so changes only come in through setVariable.
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any earlier partial bits are folded into the single
            // full-rebind bit.
            mDirtyFlags = 8
        }
        requestRebind()
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared in one locked step. A setVariable call made while
        // binding runs sets its bit again and requests another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val questionMarkListener = questionMarkClickListener
        val item = balanceDetailItem
        val kycListener = kycClickListener
        // 0xa is the item bit 2 plus the full-rebind bit 8.
        val itemFlags = dirtyFlags and 0xaL
        var dividerVisible = false
        var kycInfo: KycInfo? = null
        var questionMarkVisible = false
        var infoText: String? = null
        var isFlex = false
        var usagesVisible = false
        var amount: Amount2? = null
        var isCultureBalance = false
        var amountVisible = false
        var balanceType: BenefitType? = null
        var maxCount: Number? = null
        var usagesMargin = 0.0f
        var pendingVisible = false
        var infoVisible = false

        // With a null item every local keeps its default, so all toggled views go gone except
        // amountView. amountVisible is then !false, and the margin is small.
        if (itemFlags != 0L) {
            var balanceDetail: BalanceDetail? = null
            if (item != null) {
                val detail = item.balanceDetail
                // The divider shows only when the usage count and limit are both known and the
                // amount is shown. For example, with count 2, limit 5 and a hidden amount, the
                // divider is gone but the usage line stays.
                dividerVisible = detail.usagesCount != null && detail.usagesLimit != null && !item.balanceDetail.availableBalance.hidden
                isCultureBalance = item.isCultureBalance
                balanceDetail = item.balanceDetail
                usagesVisible = balanceDetail.usagesCount != null && balanceDetail.usagesLimit != null
                kycInfo = item.kycInfo
                questionMarkVisible = item.questionMarkVisible
                val currentDetail = item.balanceDetail
                // Pending text replaces the amount only when the amount is hidden and there is no
                // usage limit. A hidden amount with limit 3 keeps amountView visible and shows
                // usages with no margin.
                pendingVisible = currentDetail.availableBalance.hidden && currentDetail.usagesLimit == null
            }
            var info: BalanceInfo? = null
            if (balanceDetail != null) {
                info = balanceDetail.balanceInfo
                maxCount = balanceDetail.usagesLimit
                amount = balanceDetail.availableBalance
                balanceType = balanceDetail.balancesType
            }
            amountVisible = !pendingVisible
            infoText = info?.text
            val amountHidden = amount?.hidden ?: false
            if (itemFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (amountHidden) 32L else 16L)
            }
            isFlex = balanceType == BenefitType.FLEX
            infoVisible = infoText != null
            usagesMargin = if (amountHidden) {
                usagesView.resources.getDimension(R.dimen.margin_none)
            } else {
                usagesView.resources.getDimension(R.dimen.margin_small)
            }
        }
        // 0xc is the kyc-listener bit 4 plus the full-rebind bit 8.
        val kycFlags = dirtyFlags and 0xcL
        if (dirtyFlags and 0xaL != 0L) {
            // A null balance type leaves the icon and title as they were last bound.
            if (balanceType != null) {
                imageView.setImageResource(BenefitUiMappersKt.benefitTypeIcon(balanceType))
                textView.text = textView.resources.getString(BenefitUiMappersKt.benefitTypeTitleRes(balanceType))
            }
            setVisibleGone(cultureTitleView, isCultureBalance)
            setVisibleGone(cultureIconView, isCultureBalance)
            setVisibleGone(dividerView, dividerVisible)
            setVisibleGone(flexLabelView, isFlex)
            setVisibleGone(questionMarkView, questionMarkVisible)
            KycBannerBinder.bindKycInfo(kycView, kycInfo)
            setVisibleGone(subtitleView, infoVisible)
            // Info text is parsed as compact HTML. With no info text the subtitle's text is
            // cleared.
            val spanned: Spanned? = if (infoText != null) {
                Html.fromHtml(infoText, Html.FROM_HTML_MODE_COMPACT)
            } else {
                null
            }
            subtitleView.text = spanned
            BalanceTextBinder.bindAmount(amountView, amount)
            setVisibleGone(amountView, amountVisible)
            setVisibleGone(pendingView, pendingVisible)
            val layoutParams = usagesView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = usagesMargin.toInt()
            usagesView.layoutParams = layoutParams
            setVisibleGone(usagesView, usagesVisible)
            // A limit of 0 gives the fixed no-usages-left string. Any other limit picks the plural
            // form by its integer value and passes the limit as the format argument, so limit 3
            // selects the form for 3. A null limit clears the text.
            val usagesLeftText: String? = if (maxCount != null) {
                val intValue = maxCount.toInt()
                if (intValue == 0) {
                    usagesView.context.getString(R.string.balances_no_usages_left)
                } else {
                    usagesView.context.resources
                        .getQuantityString(R.plurals.balances_usage_left_android, intValue, maxCount)
                }
            } else {
                null
            }
            usagesView.text = usagesLeftText
        }
        // 9 is the question-mark bit 1 plus the full-rebind bit 8.
        if (dirtyFlags and 9L != 0L) {
            questionMarkView.setOnClickListener(questionMarkListener)
        }
        if (kycFlags != 0L) {
            kycView.setOnClickListener(kycListener)
        }
        // This runs only on a full rebind, which means the first pass or after invalidateAll.
        if (dirtyFlags and 8L != 0L) {
            BalanceTextBinder.styleUsageField(kycView)
        }
    }

    companion object {
        /**
         * Shared by every instance, and filled once when the class loads.
         */
        private val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.barrier, 13)
        }
    }

}
