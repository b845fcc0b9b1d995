/*
 * Shows one merchant site: a view-model-backed page with tabs, linkable contact texts, a small
 * non-interactive map with the site's pin, and a bottom spacer sized to the scroll view. onCreate
 * registers the back handler and favourite observer, onCreateView inflates the binding and
 * requests the map asynchronously, and onViewCreated attaches listeners and sizes the spacer once
 * layout exists. onMapReady configures the map and only then starts observing the merchant status,
 * so setMarkerToMap always finds googleMap set. The shared binding must exist before any listener
 * or map callback touches it, and mapStateHolder is read at destruction to send a result back.
 */
package fi.velriria.mobile.merchantinfo

import android.graphics.Paint
import android.os.Bundle
import android.os.RemoteException
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import common.base.BaseSecureFragment
import com.google.android.gms.maps.SupportMapFragment
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.otp.ValueSetterAction
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import app.merchantinfo.databinding.MerchantInfoBinding2
import display.screenHeight
import app.common2.ValueConsumer
import fi.velriria.mobile.common.view.ViewUtilsKt.getResourceName
import fi.eventbrokers.sporttipassimobile.R
import logging.AppLogger
import app.map.StampedFlag
import merchantscreen.AccessibilityDescription
import merchantscreen.AppBarOffsetListener
import merchantscreen.BackPressCallback
import merchantscreen.FocusListener
import merchantscreen.LogoClickListener
import app.otp2.ObserverAdapter
import merchantscreen.ScrollChangeListener
import merchantscreen.SecurityRoute
import merchantscreen.SecurityViewModel
import merchantscreen.SpacerLayoutListener
import navigation.getNavigationResult
import app.payment6.BenefitUiMappersKt.createListState
import org.koin.androidx.viewmodel.ext.android.viewModel
import tracking.ClickFrom
import site.model.SiteInfo

/**
 * Besides its lifecycle methods, this class answers focus requests, map readiness and section
 * scroll requests from the views and helpers it hands itself to.
 */
class MerchantInfoFragment : BaseSecureFragment<MerchantInfoViewModel>(), FocusListener, OnMapReadyCallback, SecurityRoute {
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException, including from adjustSpacerHeight and the listeners.
     */
    private lateinit var binding: MerchantInfoBinding2
    val viewModel by viewModel<MerchantInfoViewModel>()
    override fun provideViewModel() = viewModel
    private val scrollHelper = SecurityViewModel()
    /**
     * Null until onMapReady finishes setup; setMarkerToMap does nothing while it is null, and
     * onMapReady compares it by identity.
     */
    private var googleMap: GoogleMap? = null
    private var pinIconHeight = 0
    /**
     * Left null, no fragment result is set in onDestroy.
     */
    var mapStateHolder: StampedFlag? = null
    private val args by lazy { MerchantInfoFragmentArgs.fromBundle(requireArguments()) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to this fragment's lifecycle, so the callback only acts while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed = BackPressCallback(this))
        // Observed with the fragment, not the view lifecycle, so favourite changes keep arriving
        // while the view is recreated.
        viewModel.favouriteChanged.observe(this, ObserverAdapter(ValueSetterAction(1, this)))
    }

