/*
 * Adapts one untyped target to three callbacks: a jw.e_2 method that forwards the target and view
 * holder to FirebaseMessagingRegistrar.a, an error-popup listener that hands the funding source to
 * the target as an l_2, and a c(View) handler that clicks a HistoryMonthAccordionView target. Each
 * method casts target to a different type, so an instance works only for the callback that matches
 * the object it was built with.
 */
package app.history.stats;

import android.view.View;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import fi.velriria.mobile.common.view.error.ErrorView;
import fi.velriria.mobile.history.view.HistoryMonthAccordionView;

import i6.i_2;

import jw.a0_2;
import jw.b0_2;

import model.FundingSource;

import oh0.l_2;

import ph0.k_2;

public final class MonthAccordionCallbacks implements i_2, jw.e_2, ErrorView.ErrorPopupActionListener {
    public final Object target;

    public MonthAccordionCallbacks(Object obj) {
        this.target = obj;
    }

    @Override // jw.e_2
    public final Object a(b0_2 viewHolder) {
        return FirebaseMessagingRegistrar.a((a0_2) this.target, viewHolder);
    }

    @Override // fi.velriria.mobile.common.view.error.ErrorView.ErrorPopupActionListener
    public final void onPopupAction(FundingSource fundingSource) {
        l_2 function1 = (l_2) this.target;
        // A null target makes the popup action do nothing.
        if (function1 != null) {
            function1.invoke(fundingSource);
        }
    }

    @Override
    public final boolean c(View view) {
        HistoryMonthAccordionView historyMonthAccordionView = (HistoryMonthAccordionView) this.target;
        int i = HistoryMonthAccordionView.INITIAL_INDEX;
        k_2.h(view, "<unused var>");
        return historyMonthAccordionView.callOnClick();
    }
}
