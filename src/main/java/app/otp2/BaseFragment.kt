package app.otp2

import common.base.BaseSecureFragment
import common.base.BaseViewModel

/**
 * Base of the OTP fragments: a secure fragment whose view model the subclass provides as [viewModel].
 * [userCanBeFullyLoggedIn] tells whether the user may be fully logged in on this screen.
 */
abstract class BaseFragment<VM : BaseViewModel>(val userCanBeFullyLoggedIn: Boolean) : BaseSecureFragment<BaseViewModel>() {

    abstract val viewModel: VM
}
