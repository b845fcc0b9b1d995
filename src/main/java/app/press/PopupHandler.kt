package app.press

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common2.Event

/**
 * The profile's KYC banner: a tap on it (dismiss) raises one event, which the profile screen
 * hands to the KYC flow (app.payment6.BenefitUiMappersKt.createListState).
 */
interface PopupHandler {
    val updateBenefitPoint: LiveData<Event<Unit>>

    fun dismiss()
}

class KycBannerPopupHandler : PopupHandler {
    override val updateBenefitPoint = MutableLiveData<Event<Unit>>()

    override fun dismiss() {
        updateBenefitPoint.value = Event(Unit)
    }
}
