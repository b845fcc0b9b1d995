/*
 * Waits until every source in a shared LinkedHashMap has delivered, then builds the
 * PaymentDetailsFetcher.Parameters for the current request and passes them to output. Each entry
 * is a Pair of a received flag and a value. The values are read by insertion position as the
 * PaymentRequest, the Price and a Unit. The request kind's ordinal decides the parameter type.
 * Ordinals 0 and 1 give an open amount from the price, 2 gives an item code, and 3 gives a QR
 * code. Any unmet condition emits null parameters.
 */
package app.payment.lambdas;

import app.payment6.PaymentRequest;
import app.payment6.Price;
import db.amount.Amount2;
import db.amount.AmountFormats;
import fi.velriria.mobile.payment.PaymentAgreementChecks;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import payment.Site;
import paymentdetails.PaymentDetails;
import paymentdetails.PaymentDetailsFetcher;

public final class PaymentDataCollector implements Function1 {
    public final LinkedHashMap results;
    public final l7.h0_2 resultKey;
    public final ResultSink output;

    public PaymentDataCollector(LinkedHashMap linkedHashMap, l7.h0_2 source, ResultSink resultSink, PaymentAgreementChecks paymentAgreementChecks) {
        this.results = linkedHashMap;
        this.resultKey = source;
        this.output = resultSink;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentDetailsFetcher.Parameters parameters = null;
        LinkedHashMap linkedHashMap = this.results;
        l7.h0_2 source = this.resultKey;
        boolean waiting = false;
        linkedHashMap.put(source, new Pair(Boolean.TRUE, obj));
        // Nothing is emitted until every source has delivered a value.
        if (!linkedHashMap.isEmpty()) {
            Iterator it = linkedHashMap.entrySet().iterator();
            while (it.hasNext()) {
                // component1 is the received flag. The first entry still FALSE stops the scan.
                if (!((Boolean) ((Pair) ((Map.Entry) it.next()).getValue()).component1()).booleanValue()) {
                    waiting = true;
                    break;
                }
            }
        }
        // Returning early leaves output untouched, so any earlier value stays in place.
        if (waiting) {
            return Unit.INSTANCE;
        }
        Collection<Pair> values = linkedHashMap.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Iterable<Pair> iterable = values;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Pair pair : iterable) {
            arrayList.add(pair.getSecond());
        }
        PaymentRequest paymentRequest = (PaymentRequest) arrayList.get(0);
        Price price = (Price) arrayList.get(1);
        Unit unit = (Unit) arrayList.get(2);
        PaymentRequest.Kind kind = paymentRequest.kind;
        long id = paymentRequest.id;
        // The branch depends on the ordinal, so reordering the Kind constants changes which
        // parameters each kind gets.
        switch (kind.ordinal()) {
            case 0:
            case 1:
                BigInteger amount = price.getAmount();
                // A price that fails isPositiveAmount leaves parameters null, so null is emitted
                // rather than an open-amount request.
                if (PaymentAgreementChecks.isPositiveAmount(amount)) {
                    String currency = paymentRequest.currency;
                    // The integer price becomes a BigDecimal, is divided by AmountFormats.HUNDRED
                    // and is formatted with DECIMAL_FORMAT. Amount2 pairs that string with the
                    // request's currency.
                    String formatted = AmountFormats.DECIMAL_FORMAT.format(new BigDecimal(amount).divide(AmountFormats.HUNDRED));
                    Amount2 amount2 = new Amount2(formatted, currency);
                    parameters = new PaymentDetailsFetcher.Parameters.OpenAmountParameters(id, amount2);
                }
                break;
            case 2:
                Long itemCode = paymentRequest.itemCode;
                // An item-code request without an item code emits null.
                if (itemCode != null) {
                    parameters = new PaymentDetailsFetcher.Parameters.ItemCodeParameters(id, itemCode.longValue());
                }
                break;
            case 3:
                String qrCode = paymentRequest.qrCode;
                // A QR request without a code emits null. Otherwise the site is built from the
                // request id, name and type name, and the details and employeeId are passed on as
                // they are.
                if (qrCode != null) {
                    List<PaymentDetails> details = paymentRequest.details;
                    String name = paymentRequest.name;
                    String typeName = paymentRequest.type.name();
                    Site site = new Site(id, name, typeName);
                    Long employeeId = paymentRequest.employeeId;
                    parameters = new PaymentDetailsFetcher.Parameters.QRCodePaymentParameters(qrCode, details, site, employeeId);
                }
                break;
            // Ordinals above 3 emit null.
            default:
                break;
        }
        this.output.j(parameters);
        return Unit.INSTANCE;
    }
}
