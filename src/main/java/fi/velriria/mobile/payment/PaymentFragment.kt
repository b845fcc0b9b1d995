/*
 * The payment screen wires PaymentAgreementChecks to views, dialogs and the Adyen drop-in.
 * onCreateView inflates the binding, hooks up the keypad, slider, popup and amount list, and
 * builds the confirmation dialog. It also observes action, dialog and navigation events.
 * onViewCreated styles the slider, then bindViewModel observes loading, error, payment-state and
 * VAT events. All view observers use viewLifecycleOwner, so they are dropped with the view and
 * added again the next time it is created.
 */
package fi.velriria.mobile.payment

import actions.FragmentAction
import actions.ViewModelAction
import tracking.ClickFrom
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.adyen.checkout.dropin.DropIn
import common.base.BaseSecureFragment
import app.common2.BindingAdapter
import app.common2.NoOpConsumerHolder
import app.common2.ValueConsumer
import app.payment.binding.PaymentSwitchBindingBase as ConfirmPaymentAlertLayoutBinding
import app.payment.binding.PaymentScreenBindingBase as ScreenPaymentBinding
import fi.eventbrokers.sporttipassimobile.R
import lambdas.AlertDialogShower
import lambdas.AmountRowsObserver
import app.payment.lambdas.AdyenSelectionHandler
import app.payment.lambdas.CashierDialogFactory
import app.payment.lambdas.ConfirmationSliderToggle
import app.payment.lambdas.DropInResultHandler
import app.payment.lambdas.ErrorStateHandler
import app.payment.lambdas.PaymentCancelListener
import app.payment.lambdas.PaymentCancelListener2
import app.payment.lambdas.PaymentDialogDismissListener
import lambdas.PaymentEventHandler
import app.payment.lambdas.PaymentLoadingStateHandler
import app.payment.lambdas.PaymentMethodReceiver
import app.payment.lambdas.PaymentRetryClickListener
import app.payment.lambdas.VatClickListener
import db.amount.VatClass
import app.common2.Event
import fi.velriria.mobile.common.view.ConfirmationSliderMotionLayout
import lambdas.ViewTreeLayoutListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.payment6.BenefitUiMappersKt.createListState
import rows.AmountRowBinder
import tracking.trackActions
import timber.log.Timber

class PaymentFragment : BaseSecureFragment<PaymentAgreementChecks>() {

    /**
     * The Koin view model is resolved lazily. Each provideViewModel call returns the same
     * instance.
     */
    private val viewModelLazy = viewModel<PaymentAgreementChecks>()

    override fun provideViewModel(): PaymentAgreementChecks = viewModelLazy.value

    lateinit var binding: ScreenPaymentBinding

    /**
     * Registered in a property initializer, so the drop-in result handler exists from the moment
     * the fragment is constructed.
     */
    val paymentLauncher = DropIn.registerForDropInResult(this, DropInResultHandler(this))

    /**
     * The cashier dialog is built on the first Show or Dismiss event. A Dismiss that comes first
     * still builds it.
     */
    val viewHolderLazy = lazy(CashierDialogFactory(this))

    /**
     * If a receiver is set, onDestroy unregisters it from LocalBroadcastManager.
     */
    var receiver: PaymentMethodReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, so tracking is set up once per fragment instance, not once per view.
        trackActions(this, provideViewModel(), PaymentEventHandler(this))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = ScreenPaymentBinding.inflate(inflater, container, false)
        // With the view's lifecycle owner set, LiveData in binding expressions updates only while
        // the view exists.
        binding.setLifecycleOwner(viewLifecycleOwner)

        with(binding) {
            payment = provideViewModel()
            screenModel = viewLifecycleOwner.lifecycleScope

            val model = provideViewModel()

            binding.keyboardView.keyboardListener =
                    KeyboardListener(model)

            // Inflated without attaching to the container, because the dialog takes this view as
            // its content.
            val dialogBinding: ConfirmPaymentAlertLayoutBinding =
                    ConfirmPaymentAlertLayoutBinding.inflate(requireActivity().layoutInflater, container, false)
            dialogBinding.setPayment(model)

            val builder = AlertDialog.Builder(requireActivity())
            builder.setTitle(R.string.payment_confirmation_dialog_title)
            builder.setMessage(R.string.payment_confirmation_dialog_content)
            builder.setView(dialogBinding.getRoot())
            builder.setOnDismissListener(
                    PaymentCancelListener2(this@PaymentFragment)
            )
            builder.setNegativeButton(R.string.common_cancel, PaymentDialogDismissListener(this@PaymentFragment))
            builder.setPositiveButton(
                    R.string.common_confirm,
                    PaymentRetryClickListener(model)
            )
            // One confirmation dialog is created per view creation. It is shown only when
            // openDialog emits.
            val dialog = builder.create()

            // The slider reaches the view model through this callback's paymentChecks property.
            headerView.motionLayout.callback = object : ConfirmationSliderMotionLayout.SliderCallback { override val paymentChecks = model }

            model.actionEvent.observe(
                    viewLifecycleOwner,
                    ValueConsumer(FragmentAction(1, this@PaymentFragment))
            )

            model.openDialog.observe(
                    viewLifecycleOwner,
                    ValueConsumer(AlertDialogShower(dialog))
            )

            // An observer that does nothing keeps keepAliveState active for as long as the view
            // lifecycle is started.
            model.keepAliveState.observe(viewLifecycleOwner, NoOpConsumerHolder.INSTANCE)

            // Switch changes in the popup are passed to the view model.
            popupView.finnairSwitchCheckedListener = ViewModelAction(1, model)
        }

