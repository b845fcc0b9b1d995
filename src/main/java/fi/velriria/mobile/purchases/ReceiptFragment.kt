/*
 * Shows a receipt screen whose list of amount rows is built once, when the view is created, from
 * the receipt the view model has selected. The view model is resolved from Koin as a
 * ReceiptViewModel but held as BaseViewModel, so both the binding setup and the list code cast it
 * back. The amount rows are passed through CategoryFlattener into a plain list and submitted to a
 * data-binding list adapter. Later changes to the selected receipt are not observed here.
 */
package fi.velriria.mobile.purchases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import common.base.BaseSecureFragment
import common.base.BaseViewModel
import app.checkout.CategoryFlattener
import app.checkout.ReceiptBackCallback
import app.checkout.ReceiptViewModel
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import app.common2.BindingAdapter
import app.ticket.binding.PurchaseConfirmationBaseBinding
import diff.DiffCallback
import fi.eventbrokers.sporttipassimobile.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import paymentdetails.PaymentEntry
import java.util.ArrayList

class ReceiptFragment : BaseSecureFragment<BaseViewModel>() {

    /**
     * The declared type is BaseViewModel to match the base class parameter, while the instance
     * resolved here is a ReceiptViewModel.
     */
    val viewModel: BaseViewModel by viewModel<ReceiptViewModel>()

    override fun provideViewModel() = viewModel
    lateinit var binding: PurchaseConfirmationBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
                this,
                onBackPressed = ReceiptBackCallback(this) as OnBackPressedCallback.() -> Unit
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val rootView =
                DataBindingUtil.inflate<PurchaseConfirmationBaseBinding>(
                                inflater,
                                R.layout.screen_receipt,
                                container,
                                false
                        )
                        .also { binding ->
                            binding.lifecycleOwner = viewLifecycleOwner
                            binding.setViewModel(viewModel as ReceiptViewModel)
                        }
                        .also { binding = it }
                        .root
        binding.listView.adapter =
                BindingAdapter<PaymentEntry, PurchaseConfirmationBaseBinding>(
                        R.layout.receipt_amount_row_item,
                        DiffCallback()
                )
                        .also { adapter ->
                            val entries =
                                    (viewModel as ReceiptViewModel)
                                            .selectedReceipt
                                            ?.amounts
                                            ?.amountRows
                                            ?.let { rows ->
                                                ArrayList<PaymentEntry>().also {
                                                    // The new list is filled in place by
                                                    // CategoryFlattener from rows, called with 0 as its
                                                    // third argument, and the filled list becomes
                                                    // entries.
                                                    CategoryFlattener.flatten(it, rows, 0)
                                                }
                                            }
                            // entries stays null when the selected receipt, its amounts or its
                            // amount rows are null, and that null is what submitList receives.
                            adapter.submitList(entries)
                        }
        return rootView
    }
}
