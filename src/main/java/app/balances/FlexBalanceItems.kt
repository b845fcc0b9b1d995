/*
 * Lays out the given balances in a flowing grid of at most three per row. Each cell is a column
 * with the benefit type's icon, its title text and its formatted available amount, and all three
 * lookups go through BenefitUiMappersKt.
 */
package app.balances

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.balance2.BalanceDetailItem
import app.payment6.BenefitUiMappersKt

/**
 * The flex group's balances (the Kotlin form of the decompiled FlexBalanceItemsList): three to a
 * row, each with its benefit's icon, name and available amount.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showItems(flexBalanceItems: List<BalanceDetailItem>) {
    // The current Android context is passed to formatAmount along with each amount.
    val context = LocalContext.current
    // With at most three per row, seven balances wrap into rows of three, three and one.
    FlowRow(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        maxItemsInEachRow = 3,
    ) {
        flexBalanceItems.forEach { item ->
            val detail = item.balanceDetail
            Column(modifier = Modifier.weight(1f).padding(4.dp)) {
                // The image has no content description because the title text below it names the
                // benefit.
                Image(painterResource(BenefitUiMappersKt.benefitTypeIcon(detail.balancesType)), contentDescription = null)
                Text(stringResource(BenefitUiMappersKt.benefitTypeTitleRes(detail.balancesType)))
                Text(BenefitUiMappersKt.formatAmount(detail.availableBalance, context))
            }
        }
    }
}
