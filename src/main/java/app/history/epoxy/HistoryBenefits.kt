package app.history.epoxy

import app.calmetia.state.PaymentStateMachine
import capability.Capability.BenefitCategory
import domain.resource.Resource
import domain.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The benefit types (site types) of the signed-in user's benefits, which the history's type
 * selector lists; loading until the user is known.
 */
fun PaymentStateMachine.observeBenefits(): Flow<Resource<List<BenefitCategory>>> = result.map { user ->
    @Suppress("SENSELESS_COMPARISON")
    if (user == null) Resource.Loading(null)
    else Resource.Success(user.benefitTypes())
}

/** The benefit types (site types) of the user's benefits. */
fun User.benefitTypes(): List<BenefitCategory> = capabilities.filterIsInstance<BenefitCategory>().filter { it != BenefitCategory.UNKNOWN }
