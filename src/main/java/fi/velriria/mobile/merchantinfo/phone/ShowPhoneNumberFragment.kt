/*
 * Fragment that inflates the DetailRowBinding layout and binds a ShowPhoneNumberViewModel,
 * obtained lazily through Koin, as the layout's item. provideViewModel hands the same lazily
 * created instance to the base class.
 */
package fi.velriria.mobile.merchantinfo.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import common.base.BaseSecureFragment
import common.base.BaseViewModel
import app.merchantinfo.databinding.DetailRowBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import phonenumber.ShowPhoneNumberViewModel

class ShowPhoneNumberFragment : BaseSecureFragment<BaseViewModel>() {

    private val viewModelLazy = viewModel<ShowPhoneNumberViewModel>()

    override fun provideViewModel(): BaseViewModel {
        return viewModelLazy.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DetailRowBinding.inflate(inflater, container, false)
            .also {
                // Uses the view's lifecycle rather than the fragment's, so bound observers stop
                // when the view is destroyed.
                it.lifecycleOwner = viewLifecycleOwner
                it.item = viewModelLazy.value
            }
            .root
    }
}
