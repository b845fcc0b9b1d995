/*
 * Groups static helpers that share no state: a composable that supplies typography to its content,
 * the routine that cancels a work chain, and a float formatter, plus two interface callbacks.
 * CancelAllWorkTask, CancelWorkByIdTask and WorkRunnable all go through cancelWorkChain. It walks
 * the chain from a root id through its dependents and then passes the root id to the manager's
 * processor and schedulers.
 */
package work;

import androidx.work.impl.WorkDatabase;
import com.google.android.gms.internal.measurement.fb_2;
import com.google.android.gms.internal.measurement.gb_2;
import java.util.ArrayList;
import app.theme.AppTypography;
import app.theme.FontLoadAction;
import app.theme.TextStyles;

public final class WorkChainUtils implements et.u2_2, jw.e_2 {
    // Provides the typography to the given content.
    public static final void composeSelector(AppTypography appTypography, t2.e_2 composeNavigator, l2.k_2 composer, int i) {
        int changedBits;
        l2.n_2 composerImplStartRestartGroup = composer.h(-1143299067);
        // Example: i = 16 gives (16|2)&19 = 18, so the body is skipped when composer.i() is true;
        // i = 17 gives 19, so the body always runs.
        changedBits = (i | 2) & 19;
        if (changedBits == 18 && composerImplStartRestartGroup.i()) {
            composerImplStartRestartGroup.F();
        } else {
            composerImplStartRestartGroup.w0();
            if ((i & 1) != 0 && !composerImplStartRestartGroup.d0()) {
                composerImplStartRestartGroup.F();
            } else {
                // When bit 1 of i is clear, or d0() is true, the passed typography is replaced by
                // the value read from TextStyles.INSTANCE; that replaced value is also the one
                // captured at the end.
                appTypography = (AppTypography) composerImplStartRestartGroup.m(TextStyles.INSTANCE);
            }
            composerImplStartRestartGroup.W();
            l2.c0_2.a(TextStyles.INSTANCE.withDefaultFontFamily(appTypography), composeNavigator, composerImplStartRestartGroup, 56);
        }
        l2.p2_2 recomposeScopeEndRestartGroup = composerImplStartRestartGroup.X();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new FontLoadAction(appTypography, composeNavigator, i);
        }
    }

    public static final void cancelWorkChain(rb.s0_2 workManagerImpl, String id) {
        rb.z0_2 workerWrapper;
        WorkDatabase workDatabase = workManagerImpl.c;
        ph0.k_2.g(workDatabase, "workManagerImpl.workDatabase");
        zb.b0_2 workSpecDao = workDatabase.y();
        zb.b_2 dependencyDao = workDatabase.t();
        ArrayList ids = bh0.s_2.k(new String[]{id});
        // Each pass takes one id out of the list and queues the ids that dependencyDao.a returns
        // for it. The loop ends only when the list is empty, and an id reached through two parents
        // is processed twice.
        while (!ids.isEmpty()) {
            String id2 = (String) bh0.w_2.z(ids);
            qb.c0_2 workInfoState = workSpecDao.i(id2);
            // Only states other than SUCCEEDED and FAILED get workSpecDao.k, so work that has
            // already finished keeps its final state.
            if (workInfoState != qb.c0_2.SUCCEEDED && workInfoState != qb.c0_2.FAILED) {
                workSpecDao.k(id2);
            }
            // Dependents are queued whatever the parent's state, so a finished parent's dependents
            // are still visited.
            ids.addAll(dependencyDao.a(id2));
        }
        rb.p_2 processor = workManagerImpl.f;
        ph0.k_2.g(processor, "workManagerImpl.processor");
        // Only the root id, not its dependents, is added to processor.i and looked up with
        // processor.b, both under the processor.k lock.
        synchronized (processor.k) {
            qb.s_2.c().getClass();
            processor.i.add(id);
            workerWrapper = processor.b(id);
        }
        // This runs after the lock is released, on the worker wrapper taken inside it.
        rb.p_2.d(workerWrapper, 1);
        // Every scheduler in e is given the root id only.
        for (rb.r_2 scheduler : workManagerImpl.e) {
            scheduler.a(id);
        }
    }

    public static final String formatFloat(float value) {
        // NaN and the infinities are handled first, because the int cast below would turn NaN into
        // 0 and clamp the infinities.
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0f ? "-Infinity" : "Infinity";
        }
        int iCoerceAtLeast = Math.max(1, 0);
        float factor = (float) Math.pow(10.0f, iCoerceAtLeast);
        float scaled = value * factor;
        // Example: 2.46f scales to about 24.6 and truncates to 24, and the 0.6 remainder rounds up
        // to 25, giving 2.5. For -2.46f the cast truncates toward zero to -24, and the negative
        // remainder never reaches 0.5, giving -2.4.
        int truncated = (int) scaled;
        // Cuts to one decimal place, rounding up a remainder of at least one half.
        float rounded = (scaled - truncated >= 0.5f ? truncated + 1 : truncated) / factor;
        if (iCoerceAtLeast > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }

    @Override
    public Object a(jw.b0_2 scope) {
        vy.a_2 dependency = scope.a(vy.a_2.class);
        return new vy.b_2();
    }

    @Override
    public Object d() {
        return ((fb_2) gb_2.b.get()).e();
    }
}
