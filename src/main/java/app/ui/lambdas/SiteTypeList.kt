package app.ui.lambdas

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import discovery.DiscoverySettingsRepository
import fi.eventbrokers.sporttipassimobile.R

/**
 * The settings screen's row with a switch for showing all benefit (site) types in discovery.
 * A highlighted row (opened to point at this setting) fades from light grey to white
 * (app.theme.ColorPalette's slots 06 and 03).
 */
@Composable
fun SiteTypeList(
    modifier: Modifier?,
    sites: DiscoverySettingsRepository.Settings,
    onIrrelevantBenefitsToggled: (Boolean) -> Unit,
    highlightIrrelevantBenefitSetting: Boolean,
) {
    // Seeded once from the argument and remembered without keys, so later arguments don't reset it.
    val highlighted = remember { mutableStateOf(highlightIrrelevantBenefitSetting) }
    LaunchedEffect(Unit) { autoHideBenefitTypesCoroutine(highlighted) }
    val tint by animateColorAsState(if (highlighted.value) Color(0xFFE5E8EB) else Color.White, tween(300))
    val checked = sites.showAllBenefitTypes == true
    Row(
        (modifier ?: Modifier).fillMaxWidth().background(tint)
            .toggleable(value = checked, role = Role.Switch, onValueChange = onIrrelevantBenefitsToggled)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(R.string.settings_show_all_benefit_types), Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = null)
    }
}