    override fun onDestroy() {
        // The map this page was opened from shows the site's favourite state as the page left it.
        mapStateHolder?.let { setFragmentResult("ARGUMENT_MERCHANT_INFO_RESULT", bundleOf("ARGUMENT_MERCHANT_INFO_RESULT_FAVOURITE_CHANGED" to it)) }
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = MerchantInfoBinding2.inflate(inflater, container, false).apply {
            // Lets LiveData used in layout expressions update with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            viewLifecycleOwner.lifecycleScope
            merchantInfo = viewModel
            paymentType = this@MerchantInfoFragment
            paymentMethod = this@MerchantInfoFragment

            // The map is a child fragment from the layout; if the cast yields null, getMapAsync is
            // skipped and googleMap stays null, so no pin is ever drawn.
            val mapFragment = (childFragmentManager.findFragmentById(R.id.mapSnippet) as? SupportMapFragment)
            mapFragment?.getMapAsync(this@MerchantInfoFragment)

            scrollView.setOnScrollChangeListener(ScrollChangeListener(this@MerchantInfoFragment, this))
            val tabLayout = contentHelper.tabLayout
            val spacing = tabLayout.resources.getDimensionPixelSize(R.dimen.merchant_info_tab_margins)

            (tabLayout.getChildAt(0) as ViewGroup).run {
                for (i in 0 until tabLayout.tabCount) {
                    val tabView = getChildAt(i)
                    if (i == 0) {
                        (tabView.layoutParams as MarginLayoutParams).run {
                            marginEnd = spacing
                            // Reassigning the params is what makes the view take the changed
                            // margin.
                            tabView.layoutParams = this
                        }
                    } else if (i == tabLayout.tabCount - 1) {
                        (tabView.layoutParams as MarginLayoutParams).run {
                            marginStart = spacing
                            tabView.layoutParams = this
                        }
                    } else {
                        (tabView.layoutParams as MarginLayoutParams).run {
                            marginStart = spacing
                            marginEnd = spacing
                            tabView.layoutParams = this
                        }
                    }
                }
                // One layout pass after all margins are set rather than one per tab.
                requestLayout()
            }

            // Enable links in TextViews
            listOf(footerText, descriptionText, noteText, valueText).forEach {
                it.movementMethod = LinkMovementMethod.getInstance()
            }

            // Messages of the parent model go through the shared list-state handler, tagged as
            // coming from the merchant card.
            viewModel.parent.messages.observe(viewLifecycleOwner, createListState(this@MerchantInfoFragment, ClickFrom.MERCHANT_CARD))
            viewModel.messages.observe(viewLifecycleOwner, ValueConsumer(::toastOrAction))
            viewModel.fixedAmountFlow.observe(viewLifecycleOwner, ObserverAdapter(::setOrRemoveFixedAmount))

            // Zero when getDrawable returns null.
            pinIconHeight = ResourcesCompat.getDrawable(requireActivity().resources, R.drawable.ic_unknown_pin_selected, null)?.intrinsicHeight ?: 0

            // With a screen height of 2000 px the app bar becomes 400 px tall.
            val appBarLayout = contentHelper.appBar
            val layoutParams = appBarLayout.layoutParams // Get the existing layout parameters
            layoutParams.height = (this@MerchantInfoFragment.requireActivity().screenHeight() * 0.2).toInt() // Set the height
            appBarLayout.layoutParams = layoutParams // Update the AppBarLayout with the new height
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A destination navigated to from here can leave this flag; a missing result counts as
        // false, so only an explicit true refreshes.
        val refreshResultAvailable = getNavigationResult<Boolean>(
                "ARGUMENT_MERCHANT_INFO_RESULT_REFRESH"
        ) ?: false
        if (refreshResultAvailable) {
            // Emitting Unit is the signal the view model reacts to with a reload.
            viewModel.refreshRequests.value = Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Or-ing keeps the existing paint flags and only adds the underline.
        binding.secondaryActionText.paintFlags = binding.secondaryActionText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.logoImage.setOnClickListener(LogoClickListener(this))

        binding.contentHelper.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this@MerchantInfoFragment))

        viewModel.agreementTextFlow.observe(viewLifecycleOwner, ObserverAdapter(
                ::showAgreementDialog
        ))

        val scrollView = binding.scrollView
        // A view already laid out has its final height, so the spacer is sized now; otherwise it
        // waits for the first layout change.
        if (scrollView.isLaidOut && !scrollView.isLayoutRequested) {
            adjustSpacerHeight()
        } else {
            scrollView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, old: Int, oldTop: Int, old1: Int, oldBottom: Int) {
                    // Removed before the work so the spacer is sized only once by this listener.
                    view.removeOnLayoutChangeListener(this)
                    adjustSpacerHeight()
                }
            })
        }
        // Marks the status text as a heading for screen readers.
        ViewCompat.setAccessibilityHeading(binding.statusText, true)

        with(binding) {
            // context is null once detached, in which case the delegate gets no description.
            ViewCompat.setAccessibilityDelegate(descriptionText, AccessibilityDescription(context?.getString(R.string.common_phone_number)))
            ViewCompat.setAccessibilityDelegate(valueText, AccessibilityDescription(context?.getString(R.string.accessibility_website)))
            ViewCompat.setAccessibilityDelegate(footerText, AccessibilityDescription(context?.getString(R.string.a11y_address_description)))
            ViewCompat.setAccessibilityDelegate(noteText, AccessibilityDescription(context?.getString(R.string.common_email)))
        }
    }

    override fun focusRequested(view: View) {
        AppLogger.instance.log("focusRequested(${getResourceName(view)}")
        // Asks the scroll view to bring the requested child into view.
        binding.scrollView.requestChildFocus(view, view)
    }

    /**
     * Example: with payment types 300 px tall and details 500 px, section 1 scrolls to 300 and
     * section 2 to 800. Section 0 leaves the app bar as it is, and any other value throws.
     */
    override fun scrollToSection(section: Int) {
        val binding = binding
        val topSection = binding.paymentTypesContainer
        if (section != 0) {
            binding.contentHelper.appBar.setExpanded(false)
        }
        // Scroll past the sections above the requested one
        val offset = when (section) {
            0 -> 0
            1 -> topSection.height
            2 -> topSection.height + binding.detailsContainer.height
            else -> throw IllegalArgumentException("$section illegal")
        }
        binding.scrollView.scrollTo(0, offset)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The map callback may fire more than once; later calls for the stored map return
        // early, so styling, UI settings and the status observer are set up only once per map.
        if (this.googleMap === googleMap) return

        app.map.hideGoogleWatermark(binding.fragmentContainer)
        app.map.loadMapStyle(requireContext(), googleMap)

        val uiSettings = googleMap.uiSettings
        // Each map call is wrapped so a RemoteException surfaces as the unchecked
        // RuntimeRemoteException.
        try {
            uiSettings.setAllGesturesEnabled(false)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            googleMap.isBuildingsEnabled = false
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            googleMap.isIndoorEnabled = false
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        // Returning true consumes marker taps, so the default behaviour such as opening an info
        // window does not happen.
        googleMap.setOnMarkerClickListener { true }
        // Stored only after every setup call succeeded; if one throws, googleMap is not this map
        // and a later callback retries the whole setup.
        this.googleMap = googleMap

        // Started only after googleMap is stored, so the first delivered status can already place
        // the pin.
        viewModel.merchantStatusState.observe(viewLifecycleOwner, ObserverAdapter(
            ::setMarkerToMap
        ))
    }

    /** A message of the model: shown as a toast. */
    private fun toastOrAction(message: String) {
        android.widget.Toast.makeText(requireContext(), message, android.widget.Toast.LENGTH_LONG).show()
    }

    /** A fixed amount to pay shows on the primary action; none leaves the action as it is. */
    private fun setOrRemoveFixedAmount(amount: String?) {
        if (amount != null) binding.submitButton.text = amount
    }

    /** The agreement of the site's benefit, in a dialog. */
    private fun showAgreementDialog(text: String) {
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setMessage(text)
            .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.agreementDialogState.value = false }
            .show()
    }

    /** The site's pin on the map snippet, the camera on it. */
    private fun setMarkerToMap(site: SiteInfo?) {
        // Does nothing until the map is ready or when the site has no location.
        val map = googleMap ?: return
        val location = site?.location ?: return
        val position = LatLng(location.latitude, location.longitude)
        // Clearing first leaves only one pin when the status changes.
        map.clear()
        map.addMarker(MarkerOptions().position(position).title(site.name))
        // Zoom 15 frames the surrounding streets; the camera jumps without animation.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15f))
    }

    companion object {
        /**
         * Fills the scroll view below the summary so short content can still scroll it to the top.
         * Example: a 1200 px scroll view and a 900 px summary give a 300 px spacer; a 1500 px
         * summary gives -300, clamped to 0.
         */
        fun MerchantInfoFragment.adjustSpacerHeight() {
            val spacerHeight = (binding.scrollView.height - binding.summaryContainer.height).coerceAtLeast(0)
            val spacerBottom = binding.bottomSpace
            AppLogger.instance.log("addExtraWhiteSpace - $spacerHeight to spacerBottom of height ${spacerBottom.height}")
            // Params are only replaced when the height differs, which avoids triggering another
            // layout for no change.
            if (spacerBottom.height != spacerHeight) {
                spacerBottom.layoutParams = (spacerBottom.layoutParams as MarginLayoutParams).apply {
                    height = if (spacerHeight > 0) spacerHeight else 0 // Collapse space if a negative or zero number was calculated
                }
            }
            // A layout listener is attached to the scroll view to react to its later layout
            // changes.
            binding.scrollView.addOnLayoutChangeListener(SpacerLayoutListener(this))
        }
    }
}
