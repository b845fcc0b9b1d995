/*
 * Contract for a card input view: callers read its current state or observe a flow of it, push
 * address, lookup and field data in, register callbacks for country, event and state-name updates,
 * check validity and trigger submission.
 */
package card.ui;

import ah0.Unit;

import java.util.List;

import lk.a0_2;
import lk.g_2;
import lk.y_2;

import oh0.Function1;

public interface CardView2 extends yf.e_2<df.e_2>, a0_2, g_2, y_2, lk.a_2 {
    kf.g_2 getCardState();

    mk0.g_2<kf.g_2> getStateFlow();

    boolean isValid();

    void setAddress(tf.c address);

    void setLookupResult(tf.b_2 lookupResult);

    void showFields(List<tf.l_2> fields);

    void subscribeToCountries(Function1<? super List<df.b_2>, Unit> f);

    void subscribeToEvents(Function1<? super kf.e_2, Unit> f);

    void subscribeToStateName(Function1<? super String, Unit> f);

    void submit();
}
