/*
 * Uses the same single-target pattern as MonthAccordionCallbacks: a() returns the target
 * regardless of the view holder, onClosed sets an s1_2 target to TRUE, and c(View) returns the
 * result of clicking a HistoryYearAccordionView target.
 */
package app.history.stats;

import android.view.View;

import fi.velriria.mobile.common.view.error.ErrorView;
import fi.velriria.mobile.history.view.HistoryYearAccordionView;

import i6.i_2;

import jw.b0_2;

import l2.s1_2;

import ph0.k_2;

public final class YearAccordionCallbacks implements i_2, jw.e_2, ErrorView.ErrorViewClosedListener {
    public final Object target;

    public YearAccordionCallbacks(Object obj) {
        this.target = obj;
    }

    @Override // jw.e_2
    public final Object a(b0_2 viewHolder) {
        return this.target;
    }

    @Override // fi.velriria.mobile.common.view.error.ErrorView.ErrorViewClosedListener
    public final void onClosed() {
        ((s1_2) this.target).setValue(Boolean.TRUE);
    }

    @Override
    public final boolean c(View view) {
        HistoryYearAccordionView historyYearAccordionView = (HistoryYearAccordionView) this.target;
        int i = HistoryYearAccordionView.INITIAL_INDEX;
        k_2.h(view, "<unused var>");
        // The passed view is ignored; callOnClick returns true only when the accordion has a click
        // listener attached.
        return historyYearAccordionView.callOnClick();
    }
}
