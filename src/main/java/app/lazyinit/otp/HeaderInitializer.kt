package app.lazyinit.otp

import app.otp2.OtpViewModel

/** The OTP screen's header text (kind 1): the view model's title. */
class HeaderInitializer(private val kind: Int, private val viewModel: OtpViewModel<*>) : () -> Any {

    override fun invoke(): Any = viewModel.getTitleLiveData()
}

/** The OTP screen's footer text (kind 1): the view model's additional info. */
class FooterInitializer(private val kind: Int, private val viewModel: OtpViewModel<*>) : () -> Any {

    override fun invoke(): Any = viewModel.getEmptyLiveData()
}
