/*
 * Connects UserEditViewModel to BaseFragment, passes true as the constructor flag and adds no
 * behaviour of its own.
 */
package fi.velriria.mobile.otp

import viewmodel.BaseFragment
import viewmodel.UserEditViewModel
import kotlin.reflect.KClass

class UserEditOneTimePasswordFragment : BaseFragment<Unit, UserEditViewModel>(true) {
    override val viewModelClass: KClass<UserEditViewModel> = UserEditViewModel::class
}
