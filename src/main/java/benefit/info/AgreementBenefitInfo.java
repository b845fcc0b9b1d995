/*
 * Assembles an informational text for lunch benefits from a benefit set, an optional payment-type
 * list and an optional lunch configuration, all fixed at construction. For AGREEMENT_LUNCH, build
 * appends pieces to one builder in this order: a description, then a share sentence and a
 * paid-from sentence when the payer is PAYROLL or PERSONAL, then a lunch-only note or the empty
 * fallback. Without AGREEMENT_LUNCH but with CONTRACT_LUNCH, only the contract sentence is added.
 * With neither feature, nothing is appended. Every styled part reuses the textStyle made in the
 * constructor.
 */
package benefit.info;

import android.content.Context;

import app.balance2.CardFeature;
import app.balance2.ExternalShareMethod;
import app.balance2.LunchConfiguration;
import app.balance2.ShareMethodList;

import app.livedata.TextStyler;

import app.payment6.BenefitUiMappersKt;

import db.amount.Amount2;

import fi.eventbrokers.sporttipassimobile.R;

import fi.velriria.mobile.common.view.ViewUtilsKt;

import j4.m1_2;

import font.a0_2;

import ph0.k_2;

import setutil.SingleSets;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class AgreementBenefitInfo implements BenefitInfoProvider {
    /**
     * Checked with contains for each feature and with equals against a one-element set, so both
     * membership and exact contents matter.
     */
    public final LinkedHashSet benefits;
    public final m1_2 textStyle;
    public final List<ExternalShareMethod> paymentTypes;
    public final j4.c emptyText;
    /**
     * May be null; the share sentence then falls back to emptyText, but the paid-from sentence is
     * still added.
     */
    public final LunchConfiguration amountInfo;

    public AgreementBenefitInfo(LinkedHashSet benefits, ShareMethodList paymentTypes, LunchConfiguration amountInfo) {
        this.benefits = benefits;
        this.paymentTypes = paymentTypes;
        this.amountInfo = amountInfo;
        m1_2 style = new m1_2(0L, 0L, a0_2.i, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
        this.textStyle = style;
        this.emptyText = new j4.c("");
    }

    @Override // benefit.info.BenefitInfoProvider
    public final j4.c build(Context context) {
        k_2.h(context, "context");
        j4.c.b_2 builder = new j4.c.b_2();
        m1_2 style = this.textStyle;
        // Checked before CONTRACT_LUNCH, so a set holding both features produces only the
        // agreement text.
        if (this.benefits.contains(CardFeature.AGREEMENT_LUNCH)) {
            String string = context.getString(R.string.benefit_info_agreement_lunch_description_1);
            k_2.g(string, "getString(...)");
            String string2 = context.getString(R.string.common_agreement_lunch);
            k_2.g(string2, "getString(...)");
            j4.c description = TextStyler.styleSubstring(string, string2, style, 4);
            BenefitUiMappersKt.appendWordWithSpace(builder, description);
            j4.c text = this.emptyText;
            List<ExternalShareMethod> list = this.paymentTypes;
            // Example: paymentTypes [PERSONAL] enters this block, while null, an empty list or a
            // list holding neither PAYROLL nor PERSONAL skips both sentences.
            if (list != null && (list.contains(ExternalShareMethod.PAYROLL) || list.contains(ExternalShareMethod.PERSONAL))) {
                // Stays emptyText when amountInfo is null, when find returns null for the share
                // type, or when the selected value is null.
                j4.c shareText = text;
                if (this.amountInfo != null) {
                    BenefitTextType.Companion.getClass();
                    LunchConfiguration lunchConfiguration = this.amountInfo;
                    BenefitTextType textType = BenefitTextType.Companion.find(lunchConfiguration.shareType);
                    if (textType != null) {
                        String amountPercentage = null;
                        // The Mapping table is indexed by the text type's ordinal. Entry 1 formats
                        // sharePercentage and every other entry formats shareAmount. Example: a
                        // type mapped to 1 with a null sharePercentage leaves amountPercentage
                        // null, so shareText stays emptyText.
                        switch (BenefitTextType.Mapping.textTypeOrdinals[textType.ordinal()]) {
                            case 1:
                                BigDecimal bigDecimal = lunchConfiguration.sharePercentage;
                                if (bigDecimal != null) {
                                    amountPercentage = ViewUtilsKt.formatPercentage(bigDecimal, true);
                                }
                                break;
                            default:
                                Amount2 amount = lunchConfiguration.shareAmount;
                                if (amount != null) {
                                    amountPercentage = BenefitUiMappersKt.formatAmount(amount, context);
                                }
                                break;
                        }
                        if (amountPercentage != null) {
                            String string3 = context.getString(textType.textRes);
                            k_2.g(string3, "getString(...)");
                            // The text type's resource is a format string taking the single
                            // formatted value, and that same value is then the substring passed
                            // for styling.
                            String formatted = String.format(string3, Arrays.copyOf(new Object[]{amountPercentage}, 1));
                            shareText = TextStyler.styleSubstring(formatted, amountPercentage, style, 12);
                        }
                    }
                }
                BenefitUiMappersKt.appendWordWithSpace(builder, shareText);
                // PERSONAL takes priority, so a list holding both PAYROLL and PERSONAL picks the
                // mymoney string.
                String string4 = context.getString(list.contains(ExternalShareMethod.PERSONAL) ? R.string.benefit_info_paid_from_mymoney : R.string.benefit_info_paid_from_salary);
                k_2.g(string4, "getString(...)");
                // Both paid-from strings are resolved and passed as styling candidates, whichever
                // one string4 actually holds.
                Iterable iterable = (Iterable) bh0.s_2.i(new Integer[]{Integer.valueOf(R.string.benefit_info_paid_from_mymoney), Integer.valueOf(R.string.benefit_info_paid_from_salary)});
                ArrayList arrayList = new ArrayList<>(bh0.t_2.p(iterable, 10));
                for (Number number : (Iterable<Number>) iterable) {
                    arrayList.add(context.getString(number.intValue()));
                }
                BenefitUiMappersKt.appendWordWithSpace(builder, TextStyler.styleSubstringList(string4, arrayList, style, 4));
            }
            // Set equality, not membership: a set such as {AGREEMENT_LUNCH, CONTRACT_LUNCH}
            // contains the feature but keeps text as emptyText.
            if (this.benefits.equals(SingleSets.of(CardFeature.AGREEMENT_LUNCH))) {
                Object[] formatArgs = new Object[1];
                String string5 = context.getString(R.string.benefit_info_agreement_lunch_only_info_bolded_part);
                formatArgs[0] = string5;
                k_2.g(string5, "getString(...)");
                String string6 = context.getString(R.string.benefit_info_agreement_lunch_only_info);
                k_2.g(string6, "getString(...)");
                String formatted2 = String.format(string6, Arrays.copyOf(formatArgs, 1));
                text = TextStyler.styleSubstring(formatted2, string5, style, 12);
            }
            BenefitUiMappersKt.appendWordWithSpace(builder, text);
        } else if (this.benefits.contains(CardFeature.CONTRACT_LUNCH)) {
            // Added with builder.b rather than appendWordWithSpace; it is the only piece in this
            // branch.
            String string7 = context.getString(R.string.benefit_info_contract_lunch_text);
            k_2.g(string7, "getString(...)");
            List boldedParts = bh0.s_2.h(context.getString(R.string.benefit_info_contract_lunch_text_bolded_part));
            builder.b(TextStyler.styleSubstringList(string7, boldedParts, style, 12));
        }
        return builder.h();
    }
}
