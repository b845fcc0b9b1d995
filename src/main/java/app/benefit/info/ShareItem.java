/*
 * Builds a share text item from a percentage, an optional Amount2, an optional benefit type and an
 * optional lunch configuration. A separate static helper derives each of title, subtitle, popup
 * and tags. Three of the helpers first map the configuration's shareType key to a LunchShareType
 * through shareTypeOf, so the configuration decides which strings are used. When a benefit type is
 * given, it appears both in the title and as the tag.
 */
package app.benefit.info;

import app.balance2.BenefitType;
import app.balance2.LunchConfiguration;
import app.payment6.BenefitUiMappersKt;
import app.view.support.UiTextKt;
import benefit.info.LunchShareType;
import db.amount.Amount2;
import fi.velriria.mobile.common.view.ViewUtilsKt;
import fi.eventbrokers.sporttipassimobile.R;
import kotlin.collections.EmptySet;
import text.format.TextSource;

import java.util.Set;

public final class ShareItem extends BenefitItem.TextItem {
    public ShareItem(double d, Amount2 amount2, LunchConfiguration lunchConfiguration, int i) {
        // This short form always passes a null benefit type and priority 0. Bit 8 of i discards
        // the lunch configuration. Example: i = 8 builds the item as if no configuration were
        // given.
        this(d, amount2, null, (i & 8) != 0 ? null : lunchConfiguration, 0);
    }

    private static LunchShareType shareTypeOf(LunchConfiguration lunchConfiguration) {
        // A null configuration yields null, which every helper treats as matching none of the
        // named share types.
        if (lunchConfiguration != null) {
            String shareType = lunchConfiguration.shareType;
            LunchShareType.Companion.getClass();
            return LunchShareType.Companion.fromKey(shareType);
        }
        return null;
    }

    private static TextSource titleOf(BenefitType benefitType, LunchConfiguration lunchConfiguration) {
        LunchShareType shareTypeOf = shareTypeOf(lunchConfiguration);
        if (benefitType != null) {
            TextSource[] textSourceArr = new TextSource[2];
            // With a benefit type, the title is two lines: the share string, then the type name in
            // parentheses. CULTURE uses the sport_and_culture string instead of its own title
            // resource.
            textSourceArr[0] = UiTextKt.resourceText(shareTypeOf == LunchShareType.EMPLOYER_AMOUNT ? R.string.benefit_info_open_lunch_employer_share : R.string.benefit_info_employee_share);
            textSourceArr[1] = benefitType == BenefitType.CULTURE ? UiTextKt.resourceText(R.string.benefit_info_sport_and_culture) : UiTextKt.resourceText(BenefitUiMappersKt.benefitTypeTitleRes(benefitType));
            return UiTextKt.formatText("%s\n(%s)", textSourceArr);
        }
        // Without a benefit type, EMPLOYER_AMOUNT gets the employer string, and every other case,
        // null included, gets the employee string.
        if (shareTypeOf != LunchShareType.EMPLOYER_AMOUNT) {
            return new TextSource.StringId(bh0.q_2.V(new Object[0]), R.string.benefit_info_employee_share);
        }
        return new TextSource.StringId(bh0.q_2.V(new Object[0]), R.string.benefit_info_open_lunch_employer_share);
    }

