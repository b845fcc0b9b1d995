/*
 * Inflates the customer support layout and binds it to a Koin-provided SiteTypeRowState view
 * model, which is also the instance handed to the secure base class through provideViewModel.
 */
package fi.velriria.mobile.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.lambdas.SiteTypeRowState
import app.bindings.ScreenCustomerSupportBinding
import common.base.BaseSecureFragment
import common.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerSupportFragment : BaseSecureFragment<BaseViewModel>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = ScreenCustomerSupportBinding.inflate(inflater, container, false)
        // The view lifecycle owner lets LiveData expressions in the layout update only while the
        // fragment's view exists.
        b.lifecycleOwner = viewLifecycleOwner
        b.viewModel = viewModel
        return b.root
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * Lazy delegate, resolved on first access; it must be a BaseViewModel subtype for
     * provideViewModel to compile.
     */
    private val viewModel by viewModel<SiteTypeRowState>()
}
