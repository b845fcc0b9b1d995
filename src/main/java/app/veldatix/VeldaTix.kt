package app.veldatix

import common.base.BaseViewModel

/**
 * The user rating survey's view model (VeldaTixScreen, SendFeedbackCoroutine; the file
 * VeldaTixViewModel.kt holds only SendFeedbackCoroutine). The balances screen hands it to
 * BalancesController for the benefit information tab's survey; none of its members is called by
 * the built code yet.
 */
class VeldaTixViewModel : BaseViewModel()
