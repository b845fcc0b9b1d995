package fi.velriria.mobile.discovery

import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import phonenumber.ShowPhoneNumberViewModel

/**
 * Koin definitions of the discovery part that no holder in the first commit carries.
 */
val discoveryModule = module {
    viewModel { ShowPhoneNumberViewModel(get()) }
}