    private static TextSource subtitleOf(double d, Amount2 amount2, LunchConfiguration lunchConfiguration) {
        LunchShareType shareTypeOf = shareTypeOf(lunchConfiguration);
        Amount2 shareAmount = lunchConfiguration != null ? lunchConfiguration.shareAmount : null;
        // Three cases are checked in order. First, an amount with no configuration or an
        // EMPLOYEE_PERCENTAGE configuration gives percentage plus amount. Second, an amount-type
        // configuration with a shareAmount gives the per-lunch maximum. Anything else shows only
        // the percentage. Example: amount2 set with no configuration takes the first case.
        if (amount2 != null && (lunchConfiguration == null || shareTypeOf == LunchShareType.EMPLOYEE_PERCENTAGE)) {
            // The percentage here is formatted with true inside common_dynamic_text. popupOf
            // formats it with false inside common_percent_value.
            return new TextSource.StringId(bh0.q_2.V(new Object[]{new TextSource.StringId(bh0.q_2.V(new Object[]{ViewUtilsKt.formatPercentage(d, true)}), R.string.common_dynamic_text), amount2}), R.string.benefit_info_percentage_and_minimal_share);
        }
        LunchShareType lunchShareType = LunchShareType.EMPLOYEE_AMOUNT;
        if ((shareTypeOf == lunchShareType || shareTypeOf == LunchShareType.EMPLOYER_AMOUNT) && shareAmount != null) {
            return new TextSource.StringId(bh0.q_2.V(new Object[]{shareAmount}), R.string.benefit_info_open_lunch_maximum_share_per_lunch);
        }
        return new TextSource.StringId(bh0.q_2.V(new Object[]{ViewUtilsKt.formatPercentage(d, true)}), R.string.common_dynamic_text);
    }

    private static TextSource.StringId popupOf(double d, Amount2 amount2, LunchConfiguration lunchConfiguration) {
        TextSource.StringId stringId;
        Amount2 shareAmount;
        LunchShareType shareTypeOf = shareTypeOf(lunchConfiguration);
        // The else branch holds the same condition as subtitleOf's first case. Otherwise
        // EMPLOYEE_AMOUNT or EMPLOYER_AMOUNT with a non-null shareAmount picks the matching popup,
        // and every remaining case returns null.
        if (amount2 == null || !(lunchConfiguration == null || shareTypeOf == LunchShareType.EMPLOYEE_PERCENTAGE)) {
            LunchShareType lunchShareType = LunchShareType.EMPLOYEE_AMOUNT;
            // shareAmount is assigned inside the condition, only after lunchConfiguration has been
            // checked for null.
            if (shareTypeOf == lunchShareType && lunchConfiguration != null && (shareAmount = lunchConfiguration.shareAmount) != null) {
                return new TextSource.StringId(bh0.q_2.V(new Object[]{shareAmount}), R.string.benefit_info_lunch_deductible_popup_employee_share);
            }
            if (shareTypeOf == LunchShareType.EMPLOYER_AMOUNT && lunchConfiguration != null && (shareAmount = lunchConfiguration.shareAmount) != null) {
                return new TextSource.StringId(bh0.q_2.V(new Object[]{shareAmount}), R.string.benefit_info_lunch_deductible_popup_employer_share);
            }
            stringId = null;
        } else {
            stringId = new TextSource.StringId(bh0.q_2.V(new Object[]{new TextSource.StringId(bh0.q_2.V(new Object[]{ViewUtilsKt.formatPercentage(d, false)}), R.string.common_percent_value), amount2}), R.string.benefit_info_lunch_deductible_popup);
        }
        return stringId;
    }

    private static Set<TextSource> tagsOf(BenefitType benefitType) {
        if (benefitType != null) {
            TextSource[] textSourceArr = new TextSource[1];
            textSourceArr[0] = benefitType == BenefitType.CULTURE ? UiTextKt.resourceText(R.string.benefit_info_sport_and_culture) : UiTextKt.resourceText(BenefitUiMappersKt.benefitTypeTitleRes(benefitType));
            // The tag text is the type name in parentheses, chosen as for the title's second line
            // and wrapped by is.a_2.i. Without a type, the empty set is returned.
            return is.a_2.i(UiTextKt.formatText("(%s)", textSourceArr));
        }
        return (Set) EmptySet.INSTANCE;
    }

    public ShareItem(double d, Amount2 amount2, BenefitType benefitType, LunchConfiguration lunchConfiguration, int i) {
        // Each helper calls shareTypeOf on its own, so the configuration's key is looked up three
        // times per item.
        super(titleOf(benefitType, lunchConfiguration), subtitleOf(d, amount2, lunchConfiguration), popupOf(d, amount2, lunchConfiguration), tagsOf(benefitType), i);
    }
}
