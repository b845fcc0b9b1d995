package lambdas

import app.common2.BindingAdapter

/** Hands the payment's amount rows to the list's adapter. */
class AmountRowsObserver(private val adapter: BindingAdapter<*, *>) : (List<*>) -> Unit {
    override fun invoke(rows: List<*>) = adapter.submitList(rows)
}
