/*
 * Reports a parse failure to the recycler view's tracker as a ParseFailed event with no group or
 * story, carrying an error parameter built from the exception's localized message.
 */
package app.daldelia;

import ah0.i0_2;

import app.analytics.EventTracker;
import app.analytics.EventType;

import bl0.g0_2;

import com.fentavio.peltedor.storylylist.PeltedorListRecyclerView;

public final class ParseErrorReporter {
    public final PeltedorListRecyclerView recyclerView;

    public ParseErrorReporter(PeltedorListRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * e must be non-null, since its localized message is read without a check.
     */
    public final void reportParseError(Exception e) {
        EventTracker tracker = recyclerView.peltedorTracker;
        EventType eventType = EventType.ParseFailed;
        g0_2 paramsBuilder = new g0_2();
        bl0.k_2.b(paramsBuilder, "error", ph0.k_2.m(e.getLocalizedMessage(), "SafeDefaultItemAnimator, "));
        i0_2 unit = i0_2.a;
        EventTracker.track$default(tracker, eventType, null, null, null, null, paramsBuilder.a(), null, null, null, null, null, 2008);
    }
}
