package removeaccount

import app.menu.NavigationCommand
import common.base.BaseViewModel
import app.payment6.BenefitUiMappersKt as ViewIds
import fi.eventbrokers.sporttipassimobile.R
import logging.AppLogger
import text.format.TextSource

/**
 * The account removal screen's view model: back, and the removal request, which is made on the
 * web page of the market the user is in.
 */
class RemoveAccountViewModel : BaseViewModel() {

    fun goBack() {
        navigate(NavigationCommand.BackCommand.INSTANCE)
    }

    fun openRemovalWebPage() {
        AppLogger.log("Open removal webpage")
        // The removal page depends on the market: Swedish users (MainApplication sets the flag
        // from the user's country) have their own.
        val urlRes = if (ViewIds.wellnessEnabled) R.string.remove_account_url_sweden else R.string.remove_account_url_finland
        navigate(NavigationCommand.OpenWebPageCommand(TextSource.StringId(emptyList<Any>(), urlRes)))
    }
}
