package rows

import androidx.databinding.ViewDataBinding
import app.common2.ItemBinder
import app.payment.binding.AmountRowBindingBase
import paymentdetails.PaymentEntry

/** Binds one amount row of the payment screen (payment_amount_row_item). */
class AmountRowBinder : ItemBinder<PaymentEntry, AmountRowBindingBase> {
    override fun bind(binding: ViewDataBinding, item: Any) {
        (binding as AmountRowBindingBase).setAmountRow(item as PaymentEntry)
    }
}
