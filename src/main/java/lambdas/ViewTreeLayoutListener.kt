package lambdas

import android.view.ViewTreeObserver
import fi.velriria.mobile.payment.PaymentFragment

/** Keeps the payment's amount rows in sight above the keypad once the list is laid out. */
class ViewTreeLayoutListener(private val fragment: PaymentFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val binding = fragment.binding
        binding.scrollView.scrollTo(0, binding.listView.bottom)
    }
}
