/*
 * Maps payment, benefit and site values to what the UI shows: drawable and string resource ids,
 * error messages, country and payment-method codes, formatted amounts and styled Compose text.
 * Most mappers take their receiver as the first parameter and switch on an enum, either by named
 * constant or by raw ordinal. The ordinal switches depend on the declaration order of enums
 * declared elsewhere, so reordering or inserting a constant there silently changes the icon, title
 * or error picked here. The static wellnessEnabled flag swaps the sport icon, placeholder and
 * title for wellness ones, and it must be set before those mappers run. WhenMappings turns a few
 * enum ordinals into small branch numbers for two of the switches.
 */
package app.payment6;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import app.balance2.BenefitType;
import app.common2.ValueConsumer;
import capability.Capability.BenefitCategory;
import common.base.BaseSecureFragment;
import country.CountryCode;
import com.google.android.gms.maps.model.BitmapDescriptor;
import db.amount.Amount2;
import domain.user.Country;
import androidx.compose.ui.res.StringResources_androidKt;
import fi.eventbrokers.sporttipassimobile.R;
import androidx.compose.ui.text.AnnotatedString;
import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import app.livedata.SpanStyles;
import payment.PaymentFailureSource;
import payment.ReceiptType;
import payment2.PaymentMethodSource;
import paymentdetails.PaymentEntry;
import paymentdetails.PaymentError;
import errors.ErrorMessage;
import paymentfailure.FundingSource;
import paymentfailure.PaymentFailureDetails;
import paymentfailure.PaymentFailureGroup;
import paymentfailure.PaymentFailureReason;
import paymentfailure.SiteStatus;
import paymentmethod.PaymentMethodKind;
import site.model.SiteInfo;
import tracking.ClickFrom;

public final class BenefitUiMappersKt {

    /**
     * Read by the sport branch of every icon, pin, placeholder and title mapper here; when true
     * they return wellness resources instead of sport ones. It is a plain static read on each
     * call, so ids already returned are not updated when it changes.
     */
    public static boolean wellnessEnabled;
    public static boolean employerFlagEnabled;

    /**
     * A single space with an empty style list, shared by every appendWordWithSpace call;
     * AnnotatedString is immutable, so one instance can be appended any number of times.
     */
    public static final AnnotatedString spaceSeparator = new AnnotatedString(" ", java.util.Collections.emptyList());

    /**
     * Appends the text and then one space, so a run of calls leaves a trailing space after the
     * last word: appending "a" and then "b" gives "a b ". Only text is null-checked; a null
     * builder fails at the first append.
     */
    public static final void appendWordWithSpace(AnnotatedString.Builder builder, AnnotatedString text) {
        Intrinsics.checkNotNullParameter(text, "text");
        builder.append(text);
        builder.append(spaceSeparator);
    }

