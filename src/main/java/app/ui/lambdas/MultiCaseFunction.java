/*
 * One-argument mapping function with four behaviours, chosen by the id given at construction, each
 * tied to a different captured object. Case 0 turns a notification-options Resource into the list
 * to show, remembering the last successful list on the view model. Case 1 converts a form's
 * decimal amount into a scaled integer payment amount. Case 2 replaces a node's text by creating
 * or updating its substitution entry and layout cache. The default case builds a
 * BenefitBalanceUiState for a benefit category from a list of balance details.
 */
package app.ui.lambdas;

import app.balance2.BalanceDetail;
import balance.BalanceType;
import balanceui.BalanceState;
import balanceui.BenefitBalanceUiState;
import balanceui.PersonalBalance;
import app.balance2.BenefitType;
import fi.velriria.mobile.payment.PaymentAgreementChecks;
import j4.x1_2;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;
import money.Amount;
import payment.PaymentAmount;
import payment.PaymentForm;
import app.payment6.PriceConstants;
import domain.resource.Resource;

public final class MultiCaseFunction implements oh0.l_2 {
    /**
     * Chooses the branch in invoke, and the captured object must have the type that branch casts
     * to.
     */
    public final int $id;
    public final Object $this_m;

    public MultiCaseFunction(int i, Object captured) {
        this.$id = i;
        this.$this_m = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0: {
                DiscoveryNotificationViewModel viewModel = (DiscoveryNotificationViewModel) this.$this_m;
                Resource resource = (Resource) obj;
                ph0.k_2.h(resource, "notificationOptionsResource");
                if (resource instanceof Resource.Success) {
                    // A Success updates both the saved and the displayed list first, so a later
                    // Error or Loading has something to fall back on.
                    viewModel.displayedNotificationOptions = viewModel.savedNotificationOptions = (List) ((Resource.Success) resource).getData();
                }
                List options;
                if (resource instanceof Resource.Error) {
                    // On Error the last successful list is returned; on Loading the currently
                    // displayed list is kept.
                    options = viewModel.savedNotificationOptions;
                } else if (resource instanceof Resource.Loading) {
                    options = viewModel.displayedNotificationOptions;
                } else {
                    if (!(resource instanceof Resource.Success)) {
                        // Any Resource subtype other than Success, Error and Loading ends here
                        // with an exception.
                        throw new ah0.o_2();
                    }
                    options = (List) ((Resource.Success) resource).getData();
                }
                return options;
            }
            case 1: {
                PaymentAgreementChecks checks = (PaymentAgreementChecks) this.$this_m;
                PaymentForm form = (PaymentForm) obj;
                String amount = form.amount;
                // A null amount leaves amountState untouched.
                if (amount != null) {
                    l7.u0_2.a_2 amountState = checks.amountState;
                    // new BigDecimal throws NumberFormatException unless the text is a plain
                    // decimal number, so the form must already hold a parseable amount.
                    BigDecimal decimal = new BigDecimal(amount);
                    BigInteger multiplier = PriceConstants.MULTIPLIER;
                    // The value is scaled by PriceConstants.MULTIPLIER, and toBigInteger then
                    // drops any fraction toward zero. With a multiplier of 100, "12.345" gives
                    // 1234.5 and then 1234.
                    BigDecimal scaled = decimal.multiply(new BigDecimal(multiplier));
                    ph0.k_2.g(scaled, "multiply(...)");
                    BigInteger integer = scaled.toBigInteger();
                    ph0.k_2.g(integer, "toBigInteger(...)");
                    amountState.j(new PaymentAmount.Entered(integer));
                }
                // The form is returned exactly as it came in; only amountState changes.
                return form;
            }
            case 2: {
                h2.o_2 node = (h2.o_2) this.$this_m;
                // Only field b of the incoming j4.c is read, and it is used as the new text.
                String text = ((j4.c) obj).b;
                h2.o_2.a_2 substitution = node.B;
                if (substitution != null) {
                    // Equal text skips the cache update, but the follow-up calls after this block
                    // still run.
                    if (!ph0.k_2.c(text, substitution.b)) {
                        substitution.b = text;
                        h2.f_2 layoutCache = substitution.d;
                        if (layoutCache != null) {
                            x1_2 style = node.p;
                            n4.o_2.a_2 resolver = node.q;
                            int overflow = node.r;
                            boolean softWrap = node.s;
                            int maxLines = node.t;
                            int minLines = node.v;
                            // The cache is refilled from the node's current style, resolver,
                            // overflow, soft-wrap and line limits, not just the new text, so any
                            // setting that changed since the cache was built is picked up as well.
                            layoutCache.a = text;
                            layoutCache.b = style;
                            layoutCache.c_3 = resolver;
                            layoutCache.d = overflow;
                            layoutCache.e = softWrap;
                            layoutCache.f = maxLines;
                            layoutCache.g = minLines;
                            // Shifts the old value of s left by two bits and sets bit 1. For
                            // example, s = 1 becomes 6 (binary 110).
                            layoutCache.s = layoutCache.s << 2 | 2L;
                            layoutCache.c();
                        }
                    }
                } else {
                    // The first substitution keeps the node's original text o beside the new text,
                    // and gets a layout cache built fresh from the node's current settings.
                    String original = node.o;
                    h2.o_2.a_2 newSubstitution = new h2.o_2.a_2(original, text);
                    x1_2 style = node.p;
                    n4.o_2.a_2 resolver = node.q;
                    int overflow = node.r;
                    boolean softWrap = node.s;
                    int maxLines = node.t;
                    int minLines = node.v;
                    h2.f_2 layoutCache = new h2.f_2(text, style, resolver, overflow, softWrap, maxLines, minLines);
                    layoutCache.d(node.W1().i);
                    newSubstitution.d = layoutCache;
                    node.B = newSubstitution;
                }
                // Every path in this case reaches these calls and returns true, whether or not the
                // text changed.
                y3.k_2.f(node).T();
                y3.k_2.f(node).S();
                y3.r_2.a(node);
                return Boolean.TRUE;
            }
            default: {
                BenefitType.Category category = (BenefitType.Category) this.$this_m;
                List list = (List) obj;
                ph0.k_2.h(list, "balanceDetails");
                ph0.k_2.h(category, "<this>");
                BalanceType type;
                // The mapping goes by ordinal, so it depends on the declaration order of
                // BenefitType.Category: ordinal 3 maps to HEALTH_2, and any ordinal above 11
                // throws.
                switch (category.ordinal()) {
                    case 0:
                        type = BalanceType.LUNCH;
                        break;
                    case 1:
                        type = BalanceType.SPORT;
                        break;
                    case 2:
                        type = BalanceType.CULTURE;
                        break;
                    case 3:
                        type = BalanceType.HEALTH_2;
                        break;
                    case 4:
                        type = BalanceType.TRAVEL;
                        break;
                    case 5:
                        type = BalanceType.ERGOSAFE;
                        break;
                    case 6:
                        type = BalanceType.BICYCLE;
                        break;
                    case 7:
                        type = BalanceType.PRIVATE_HEALTHCARE;
                        break;
                    case 8:
                        type = BalanceType.HEALTHCARE;
                        break;
                    case 9:
                        type = BalanceType.DENTAL_CARE;
                        break;
                    case 10:
                        type = BalanceType.MASSAGE;
                        break;
                    case 11:
                        type = BalanceType.UNKNOWN;
                        break;
                    default:
                        throw new ah0.o_2();
                }
                Iterable iterable = (Iterable) list;
                Iterator iterator = iterable.iterator();
                PersonalBalance personalBalance;
                Object candidate;
                // Linear search for the first detail whose type equals the mapped type; candidate
                // ends up null if none matches. personalBalance is set to null here and stays null
                // unless a PERSONAL detail is found below.
                do {
                    boolean hasNext = iterator.hasNext();
                    personalBalance = null;
                    if (!hasNext) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (type != ((BalanceDetail) candidate).getType());
                BalanceDetail detail = (BalanceDetail) candidate;
                // Sport falls back to the culture balance when there is no sport balance
                if (detail == null && category == BenefitType.Category.SPORT) {
                    // Takes the first CULTURE detail; if there is none, detail stays null.
                    Iterator cultureIterator = iterable.iterator();
                    while (true) {
                        Object next;
                        if (cultureIterator.hasNext()) {
                            next = cultureIterator.next();
                            BalanceDetail cultureDetail = (BalanceDetail) next;
                            if (BalanceType.CULTURE != cultureDetail.getType()) {
                                continue;
                            }
                        } else {
                            next = null;
                        }
                        detail = (BalanceDetail) next;
                        break;
                    }
                }
                BalanceState state;
                if (detail != null) {
                    // A non-zero amount shows the display amount when there is one, otherwise the
                    // raw amount. A zero amount gives Empty when there is no count and Counted
                    // when there is one: a zero amount with count 3 yields Counted(type, 3).
                    if (!detail.getAmount().isZero) {
                        Amount displayAmount = detail.getDisplayAmount();
                        Amount amount = displayAmount == null ? detail.getAmount() : displayAmount;
                        // type stays the mapped category type, so in the sport fallback the
                        // culture balance's amount is reported under SPORT.
                        state = new BalanceState.Available(type, amount);
                    } else if (detail.getCount() == null) {
                        state = new BalanceState.Empty(type);
                    } else {
                        Integer count = detail.getCount();
                        int countValue = count != null ? count.intValue() : 0;
                        state = new BalanceState.Counted(type, countValue);
                    }
                } else {
                    // With no matching detail the state is null, and BenefitBalanceUiState
                    // receives it as null.
                    state = null;
                }
                // Separate search for the first PERSONAL detail, independent of the category. Its
                // amount becomes the personal balance; otherwise personalBalance stays null.
                Iterator personalIterator = iterable.iterator();
                Object personalCandidate;
                do {
                    if (!personalIterator.hasNext()) {
                        personalCandidate = null;
                        break;
                    }
                    personalCandidate = personalIterator.next();
                } while (((BalanceDetail) personalCandidate).getType() != BalanceType.PERSONAL);
                BalanceDetail personalDetail = (BalanceDetail) personalCandidate;
                if (personalDetail != null) {
                    Amount personalAmount = personalDetail.getAmount();
                    personalBalance = new PersonalBalance(personalAmount);
                }
                // Example: details [LUNCH 5.00, PERSONAL 2.00] with no display amounts and
                // category LUNCH give Available(LUNCH, 5.00) with a personal balance of 2.00.
                return new BenefitBalanceUiState(state, personalBalance);
            }
        }
    }
}
