package phonenumber

import android.content.Context
import app.calmetia.state.PaymentStateMachine
import common.base.BaseViewModel
import detail.DetailItem
import detail.DetailText
import fi.eventbrokers.sporttipassimobile.R
import org.koin.java.KoinJavaComponent.get

/**
 * The phone number the user's phone payments go to, as the merchant page shows it: the signed-in
 * user's number with its country prefix.
 */
class ShowPhoneNumberViewModel(userRepository: PaymentStateMachine) : BaseViewModel(), DetailItem {

    override val text: DetailText = DetailText(
        get<Context>(Context::class.java).getString(R.string.show_phone_number_title),
        userRepository.callback?.let { user ->
            user.phoneNumber?.let { number -> listOfNotNull(user.phoneNumberPrefix, number).joinToString(" ") }
        },
    )
}
