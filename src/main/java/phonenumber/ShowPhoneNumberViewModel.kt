package phonenumber

import app.calmetia.state.PaymentStateMachine
import common.base.BaseViewModel
import detail.DetailItem
import fi.eventbrokers.sporttipassimobile.R

/**
 * The phone number the user's phone payments go to, as the merchant page shows it: the signed-in
 * user's number with its country prefix.
 */
class ShowPhoneNumberViewModel(userRepository: PaymentStateMachine) : BaseViewModel(), DetailItem {

    override val title: Int = R.string.show_phone_number_title

    override val value: String? = userRepository.callback?.let { user ->
        user.phoneNumber?.let { number -> listOfNotNull(user.phoneNumberPrefix, number).joinToString(" ") }
    }

    override val icon: Int = R.drawable.ic_phone
}