        // Navigation events are handled with ENTER_AMOUNT as the click source.
        provideViewModel().navigator.navigationEvents().observe(
            viewLifecycleOwner,
            createListState(this, ClickFrom.ENTER_AMOUNT)
        )

        val adapter = BindingAdapter(
            R.layout.payment_amount_row_item,
            AmountRowBinder()
        )
        // New amount rows are handed to the adapter through AmountRowsObserver.
        provideViewModel().amountRows
            .observe(
                viewLifecycleOwner,
                Observer(AmountRowsObserver(adapter))
            )

        binding.listView.setAdapter(adapter)

        // The listener is called on every global layout pass of the list view.
        binding.listView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeLayoutListener(this))

        return binding.getRoot()
    }

    override fun onDestroy() {
        // The receiver is released in onDestroy, not onDestroyView, so it outlives the view and
        // spans view re-creation.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver!!)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val model = provideViewModel()
        // The flag is cleared right after listenPayments fires, so later resumes do not fire it
        // again until isBack is set once more.
        if (model.isBack) {
            model.listenPayments.value = Unit
            model.isBack = false
        }
    }

    /**
     * Runs after onCreateView has returned, so binding is already assigned here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set confirmation slider background
        val confirmationSliderBackground =
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    requireContext().getColor(R.color.brandLightFreshBlue),
                    requireContext().getColor(R.color.brandLightPoweredPurple),
                    requireContext().getColor(R.color.brandLightHotPink),
                    requireContext().getColor(R.color.actionLightAlert)
                )
            )
        // The corner radius is read as a float resource, not as a dimension in pixels.
        confirmationSliderBackground.cornerRadius =
            ResourcesCompat.getFloat(resources, R.dimen.payment_confirmation_slider_round_corners)
        binding.headerView.motionLayout.background = confirmationSliderBackground

        // Called from onViewCreated, so the observers it adds follow the current view's lifecycle.
        bindViewModel()
    }

    private fun bindViewModel() {
        Timber.d("bindViewModel()")

        // A Show or Dismiss event forces the lazy cashier dialog into being before acting on it.
        provideViewModel().dialogHandler.observe(viewLifecycleOwner) { event ->
            when (event) {
                PaymentAgreementChecks.DialogEvent.Show -> viewHolderLazy.value.show()
                PaymentAgreementChecks.DialogEvent.Dismiss -> viewHolderLazy.value.dismiss()
            }
        }

        provideViewModel().pageLoadState.observe(viewLifecycleOwner, Observer(PaymentLoadingStateHandler(this)))

        provideViewModel().errorState.observe(viewLifecycleOwner, Observer(ErrorStateHandler(this)))

        // popupView.setFinnairChecked writes the switch only when paymentState differs from it.
        provideViewModel().paymentState.observe(viewLifecycleOwner) { binding.popupView.setFinnairChecked(it) }

        provideViewModel().adyenPaymentMethodSelected.observe(viewLifecycleOwner, Observer(AdyenSelectionHandler(0, this)))

        // Each emission of cleanupHeader reconfigures the slider through
        // PaymentSliderConfigurator.
        provideViewModel().cleanupHeader.observe(viewLifecycleOwner) { PaymentSliderConfigurator.configureSlider(binding) }

        provideViewModel().sliderEnabled.observe(viewLifecycleOwner, Observer(ConfirmationSliderToggle(this)))

        // A site with more than one VAT class: the slider asks which one the payment is for.
        provideViewModel().vatMissingEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled {
                // Only selected items that are VAT classes are offered. A class named Food at 14
                // percent is listed as "Food (14 %)". VatClickListener gets the same list, so the
                // order of its entries matches the order of the shown items.
                val vatClasses = provideViewModel().selectedItems.filterIsInstance<VatClass>()
                AlertDialog.Builder(requireActivity())
                    .setItems(vatClasses.map { "${it.name} (${it.percentage} %)" }.toTypedArray(), VatClickListener(vatClasses, this))
                    .setOnCancelListener(PaymentCancelListener(this))
                    .show()
            }
        }

        // One label serves as both the content description and the name of the click action that
        // replaces the default.
        val accessibilityLabel =
            requireContext().getString(R.string.payment_slider_accessibility_label)

        binding.headerView.root.apply {
            contentDescription = accessibilityLabel

            ViewCompat.setScreenReaderFocusable(this, true)
            // Handling the click sets a new Event on proceedEvent and returns true to mark the
            // action as handled, so a screen reader can trigger the slider's action.
            ViewCompat.replaceAccessibilityAction(
                this,
                AccessibilityActionCompat.ACTION_CLICK,
                accessibilityLabel,
                { _, _ -> provideViewModel().proceedEvent.value = Event(Unit); true }
            )
        }
    }
}
