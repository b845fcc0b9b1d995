/*
 * Draws the bicycle benefit card shown before any order exists. The card holds one plain-text item
 * whose wording depends on the country, wrapped in CardModel.CardData and passed to
 * BenefitCardSection.BenefitCard with the theme background. It follows the same skip-and-restart
 * pattern as the other composables here and registers a CountryInvoker for recomposition.
 */
package belvatra;

import java.util.List;

import app.balance2.BenefitType;
import app.balances.BenefitCardSection;
import app.benefit.info.BenefitItem;
import app.collections.EmptyList;
import app.collections.Lists;
import app.theme.ThemeColors;
import benefit.info.PlainTextInfo;
import domain.user.Country;
import fi.velriria.mobile.balances.CardModel;
import fi.eventbrokers.sporttipassimobile.R;
import kotlin.jvm.internal.Intrinsics;
import resources.StringResources;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScope;

public final class BeforeOrderContentKt {
  public static final void BeforeOrderContent(final Country country, Composer composer, final int i) {
    Intrinsics.checkNotNullParameter(country, "country");
    ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(-614433595);
    // Only the country is tracked: it adds 4 if changed and 2 if not. With i = 0, an unchanged
    // country gives 2 & 3 = 2, and the body may be skipped.
    if ((((composerImplStartRestartGroup.changed(country) ? 4 : 2) | i) & 3) != 2 || !composerImplStartRestartGroup.getSkipping()) {
      BenefitType benefitType = BenefitType.BICYCLE;
      // One country has its own pre-order text.
      String strStringResource = StringResources.stringResource(country == Country.SE ? R.string.bike_benefit_info_before_order_se : R.string.bike_benefit_info_before_order, composerImplStartRestartGroup);
      PlainTextInfo plainTextInfo = new PlainTextInfo(strStringResource);
      // The card gets exactly one item, the localized text, and the last CardData field is an
      // empty list.
      List listListOf = Lists.listOf(new BenefitItem.BuilderItem(plainTextInfo));
      EmptyList emptyList = EmptyList.INSTANCE;
      // No error is given to BenefitCard here, unlike AttributesContent, and 0 is passed where
      // that function forwards derived flags.
      BenefitCardSection.BenefitCard(new CardModel.CardData(benefitType, null, listListOf, emptyList), androidx.compose.foundation.layout.e_2.c(androidx.compose.ui.e_2.a_2.a, ThemeColors.background), null, composerImplStartRestartGroup, 0, 4);
    } else {
      composerImplStartRestartGroup.skipToGroupEnd();
    }
    RecomposeScope recomposeScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
    if (recomposeScopeEndRestartGroup != null) {
      recomposeScopeEndRestartGroup.block = new CountryInvoker(country, i);
    }
  }
}
