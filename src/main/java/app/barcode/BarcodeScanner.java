/*
 * Extends dz.d_2 with a task and executor, and on construction records whether b_2.c() reports
 * thick mode. It then logs an ON_DEVICE_BARCODE_CREATE event tagged TYPE_THICK or TYPE_THIN. The
 * same flag later decides what b() returns.
 */
package app.barcode;

import java.util.concurrent.Executor;

import ts.dj_2;
import ts.gj_2;
import ts.je_2;
import ts.ke_2;
import ts.vd_2;
import ts.xd_2;
import ts.yd_2;
import ts.yi_2;

import vy.r_2;

public final class BarcodeScanner extends dz.d_2 implements xy.a_2 {
    public static final xy.b_2 DEFAULT_OPTIONS = new xy.b_2(0);
    public final boolean isThick;

    public BarcodeScanner(j_2 task, Executor executor, dj_2 logger) {
        super(task, executor);
        boolean thick = b_2.c();
        this.isThick = thick;
        je_2 details = new je_2();
        details.b = b_2.a(BarcodeScanner.DEFAULT_OPTIONS);
        ke_2 wrapped = new ke_2(details);
        yd_2 event = new yd_2();
        event.c = (thick ? vd_2.TYPE_THICK : vd_2.TYPE_THIN);
        event.d = wrapped;
        // The event is submitted through r_2.INSTANCE.execute rather than logged inline. It
        // carries logger.c() alongside the gj_2 wrapper built from it.
        r_2.INSTANCE.execute(new yi_2(logger, new gj_2(event, 1), xd_2.ON_DEVICE_BARCODE_CREATE, logger.c()));
    }

    @Override
    public final xr.d_2[] b() {
        // Thick mode returns the static vy.k_2.a array itself. Thin mode builds a new one-element
        // array on each call.
        if (this.isThick) {
            return vy.k_2.a;
        }
        return new xr.d_2[]{vy.k_2.b};
    }

    @Override
    public final synchronized void close() {
        super.close();
    }
}
