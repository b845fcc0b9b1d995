package fi.velriria.mobile.balances

import app.balances.bike.showBikeBalance
import app.balances.support.BenefitInfoComposeModel
import belvatra.BalancesContent
import timber.log.Timber

// BalancesController's rows of the bike benefit and the benefit information tab, moved out of
// BalancesController.kt while their composables can't compile (showBikeBalance's chain:
// BelvaTraResult, BikeSection, BelvaTraInUse; belvatra.BalancesContent over BenefitCardSection;
// BenefitInfoScreen, BenefitInfoWithSurvey and VeldaTixViewModel are missing).
// buildModels called addBikeBalance() after addBalances() on tab 0, and addBenefitInformationCards(),
// addBelvaTra(), addBenefitInformationSurveyAndFooter() on tab 1.

fun BalancesController.addBenefitInformationCards() {
    Timber.d("addBenefitInformationCards()")
    BenefitInfoComposeModel(viewModel.benefitsState.current()) {
        Timber.d("addBenefitInformationCards(): BenefitInfoComposeEpoxyModel created")
        BenefitInfoScreen(viewModel)
    }.apply {
        id("benefitInfoCardsScreen")
    }.addTo(this)
}

fun BalancesController.addBenefitInformationSurveyAndFooter() {
    Timber.d("addBenefitInformationSurveyAndFooter()")
    BenefitInfoComposeModel(viewModel.benefitsState.current()) {
        Timber.d("addBenefitInformationSurveyAndFooter(): BenefitInfoComposeEpoxyModel created")
        BenefitInfoWithSurvey(viewModel, veldaTixViewModel)
    }.apply {
        id("BenefitInformationSurveyAndFooter")
    }.addTo(this)
}

fun BalancesController.addBikeBalance() {
    Timber.d("addBikeBalance()")
    // The bike balance is read from the flow's current value on each build.
    BenefitInfoComposeModel(viewModel.bikeBalanceState.flow.value) {
        Timber.d("addBikeBalance(): BenefitInfoComposeEpoxyModel created")
        showBikeBalance(viewModel)
    }.apply {
        id("bikeBalance")
    }.addTo(this)
}

fun BalancesController.addBelvaTra() {
    Timber.d("addBelvaTra()")
    BenefitInfoComposeModel(viewModel.benefitsState.current()) {
        Timber.d("addBelvaTra(): BenefitInfoComposeEpoxyModel created")
        BalancesContent(viewModel)
    }.apply {
        id("belvaTra")
    }.addTo(this)
}
