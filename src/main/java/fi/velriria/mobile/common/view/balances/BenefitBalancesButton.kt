/*
 * Shows a benefit balance as an icon plus a title. Assigning dataModel decides whether the whole
 * button is shown, and then fills the title, icon and accessibility description from the balance
 * state. Each of the three known states (balance amount, usage count, active) gets its own text.
 * After inflation, onFinishInflate relabels the click action that accessibility services announce.
 */
package fi.velriria.mobile.common.view.balances

import accessibility.AccessibilityListener
import db.amount.Amount2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import benefits.BenefitBalanceModel
import benefits.BenefitBalanceState
import app.ui.binding.ImageTextBinding
import fi.eventbrokers.sporttipassimobile.R
import app.payment6.BenefitUiMappersKt
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import domain.resource.Resource

class BenefitBalancesButton(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    private val binding: ImageTextBinding =
        ImageTextBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

    /**
     * The field is stored before any checks, so the getter returns the resource even when the
     * button ends up hidden. A Success or Loading resource with non-null data and state makes the
     * button visible; for example, Loading with earlier data still shows it. An Error resource, a
     * null resource or missing data hides it.
     */
    var dataModel: Resource<BenefitBalanceModel>? = null
        set(resource) {
            field = resource
            val data = resource?.data
            if ((resource is Resource.Success || resource is Resource.Loading) &&
                data != null &&
                data.state != null
            ) {
                visibility = VISIBLE
                setModel(resource?.data)
            } else {
                visibility = GONE
            }
        }

    private fun setModel(model: BenefitBalanceModel?) {
        setBenefitModel(model?.state)
    }

    /**
     * Only the three handled states show content. Any other state hides the title and icon, but
     * the button itself stays as the dataModel setter left it.
     */
    private fun setBenefitModel(benefitModel: BenefitBalanceState?) {
        if (benefitModel is BenefitBalanceState.Balance) {
            val balance: Amount2 = benefitModel.amount
            binding.titleView.text = BenefitUiMappersKt.formatAmount(balance, context)
            binding.iconView.setImageResource(BenefitUiMappersKt.benefitTypeIcon(benefitModel.benefitType))
            setContentVisibility(VISIBLE)
            // Read aloud as the benefit type title, then the balance label, then the same
            // formatted amount shown in the title.
            contentDescription =
                String.format(
                    "%s %s %s",
                    context!!.getString(BenefitUiMappersKt.benefitTypeTitleRes(benefitModel.benefitType)),
                    context!!.getString(R.string.a11y_balance_bubble_descritpion_balance),
                    BenefitUiMappersKt.formatAmount(balance, context),
                )
        } else if (benefitModel is BenefitBalanceState.Usages) {
            binding.titleView.text = context.getString(R.string.balances_button_usages, benefitModel.count)
            binding.iconView.setImageResource(BenefitUiMappersKt.benefitTypeIcon(benefitModel.benefitType))
            setContentVisibility(VISIBLE)
            // The count is formatted with %d, so it has to be an integer type; otherwise
            // String.format throws.
            contentDescription =
                String.format(
                    "%s %d %s",
                    context!!.getString(BenefitUiMappersKt.benefitTypeTitleRes(benefitModel.benefitType)),
                    benefitModel.count,
                    context!!.getString(R.string.a11y_balance_bubble_description_usages),
                )
        } else if (benefitModel is BenefitBalanceState.Active) {
            // The active state shows a fixed label with no amount or count.
            binding.titleView.setText(R.string.balance_active)
            binding.iconView.setImageResource(BenefitUiMappersKt.benefitTypeIcon(benefitModel.benefitType))
            contentDescription =
                String.format(
                    "%s %s",
                    context!!.getString(BenefitUiMappersKt.benefitTypeTitleRes(benefitModel.benefitType)),
                    context!!.getString(R.string.balance_active),
                )
            setContentVisibility(VISIBLE)
        } else {
            setContentVisibility(GONE)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only the announced label of the click action is replaced; an AccessibilityListener built
        // with this view handles it.
        ViewCompat.replaceAccessibilityAction(this, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, context.getString(R.string.a11y_to_see_balance), AccessibilityListener(this))
    }

    /**
     * Changes only the two child views. The button's own visibility is left to the dataModel
     * setter.
     */
    fun setContentVisibility(visibility: Int) {
        binding.titleView.visibility = visibility
        binding.iconView.visibility = visibility
    }
}
