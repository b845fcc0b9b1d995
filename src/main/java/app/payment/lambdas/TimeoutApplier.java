/*
 * Applies a timeout: it registers a fresh listener with a control object, arranges for the
 * listener to be removed once the listener's future completes, and returns that future wrapped
 * together with a scheduler and the timeout in milliseconds.
 */
package app.payment.lambdas;

import fi.velriria.mobile.common.view.ConfirmationSliderMotionLayout;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutApplier implements ConfirmationSliderMotionLayout.SliderCallback, m0.a_2 {
    public final Object holder;

    public TimeoutApplier(Object obj) {
        this.holder = obj;
    }

    @Override
    public nv.c apply(Object obj) {
        z.m0_2.g_2 step = (z.m0_2.g_2) this.holder;
        // Read from a static field, in nanoseconds.
        long timeoutNanos = z.m0_2.g_2.f;
        ScheduledExecutorService scheduler = step.c_3;
        z.o_2 control = step.a;
        a8.a_2 callback = new a8.a_2();
        // TimeUnit truncates, so for example 1,500,000 ns becomes 1 ms, and anything under
        // 1,000,000 ns becomes 0.
        long timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);
        z.m0_2.f_2 listener = new z.m0_2.f_2(callback);
        // Register the listener and remove it again once its future completes
        control.j(listener);
        z.k0_2 removal = new z.k0_2(control, listener);
        l0.g_2 executor = control.c_3;
        c5.b_2.d_2 future = listener.b;
        // The removal task runs on the control's own executor rather than on the scheduler.
        future.b.a(removal, executor);
        // Returns the wrapped future without waiting for it.
        return c5.b_2.a(new m0.g_2(future, scheduler, timeoutMillis));
    }
}
