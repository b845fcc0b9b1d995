package formatting

import android.content.Context
import domain.user.BenefitFundingSource

/**
 * An account row's description in the benefit account selector: the employee's name at the
 * company and the e-mail address the employer knows, where present.
 */
fun formatAccountDescription(context: Context, account: BenefitFundingSource): String =
    listOfNotNull(
        listOfNotNull(account.firstName, account.lastName).joinToString(" ").ifBlank { null },
        account.email,
    ).joinToString(context.getString(fi.eventbrokers.sporttipassimobile.R.string.account_description_separator))