    /**
     * Renders a drawable resource into an ARGB_8888 bitmap at the drawable's intrinsic size and
     * wraps it as a map marker descriptor. Returns null only when getDrawable yields null.
     */
    public static final BitmapDescriptor drawableToBitmap(int drawableRes, Context context) {

        Intrinsics.checkNotNullParameter(context, "context");
        // Context.getDrawable resolves the resource against this context's theme, so themed
        // attributes in the drawable take the caller's theme.
        Drawable drawable = context.getDrawable(drawableRes);
        if (drawable != null) {
            // Bounds must be set before draw, because a drawable paints only inside its bounds;
            // without this it would draw into an empty rectangle and the bitmap would stay
            // transparent.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

            // The bitmap uses the same intrinsic width and height as the bounds, so the drawable
            // fills it exactly with no scaling.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.draw(canvas);
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        return null;
    }

    /**
     * Builds the display text for an amount as formatted number plus currency name in one
     * localized format string; a hidden amount returns the common_empty string instead, so the
     * value is not shown.
     */
    public static final String formatAmount(Amount2 amount2, Context context) {

        Intrinsics.checkNotNullParameter(amount2, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        if (!amount2.hidden) {
            // The first format argument is whatever amount2.format() returns; the second is the
            // currency name resolved through currencyNameRes, so an unknown currency code shows
            // the not-available name rather than failing.
            String string = context.getString(R.string.common_format_amount_hard_space_currency, amount2.format(), context.getString(currencyNameRes(amount2.currency)));
            Intrinsics.checkNotNull(string);
            return string;
        } else {
            String emptyText = context.getString(R.string.common_empty);
            Intrinsics.checkNotNullExpressionValue(emptyText, "getString(...)");
            return emptyText;
        }
    }

    /**
     * Resolves a raw category code through BenefitCategory.Companion.resolve and returns the map
     * pin drawable for the selected state.
     */
    public static final int selectedPinIcon(String categoryCode) {
        Intrinsics.checkNotNullParameter(categoryCode, "<this>");
        BenefitCategory category = BenefitCategory.Companion.resolve(categoryCode);
        // Categories without their own icon (FLEX, GIFT) share UNKNOWN's. The switches over other
        // enums here are keyed by ordinal, so they follow the declaration order of those enums;
        // an ordinal with no case reaches default and throws NoWhenBranchMatchedException.
        switch (category) {
            case LUNCH:
                return R.drawable.ic_lunch_pin_selected;
            // The only category whose pin depends on wellnessEnabled.
            case SPORT: {
                if (wellnessEnabled) {
                    return R.drawable.ic_wellness_pin_selected;
                }
                return R.drawable.ic_sports_pin_selected;
            }
            case CULTURE:
                return R.drawable.ic_culture_pin_selected;
            case WELLBEING:
                return R.drawable.ic_wellbeing_pin_selected;
            case COMMUTING:
                return R.drawable.ic_travel_pin_selected;
            case ERGOSAFE:
                return R.drawable.ic_ergosafe_pin_selected;
            case BIKE:
                return R.drawable.ic_bicycle_pin_selected;
            case PRIVATE_HEALTHCARE:
                return R.drawable.ic_private_healthcare_pin_selected;
            case HEALTHCARE:
                return R.drawable.ic_healthcare_pin_selected;
            case DENTALCARE:
                return R.drawable.ic_dentalcare_pin_selected;
            case MASSAGE:
                return R.drawable.ic_massage_pin_selected;
            case FLEX:
            case GIFT:
            case UNKNOWN:
                return R.drawable.ic_unknown_pin_selected;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Turns a site's type string into a BenefitCategory by enum constant name, so "lunch", "Lunch"
     * and "LUNCH" all give LUNCH.
     */
    public static final BenefitCategory toBenefitCategory(SiteInfo siteInfo) {
        Intrinsics.checkNotNullParameter(siteInfo, "<this>");
        String siteCode = siteInfo.getType();
        Object fallback = BenefitCategory.UNKNOWN;
        Object result;
        try {
            // Locale.ROOT keeps the upper-casing independent of the device locale, so letters such
            // as "i" map to the plain capital that constant names use.
            String upperCase = siteCode.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            result = BenefitCategory.valueOf(upperCase);
        } catch (Throwable th) {
            // The throwable is wrapped rather than rethrown; this catches the
            // IllegalArgumentException valueOf throws for an unknown name and also the
            // NullPointerException if getType returns null, so both end in the fallback below.
            result = ResultKt.createFailure(th);
        }
        // Codes that are not a known category fall back to UNKNOWN.
        return (BenefitCategory) (!(result instanceof Result.Failure) ? result : fallback);
    }

    /**
     * Chooses the receipt icon purely by ReceiptType ordinal. Ordinal 0 is the sport or wellness
     * icon depending on wellnessEnabled, and ordinals 4, 5, 6 and 13 all share ic_empty.
     */
    public static final int receiptTypeIcon(ReceiptType receiptType) {
        Intrinsics.checkNotNullParameter(receiptType, "<this>");

        switch (receiptType.ordinal()) {
            case 0: {

                if (wellnessEnabled) {
                    return R.drawable.ic_wellness;
                }
                return R.drawable.ic_sports;
            }
            case 1:
                return R.drawable.ic_theatre;
            case 2:
                return R.drawable.ic_commuting;
            case 3:
                return R.drawable.ic_lunch;
            case 4:
                return R.drawable.ic_empty;
            case 5:
                return R.drawable.ic_empty;
            case 6:
                return R.drawable.ic_empty;
            case 7:
                return R.drawable.ic_wellbeing;
            case 8:
                return R.drawable.ic_ergosafe;
            case 9:
                return R.drawable.ic_private_healthcare;
            case 10:
                return R.drawable.ic_dentalcare;
            case 11:
                return R.drawable.ic_healthcare;
            case 12:
                return R.drawable.ic_massage;
            case 13:
                return R.drawable.ic_empty;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Icon per BenefitType ordinal. BenefitType has its own order, different from ReceiptType:
     * here ordinal 0 is commuting and 1 is sport or wellness. Ordinals 5 and 14 give ic_empty, and
     * benefitTypeTitleRes uses the same ordinal layout.
     */
    public static final int benefitTypeIcon(BenefitType benefitType) {
        Intrinsics.checkNotNullParameter(benefitType, "<this>");
        switch (benefitType.ordinal()) {
            case 0:
                return R.drawable.ic_commuting;
            case 1:
                if (wellnessEnabled) {
                    return R.drawable.ic_wellness;
                }
                return R.drawable.ic_sports;
            case 2:
                return R.drawable.ic_theatre;
            case 3:
                return R.drawable.ic_lunch;
            case 4:
                return R.drawable.ic_wellbeing;
            case 5:
                return R.drawable.ic_empty;
            case 6:
                return R.drawable.ic_flex;
            case 7:
                return R.drawable.ic_finnair_3;
            case 8:
                return R.drawable.ic_ergosafe;
            case 9:
                return R.drawable.ic_bicycle;
            case 10:
                return R.drawable.ic_private_healthcare;
            case 11:
                return R.drawable.ic_dentalcare;
            case 12:
                return R.drawable.ic_healthcare;
            case 13:
                return R.drawable.ic_massage;
            case 14:
                return R.drawable.ic_empty;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Unselected category icon. The cases name BenefitCategory constants directly, so reordering
     * that enum does not change the result; FLEX, GIFT and UNKNOWN show ic_empty, whereas
     * selectedPinIcon gives them the unknown pin.
     */
    public static final int categoryIcon(BenefitCategory benefitCategory) {
        Intrinsics.checkNotNullParameter(benefitCategory, "<this>");
        switch (benefitCategory) {
            case LUNCH:
                return R.drawable.ic_lunch;
            case SPORT:

                if (wellnessEnabled) {
                    return R.drawable.ic_wellness;
                }
                return R.drawable.ic_sports;
            case CULTURE:
                return R.drawable.ic_theatre;
            case WELLBEING:
                return R.drawable.ic_wellbeing;
            case COMMUTING:
                return R.drawable.ic_commuting;
            case ERGOSAFE:
                return R.drawable.ic_ergosafe;
            case BIKE:
                return R.drawable.ic_bicycle;
            case PRIVATE_HEALTHCARE:
                return R.drawable.ic_private_healthcare;
            case HEALTHCARE:
                return R.drawable.ic_healthcare;
            case DENTALCARE:
                return R.drawable.ic_dentalcare;
            case MASSAGE:
                return R.drawable.ic_massage;
            case FLEX:
            case GIFT:
            case UNKNOWN:
                return R.drawable.ic_empty;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Converts the failure code of a payment failure source into an ErrorMessage. The returned
     * constants come from three types, PaymentFailureReason, PaymentFailureGroup and SiteStatus,
     * so each must be usable as an ErrorMessage. Each ordinal from 0 to 21 gets its own constant,
     * with 21 falling to the UNKNOWN group.
     */
    public static final ErrorMessage toPaymentFailureReason(PaymentFailureSource paymentFailureSource) {
        Intrinsics.checkNotNullParameter(paymentFailureSource, "<this>");
        PaymentFailureSource.PaymentFailureSourceCode code = paymentFailureSource.code;
        // Rejects a source whose code is null before ordinal() is called on it.
        Intrinsics.checkNotNullParameter(code, "<this>");
        switch (code.ordinal()) {
            case 0:
                return PaymentFailureReason.AMOUNT_TOO_HIGH;
            case 1:
                return PaymentFailureReason.APP_VERSION_UPDATE_REQUIRED;
            case 2:
                return PaymentFailureReason.BENEFIT_USAGE_LIMIT;
            case 3:
                return PaymentFailureGroup.BENEFIT_USAGE_NOT_ALLOWED;
            case 4:
                return PaymentFailureReason.CONTRACT_LUNCH_RESTRICTED;
            case 5:
                return PaymentFailureReason.CROSS_COUNTRY_PAYMENT_NOT_ALLOWED_ERROR;
            case 6:
                return PaymentFailureReason.DOUBLE_PAYMENT;
            case 7:
                return PaymentFailureGroup.EMPLOYEE_IS_INACTIVE;
            case 8:
                return PaymentFailureGroup.FINNAIR_USAGE_NOT_ALLOWED;
            case 9:
                return PaymentFailureReason.INSUFFICIENT_BENEFIT_BALANCE;
            case 10:
                return PaymentFailureReason.INSUFFICIENT_FINNAIR_BALANCE;
            case 11:
                return PaymentFailureReason.INSUFFICIENT_PERSONAL_BALANCE;
            case 12:
                return PaymentFailureReason.KYC_REQUIRED;
            case 13:
                return PaymentFailureReason.LEGAL_AGREEMENT_UPDATE_REQUIRED;
            case 14:
                return PaymentFailureReason.ONLINE_PAYMENT_CLOSED;
            case 15:
                return PaymentFailureReason.PAYMENT_ERROR;
            case 16:
                return PaymentFailureReason.PAYMENT_METHOD_NOT_ALLOWED;
            case 17:
                return SiteStatus.SITE_IS_INACTIVE;
            case 18:
                return SiteStatus.SITE_IS_RESTRICTED;
            case 19:
                return PaymentFailureReason.SITE_OPEN_AMOUNT_DISABLED;
            case 20:
                return PaymentFailureReason.WRONG_AMOUNT;
            case 21:
                return PaymentFailureGroup.UNKNOWN;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Same idea as toPaymentFailureReason but keyed by PaymentError's own code enum, whose
     * ordinals differ: it has 20 cases, never returns ONLINE_PAYMENT_CLOSED or PAYMENT_ERROR, and
     * from 14 on the numbers shift, for example SITE_IS_INACTIVE is ordinal 15 here but 17 there.
     */
    public static final ErrorMessage toPaymentFailureDetails(PaymentError paymentError) {
        Intrinsics.checkNotNullParameter(paymentError, "<this>");
        switch (paymentError.code.ordinal()) {
            case 0:
                return PaymentFailureReason.AMOUNT_TOO_HIGH;
            case 1:
                return PaymentFailureReason.APP_VERSION_UPDATE_REQUIRED;
            case 2:
                return PaymentFailureReason.BENEFIT_USAGE_LIMIT;
            case 3:
                return PaymentFailureGroup.BENEFIT_USAGE_NOT_ALLOWED;
            case 4:
                return PaymentFailureReason.CONTRACT_LUNCH_RESTRICTED;
            case 5:
                return PaymentFailureReason.CROSS_COUNTRY_PAYMENT_NOT_ALLOWED_ERROR;
            case 6:
                return PaymentFailureReason.DOUBLE_PAYMENT;
            case 7:
                return PaymentFailureGroup.EMPLOYEE_IS_INACTIVE;
            case 8:
                return PaymentFailureGroup.FINNAIR_USAGE_NOT_ALLOWED;
            case 9:
                return PaymentFailureReason.INSUFFICIENT_BENEFIT_BALANCE;
            case 10:
                return PaymentFailureReason.INSUFFICIENT_FINNAIR_BALANCE;
            case 11: {

                // Ordinal 11 is the only code that carries extra data. With neither message nor
                // reference, the plain INSUFFICIENT_PERSONAL_BALANCE reason is returned; if either
                // is set a PaymentFailureDetails is built, and its message can still be null when
                // only a reference came back.
                String message = paymentError.message;
                if (message == null && paymentError.reference == null) {
                    return PaymentFailureReason.INSUFFICIENT_PERSONAL_BALANCE;
                }

                FundingSource fundingSource = null;
                PaymentError.PaymentErrorKind paymentErrorKind = paymentError.kind;
                // The kind is translated through paymentErrorKindMapping: the first
                // PaymentErrorKind constant maps to 1 and gives KYC, the second maps to 2 and
                // gives TOPUP, and a null kind (-1) or any later constant (0) leaves the funding
                // source null.
                int kindIndex = paymentErrorKind == null ? -1 : BenefitUiMappersKt.WhenMappings.paymentErrorKindMapping[paymentErrorKind.ordinal()];
                if (kindIndex != 1) {
                    if (kindIndex == 2) {
                        fundingSource = FundingSource.TOPUP;
                    }
                } else {
                    fundingSource = FundingSource.KYC;
                }
                return new PaymentFailureDetails(message, fundingSource);
            }
            case 12:
                return PaymentFailureReason.KYC_REQUIRED;
            case 13:
                return PaymentFailureReason.LEGAL_AGREEMENT_UPDATE_REQUIRED;
            case 14:
                return PaymentFailureReason.PAYMENT_METHOD_NOT_ALLOWED;
            case 15:
                return SiteStatus.SITE_IS_INACTIVE;
            case 16:
                return SiteStatus.SITE_IS_RESTRICTED;
            case 17:
                return PaymentFailureReason.SITE_OPEN_AMOUNT_DISABLED;
            case 18:
                return PaymentFailureReason.WRONG_AMOUNT;
            case 19:
                return PaymentFailureGroup.UNKNOWN;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final CountryCode toCountryCode(Country country) {
        Intrinsics.checkNotNullParameter(country, "<this>");
        // Country ordinal 2 gives SWEDEN and ordinal 7 gives ESTONIA; every other ordinal falls
        // back to FINLAND, so a reordered or added Country constant lands on FINLAND without any
        // error.
        int ordinal = country.ordinal();
        if (ordinal != 2) {
            return ordinal != 7 ? CountryCode.FINLAND : CountryCode.ESTONIA;
        }
        return CountryCode.SWEDEN;
    }

    public static final PaymentMethodKind toPaymentMethodKind(PaymentMethodSource paymentMethodSource) {
        // Returns null for every other source, so callers must handle null. Unlike the other
        // mappers here, the parameter is not null-checked first.
        switch (paymentMethodSource) {
            case BULLET:
                return PaymentMethodKind.PHONE_NUMBER_SHOW;
            case PAY_WITH_ID:
                return PaymentMethodKind.ID;
            case E_PAYMENT:
                return PaymentMethodKind.ONLINE_STORE;
            default:
                return null;
        }
    }


    /**
     * Title for a payment amount row by entry type ordinal. Ordinals 7 and 10 show the empty
     * string and 11 the unknown text. receiptRowTitleRes reads the same ordinals with receipt
     * strings, so both must change together when the type enum changes.
     */
    public static final int rowTitleRes(PaymentEntry paymentEntry) {
        Intrinsics.checkNotNullParameter(paymentEntry, "<this>");

        switch (paymentEntry.type.ordinal()) {
            case 0:
                return R.string.payment_amount_row_deductible_amount;
            case 1:
                return R.string.payment_amount_row_employee_share;
            case 2:
                return R.string.payment_amount_row_employer_share;
            case 3:
                return R.string.payment_amount_row_exceeding_amount;
            case 4:
                return R.string.payment_amount_row_external_share;
            case 5:
                return R.string.payment_amount_row_finnair_avios;
            case 6:
                return R.string.payment_amount_row_finnair_points;
            case 7:
                return R.string.common_empty;
            case 8:
                return R.string.payment_amount_row_personal_amount;
            case 9:
                return R.string.payment_amount_row_pos_external_share;
            case 10:
                return R.string.common_empty;
            case 11:
                return R.string.common_unknown;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Placeholder image per category. PRIVATE_HEALTHCARE returns the same unknown placeholder as
     * FLEX, GIFT and UNKNOWN, while each other category has its own image and SPORT follows
     * wellnessEnabled.
     */
    public static final int placeholderImage(BenefitCategory benefitCategory) {
        Intrinsics.checkNotNullParameter(benefitCategory, "<this>");
        switch (benefitCategory) {
            case LUNCH:
                return R.drawable.iv_placeholder_lunch;
            case SPORT:
                if (wellnessEnabled) {
                    return R.drawable.iv_placeholder_wellness;
                }
                return R.drawable.iv_placeholder_sport;
            case CULTURE:
                return R.drawable.iv_placeholder_culture;
            case WELLBEING:
                return R.drawable.iv_placeholder_wellbeing;
            case COMMUTING:
                return R.drawable.iv_placeholder_commute;
            case ERGOSAFE:
                return R.drawable.iv_placeholder_ergosafe;
            case BIKE:
                return R.drawable.iv_placeholder_bicycle;
            case PRIVATE_HEALTHCARE:
                return R.drawable.iv_placeholder_unknown;
            case HEALTHCARE:
                return R.drawable.iv_placeholder_healthcare;
            case DENTALCARE:
                return R.drawable.iv_placeholder_dentalcare;
            case MASSAGE:
                return R.drawable.iv_placeholder_massage;
            case FLEX:
            case GIFT:
            case UNKNOWN:
                return R.drawable.iv_placeholder_unknown;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Receipt counterpart of rowTitleRes, using the same type ordinals; only ordinals 4 and 10
     * look at more than the type.
     */
    public static final int receiptRowTitleRes(PaymentEntry paymentEntry) {
        Intrinsics.checkNotNullParameter(paymentEntry, "<this>");
        switch (paymentEntry.type.ordinal()) {
            case 0:
                return R.string.receipt_amount_row_deductible_amount;
            case 1:
                return R.string.receipt_amount_row_employee_share;
            case 2:
                return R.string.receipt_amount_row_employer_share;
            case 3:
                return R.string.receipt_amount_row_exceeding_amount;
            case 4: {
                // External share rows refine their title by sub code through
                // externalShareKindMapping: the first ExternalShareKind gives the card title, the
                // second its own dedicated title, and a null sub code or any later kind falls to
                // the generic other title.
                PaymentEntry.ExternalShareKind externalShareKind = paymentEntry.subCode;
                int kindIndex;
                if (externalShareKind == null) {
                    kindIndex = -1;
                } else {
                    kindIndex = WhenMappings.externalShareKindMapping[externalShareKind.ordinal()];
                }
                if (kindIndex == 1) {
                    return R.string.receipt_amount_row_external_share_card;
                }
                if (kindIndex != 2) {
                    return R.string.receipt_amount_row_external_share_other;
                }
                return R.string.receipt_amount_row_external_share_swish;
            }
            case 5:
                return R.string.receipt_amount_row_finnair_avios;
            case 6:
                return R.string.receipt_amount_row_finnair_points;
            case 7:
                return R.string.common_empty;
            case 8:
                return R.string.receipt_amount_row_personal_amount;
            case 9:
                return R.string.receipt_amount_row_pos_external_share;
            case 10:
                // A refund row carries its refund date as the row date: none selects the cancelled
                // title, and a set one selects the refunded title.
                return paymentEntry.date == null ? R.string.receipt_cancelled : R.string.receipt_refunded_title;
            case 11:
                return R.string.common_unknown;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Category title string; SPORT follows wellnessEnabled, and FLEX, GIFT and UNKNOWN all show
     * common_unknown.
     */
    public static final int categoryTitleRes(BenefitCategory benefitCategory) {
        Intrinsics.checkNotNullParameter(benefitCategory, "<this>");

        switch (benefitCategory) {
            case LUNCH:
                return R.string.common_lunch;
            case SPORT: {

                if (wellnessEnabled) {
                    return R.string.common_wellness;
                }
                return R.string.common_sport;
            }
            case CULTURE:
                return R.string.common_culture;
            case WELLBEING:
                return R.string.common_wellbeing;
            case COMMUTING:
                return R.string.common_commute;
            case ERGOSAFE:
                return R.string.common_ergosafe;
            case BIKE:
                return R.string.common_bike;
            case PRIVATE_HEALTHCARE:
                return R.string.common_private_healthcare;
            case HEALTHCARE:
                return R.string.common_healthcare;
            case DENTALCARE:
                return R.string.common_dental_care;
            case MASSAGE:
                return R.string.common_massage;
            case FLEX:
            case GIFT:
            case UNKNOWN:
                return R.string.common_unknown;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Matches the currency code exactly and case-sensitively: "EUR" and "SEK" give currency signs,
     * the two lowercase unit codes give word names, and null, "eur" or any other code give
     * common_currency_not_available.
     */
    public static final int currencyNameRes(String currency) {
        // A Java string switch calls hashCode on its value, so a null code would throw without
        // this guard; instead it skips to the not-available name.
        if (currency != null) {
            switch (currency) {
                case "points":
                    return R.string.common_currency_points;
                case "EUR":
                    return R.string.common_currency_sign_eur;
                case "SEK":
                    return R.string.common_currency_sign_sek;
                case "avios":
                    return R.string.common_currency_avios;
                default:
                    break;
            }
        }
        return R.string.common_currency_not_available;
    }

    /**
     * Title per BenefitType ordinal, on the same layout as benefitTypeIcon, so the two stay
     * aligned only while the enum keeps its order. Ordinal 4 uses R.string.wellbeing instead of a
     * common_ string, and ordinals 5 and 14 both show common_unknown.
     */
    public static final int benefitTypeTitleRes(BenefitType benefitType) {
        Intrinsics.checkNotNullParameter(benefitType, "<this>");
        switch (benefitType.ordinal()) {
            case 0:
                return R.string.common_commute;
            case 1: {

                if (wellnessEnabled) {
                    return R.string.common_wellness;
                }
                return R.string.common_sport;
            }
            case 2:
                return R.string.common_culture;
            case 3:
                return R.string.common_lunch;
            case 4:
                return R.string.wellbeing;
            case 5:
                return R.string.common_unknown;
            case 6:
                return R.string.common_flex;
            case 7:
                return R.string.common_finnair;
            case 8:
                return R.string.common_ergosafe;
            case 9:
                return R.string.common_bike;
            case 10:
                return R.string.common_private_healthcare;
            case 11:
                return R.string.common_dental_care;
            case 12:
                return R.string.common_healthcare;
            case 13:
                return R.string.common_massage;
            case 14:
                return R.string.common_unknown;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final boolean isValidWebUrl(String url) {

        return Patterns.WEB_URL.matcher(url).matches() && (StringsKt.startsWith(url, "http://", false) || StringsKt.startsWith(url, "https://", false));
    }

    /**
     * Each call builds a fresh KycEventObserver bound to the given fragment and click source and
     * wraps it in a new ValueConsumer.
     */
    public static final ValueConsumer createListState(BaseSecureFragment baseSecureFragment, ClickFrom clickFrom) {
        return new ValueConsumer(new KycEventObserver(baseSecureFragment, clickFrom));
    }

    public static final AnnotatedString stringResourceAsText(int stringRes, Composer composer) {
        // The start and end replace group calls bracket the stringResource read so Compose tracks
        // it as one group at this call site; they must stay paired on every path, or the
        // composer's group stack breaks.
        composer.startReplaceGroup(1667509736);

        // stringResource yields a plain String, so any markup in the resource is lost and the
        // result has an empty style list.
        AnnotatedString text = new AnnotatedString(StringResources_androidKt.stringResource(stringRes, composer, 0), java.util.Collections.emptyList());

        composer.endReplaceGroup();
        return text;
    }

    /**
     * Copies a platform Spanned into an AnnotatedString, re-applying only StyleSpan and
     * UnderlineSpan at the same offsets; every other span type is dropped without error.
     */
    public static final AnnotatedString spannedToAnnotatedString(Spanned spanned) {

        // 16 is only the builder's initial capacity, not a limit on text length.
        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
        // The whole text is appended once at offset 0, so span offsets read from the Spanned line
        // up with builder offsets without any shift.
        builder.append(spanned.toString());

        // Querying Object.class over the full range returns every attached span, which the loop
        // then filters by type.
        Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
        Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
        for (Object span : spans) {
            int spanStart = spanned.getSpanStart(span);
            int spanEnd = spanned.getSpanEnd(span);
            if (span instanceof StyleSpan) {
                StyleSpan styleSpan = (StyleSpan) span;
                // Style values follow the platform Typeface constants: 1 is bold, 2 italic, 3 bold
                // italic; normal (0) or any other value adds no style.
                int style = styleSpan.getStyle();
                if (style != 1) {
                    if (style != 2) {
                        if (style == 3) {
                            builder.addStyle(SpanStyles.BOLD_ITALIC, spanStart, spanEnd);
                        }
                    } else {
                        builder.addStyle(SpanStyles.ITALIC, spanStart, spanEnd);
                    }
                } else {
                    builder.addStyle(SpanStyles.BOLD, spanStart, spanEnd);
                }
            } else if (span instanceof UnderlineSpan) {
                builder.addStyle(SpanStyles.UNDERLINE, spanStart, spanEnd);
            }
        }
        return builder.toAnnotatedString();
    }

    // Maps enum ordinals to the branch numbers used by the switches above.
    public static final class WhenMappings {
        /**
         * Indexed by ExternalShareKind ordinal: the first constant holds 1, the second 2, and
         * every other slot stays 0, which receiptRowTitleRes treats the same as a missing sub
         * code.
         */
        public static final int[] externalShareKindMapping;
        /**
         * Indexed by PaymentErrorKind ordinal: 1 selects KYC and 2 selects TOPUP in
         * toPaymentFailureDetails, while 0 leaves no funding source.
         */
        public static final int[] paymentErrorKindMapping;

        static {
            // Sized from values(), so every ordinal of the enum is a valid index and unmapped
            // constants read as 0.
            int[] externalShareKinds = new int[PaymentEntry.ExternalShareKind.values().length];
            try {
                externalShareKinds[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                externalShareKinds[1] = 2;
            } catch (NoSuchFieldError e) {}
            externalShareKindMapping = externalShareKinds;
            // Built the same way as the external share table, giving the first two kinds the
            // branch numbers 1 and 2.
            int[] paymentErrorKinds = new int[PaymentError.PaymentErrorKind.values().length];
            try {
                paymentErrorKinds[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                paymentErrorKinds[1] = 2;
            } catch (NoSuchFieldError e) {}
            paymentErrorKindMapping = paymentErrorKinds;
        }
    }
}
