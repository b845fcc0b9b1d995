/*
 * Holds a fixed sample list of bike benefit attributes and the composable that draws any attribute
 * list as a bicycle benefit card. AttributesContent wraps the list in CardModel.CardData and hands
 * it, with the optional error, to BenefitCardSection.BenefitCard. It then registers an
 * AttributesInvoker so recomposition can call it again with the same arguments.
 */
package belvatra;

import java.time.LocalDate;
import java.util.List;

import app.balance2.BenefitType;
import app.balances.BenefitCardSection;
import app.benefit.info.BenefitItem;
import app.benefit.info.BikeFromItem;
import app.benefit.info.UntilDateBenefit;
import app.bike.BikeLeasing;
import app.collections.EmptyList;
import app.collections.Lists;
import app.theme.ThemeColors;
import db.amount.Amount2;
import errors.ErrorMessage;
import fi.velriria.mobile.balances.CardModel;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScope;

public final class BikeBenefits {
  // Sample attributes of an activated bike benefit.
  public static final List<BenefitItem.TextItem> benefits;

  static {
    Amount2 amount2 = new Amount2("4500", "EUR");
    BenefitValueItem benefitValueItem = new BenefitValueItem(amount2);
    BrandBenefitItem brandBenefitItem = new BrandBenefitItem("example Brand");
    GrossSalaryBenefitItem grossSalaryBenefitItem = new GrossSalaryBenefitItem(new Amount2("120.50", "EUR"), BikeLeasing.Period.MONTHLY);
    // Both dates come from LocalDate.now at class initialization and stay fixed for as long as the
    // class is loaded: the start is that day and the end is one month later.
    LocalDate localDateNow = LocalDate.now();
    Intrinsics.checkNotNullExpressionValue(localDateNow, "now(...)");
    BikeFromItem bikeFromItem = new BikeFromItem(localDateNow, "US");
    LocalDate localDateNow2 = LocalDate.now().plusMonths(1L);
    Intrinsics.checkNotNullExpressionValue(localDateNow2, "plusMonths(...)");
    benefits = Lists.listOf(new BenefitItem.TextItem[]{benefitValueItem, brandBenefitItem, grossSalaryBenefitItem, bikeFromItem, new UntilDateBenefit(localDateNow2, "US")});
  }

  public static final void AttributesContent(final List attributes, final ErrorMessage error, Composer composer, final int i) {
    int i2;
    Intrinsics.checkNotNullParameter(attributes, "attributes");
    ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(-1033040363);
    i2 = (composerImplStartRestartGroup.changedInstance(attributes) ? 4 : 2) | i | (composerImplStartRestartGroup.changedInstance(error) ? 32 : 16);
    // Both arguments are tracked: attributes add 4 or 2 and error adds 32 or 16, depending on
    // whether the composer sees each as changed. Both unchanged with i = 0 gives 2 | 16 = 18, and
    // 18 & 19 = 18, so the body may be skipped. A changed list gives 4 | 16 = 20, and 20 & 19 =
    // 16, which forces a run.
    if ((i2 & 19) != 18 || !composerImplStartRestartGroup.getSkipping()) {
      // Shifting left by 3 and masking with 896 moves the error's flag bits into the slot for
      // BenefitCard's third argument: 16 becomes 128 and 32 becomes 256.
      BenefitCardSection.BenefitCard(new CardModel.CardData(BenefitType.BICYCLE, null, attributes, EmptyList.INSTANCE), androidx.compose.foundation.layout.e_2.c(androidx.compose.ui.e_2.a_2.a, ThemeColors.background), error, composerImplStartRestartGroup, (i2 << 3) & 896, 0);
    } else {
      composerImplStartRestartGroup.skipToGroupEnd();
    }
    RecomposeScope recomposeScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
    if (recomposeScopeEndRestartGroup != null) {
      recomposeScopeEndRestartGroup.block = new AttributesInvoker(attributes, error, i);
    }
  }
}
