/*
 * The single argument passed to invoke is ignored, which is why the Lambda arity is 1 to fit
 * Function1.
 */
package app.font;

import ah0.Unit;

import hl.o_2;

import oh0.Function1;

import ph0.Lambda;

// Marks the download request as canceled and drops its error listener.
public final class FontRequestCancelHandler extends Lambda implements Function1 {
    public final FontDownloadRequest $request;

    public FontRequestCancelHandler(FontDownloadRequest $request) {
        super(1);
        this.$request = $request;
    }

    @Override
    public final Object invoke(Object obj) {
        o_2 request = this.$request;
        // Holding the lock on request.e makes both field writes appear together to any other code
        // that synchronizes on the same object.
        synchronized (request.e) {
            request.j = true;
            request.f = null;
        }
        return Unit.INSTANCE;
    }
}
