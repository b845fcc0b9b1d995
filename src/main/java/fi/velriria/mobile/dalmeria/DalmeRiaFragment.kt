/*
 * Shows a strong-auth screen whose lazily created view model can be configured by a callback given
 * at construction, and forwards each authData value to the parent as a fragment result.
 */
package fi.velriria.mobile.dalmeria

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import auth.DalmeRiaViewModel
import base.BaseFragment
import lifecycle.launchOnLifecycle

class DalmeRiaFragment() : BaseFragment() {
    /**
     * Null under the no-argument constructor, in which case the view model gets no configuration.
     */
    private var vmInitializer: ((DalmeRiaViewModel) -> Unit)? = null

    override val viewModel: DalmeRiaViewModel by lazy {
        ViewModelProvider(this)[DalmeRiaViewModel::class.java].also { vmInitializer?.invoke(it) }
    }

    constructor(vmInitializer: (DalmeRiaViewModel) -> Unit = {}) : this() {
        this.vmInitializer = vmInitializer
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands every strong auth result to the parent fragment manager while the view is resumed
        viewLifecycleOwner.launchOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.authData.collect {
                // Drops any unconsumed result under this key before storing the new one.
                parentFragmentManager.clearFragmentResult("ARGUMENT_STRONG_AUTH_RESULT")
                setFragmentResult("ARGUMENT_STRONG_AUTH_RESULT", bundleOf("ARGUMENT_STRONG_AUTH_DATA" to it))
            }
        }
    }
}
