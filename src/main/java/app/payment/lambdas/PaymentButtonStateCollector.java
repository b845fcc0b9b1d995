/*
 * Combines the latest values from several sources into one enabled flag. Each call records its
 * value under stateKey in the given map, reads all stored values in the map's insertion order, and
 * posts the result to output. The map is passed in, so whichever code fills it decides what
 * position each source takes.
 */
package app.payment.lambdas;

import fi.velriria.mobile.payment.PaymentAgreementChecks;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import paymentdetails.PaymentDetails;
import app.payment6.Price;
import pricing.PriceState;
import domain.resource.Resource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

public final class PaymentButtonStateCollector implements Function1 {
    public final LinkedHashMap states;
    public final l7.h0_2 stateKey;
    public final l7.k0_2 output;

    public PaymentButtonStateCollector(LinkedHashMap states, l7.h0_2 stateKey, l7.k0_2 output,
            PaymentAgreementChecks viewModel) {
        this.states = states;
        this.stateKey = stateKey;
        this.output = output;
    }

    @Override
    public final Object invoke(Object value) {
        // The flag in each stored pair is always TRUE here; only the second element is read below.
        Pair entry = new Pair<>(Boolean.TRUE, value);
        LinkedHashMap states = this.states;
        // Putting an existing key again keeps its original position in a LinkedHashMap, so the
        // order is fixed by first insertion.
        states.put(this.stateKey, entry);
        Collection values = states.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Iterable iterable = (Iterable) values;
        ArrayList data = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Pair item : (Iterable<Pair>) iterable) {
            data.add(item.getSecond());
        }
        // Positions 0, 1 and 2 must hold a PriceState, a Price and a Resource. With fewer than
        // three entries this throws IndexOutOfBoundsException, and with another order it throws
        // ClassCastException.
        PriceState price = (PriceState) data.get(0);
        Price selectedPrice = (Price) data.get(1);
        Resource paymentDetails = (Resource) data.get(2);
        // The flag is true only when checkPrice is false and the details are a Success with
        // isPaymentAllowed set. For example, details still Loading give false.
        Boolean enabled = !PaymentAgreementChecks.checkPrice(price, selectedPrice)
                && paymentDetails instanceof Resource.Success
                && ((PaymentDetails) ((Resource.Success) paymentDetails).getValue()).isPaymentAllowed;
        this.output.j(enabled);
        return Unit.INSTANCE;
    }
}
