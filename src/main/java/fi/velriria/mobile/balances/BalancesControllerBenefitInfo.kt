package fi.velriria.mobile.balances

import app.balances.support.BenefitInfoComposeModel
import belvatra.BalancesContent
import timber.log.Timber

// BalancesController's rows of the benefit information tab, moved out of
// BalancesController.kt while their composables can't compile (belvatra.BalancesContent over BenefitCardSection;
// BenefitInfoScreen, BenefitInfoWithSurvey and VeldaTixViewModel are missing).
// buildModels called addBenefitInformationCards(),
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

fun BalancesController.addBelvaTra() {
    Timber.d("addBelvaTra()")
    BenefitInfoComposeModel(viewModel.benefitsState.current()) {
        Timber.d("addBelvaTra(): BenefitInfoComposeEpoxyModel created")
        BalancesContent(viewModel)
    }.apply {
        id("belvaTra")
    }.addTo(this)
}
