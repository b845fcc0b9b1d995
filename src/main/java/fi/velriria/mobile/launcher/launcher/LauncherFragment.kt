/*
 * Reads the launching activity's intent and turns its scheme, host, query parameters and extras
 * into partner data and a deep link on the fragment's view model, then flags that an update is
 * required. Activity results go through a launcher that is registered in onCreate and handed to
 * the view model before the view is built. Later, the activity-scoped config view model's updating
 * flow sets partnerReady, and the view model's readiness LiveData feeds a LauncherObserver built
 * with this fragment.
 */
package fi.velriria.mobile.launcher.launcher

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.common2.ValueConsumer
import common.base.BaseSecureFragment
import common.lifecycle.launchOnLifecycle
import databinding.ScreenLauncherBinding
import fi.velriria.mobile.common.view.setVisibilityAnimated
import kotlinx.coroutines.flow.collectLatest
import launcher.ConfigViewModel
import launcher2.DeepLink
import launcher2.LauncherObserver
import launcher2.LauncherResultCallback
import launcher2.LauncherViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.payment6.PartnerIntegrationData
import partner.Return

class LauncherFragment : BaseSecureFragment<LauncherViewModel>() {

    private val viewModel by viewModel<LauncherViewModel>()

    /**
     * Owned by the activity, so any fragment of the same activity that asks for ConfigViewModel
     * with the activity as owner gets this same instance.
     */
    private val viewModelLazy by viewModels<ConfigViewModel>(
        ownerProducer = { requireActivity() }
    )

    lateinit var launcher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AndroidX only allows this registration before the fragment is started, so it has to stay
        // in onCreate.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            LauncherResultCallback(this)
        )
        with(provideViewModel()) {
            // The view model keeps the launcher, so any activity it starts reports back through
            // the LauncherResultCallback wired above.
            activityLauncher = launcher
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ScreenLauncherBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.content.setVisibilityAnimated()
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Analyze intent
        val requestIntent = requireActivity().intent
        val requestScheme = requestIntent?.scheme
        val apiKey = requestIntent?.data?.getQueryParameter("api_key")
        val deepLinkAsString = requestIntent?.getStringExtra("deeplink")
        val merchantId = requestIntent?.data?.lastPathSegment
        // Matched later against Return.status; a missing or unmatched value becomes
        // Return.UNKNOWN.
        val paytrailLoginReturnStatus = requestIntent?.data?.getQueryParameter("status")
        with(provideViewModel()) {
            val partnerUri = requestIntent?.data
            val host = partnerUri?.host
            // Partner data is set only for host "wallet" (any case), scheme exactly "fi.velriria"
            // and a present api_key.
            if (host != null && host.equals("wallet", ignoreCase = true) && requestScheme == "fi.velriria" && apiKey != null) {
                partnerIntegrationData = PartnerIntegrationData(host, requestScheme, apiKey)
            }

            // Pick the deep link to open from the intent
            val deepLinkToUse = when {
                // Branches are tried in order, so the omaraha and merchantinfo hosts win over a
                // deeplink extra, and the extra wins over the generic URI case. These host checks
                // are case-sensitive, unlike the wallet check above.
                requestScheme == "fi.velriria" && host == "omaraha" -> {
                    val paytrailLoginReturnStatusEnum = Return.values().firstOrNull {
                        it.status == paytrailLoginReturnStatus
                    } ?: Return.UNKNOWN
                    DeepLink(
                        "fi.velriria://balances",
                        mapOf(
                            "ARGUMENT_TOP_UP_PAYTRAIL_STATUS" to paytrailLoginReturnStatusEnum
                        )
                    )
                }

                requestScheme == "fi.velriria" && host == "merchantinfo" -> {
                    DeepLink(
                        "fi.velriria://merchantinfo",
                        mapOf(
                            "ARGUMENT_MERCHANT_ID" to merchantId
                        )
                    )
                }

                // Deeplink passed as an intent extra
                null != deepLinkAsString -> {
                    DeepLink(deepLinkAsString)
                }

                // Any other fi.velriria URI is used as it is
                requestScheme == "fi.velriria" && host != null -> {
                    DeepLink(partnerUri.toString())
                }

                else -> null
            }

            // Stays null when nothing matches, for example an intent with no data and no deeplink
            // extra.
            deepLink = deepLinkToUse

            // Raised on every view creation, after deepLink and partner data have been assigned.
            updateRequired.value = true
        }

        // Mark the partner as ready once the shared view model reports true
        launchOnLifecycle(Lifecycle.State.STARTED) {
            viewModelLazy.updating.collectLatest { collect ->
                if (collect) {
                    provideViewModel().partnerReady.value = true
                }
            }
        }

        // Bound to the view's lifecycle, so the observer is removed when the view is destroyed.
        provideViewModel().readiness.observe(viewLifecycleOwner, ValueConsumer(LauncherObserver(this)))
    }

    override fun provideViewModel(): LauncherViewModel = viewModel
}
