/*
 * Groups unrelated static helpers: a composable BenefitLinkButton that hands its arguments to
 * ActionButtons.ActionButton, a null check with a chosen message, log prefix building and error
 * logging, per-child paragraph drawing, and the mapping from LinkingMethod to a string resource
 * id. logError and initLogger share the single g10.h_2.k instance. initLogger copies settings into
 * it while holding the g10.h_2.j lock and starts its thread. logError offers entries to logger.e
 * whenever g10.f_2.f is true.
 */
package app.benefit;

import ah0.o_2;

import android.text.TextUtils;

import app.linking.LinkingMethod;
import app.message.ErrorMessage;
import app.ui.button.ActionButtons;
import app.ui.button.BenefitLinkButtonRestart;
import app.ui.button.ButtonStyle;

import com.google.android.gms.internal.measurement.wc_2;
import com.google.android.gms.internal.measurement.xc_2;

import app.analytics.u2_2;

import f3.s0_2;
import f3.u1_2;

import fi.eventbrokers.sporttipassimobile.R;

import j4.m;
import j4.r_2;

import java.util.ArrayList;

import l2.k_2;
import l2.n_2;
import l2.p2_2;

import u4.i_2;

public final class BenefitLinkingUtils implements u2_2 {

    public static final void BenefitLinkButton(ErrorMessage errorMessage, oh0.a_2 onClick, k_2 composer, int n) {
        ph0.k_2.h(onClick, "onClick");
        n_2 startedComposer = composer.h(93257376);
        // Change mask: 4 when z(errorMessage) is true, else 2; 32 when z(onClick) is true, else
        // 16; n's bits are ORed in, so both true with n = 0 gives 36.
        int dirty = (startedComposer.z(errorMessage) ? 4 : 2) | n | (startedComposer.z(onClick) ? 32 : 16);
        // (dirty & 0x13) == 18 needs bits 2 and 16 set and bit 1 clear, as when both z checks
        // return false and n adds neither bit 1 nor bit 4's partner; only then, and if i() holds,
        // F() is called instead of drawing the button.
        if ((dirty & 0x13) == 18 && startedComposer.i()) {
            startedComposer.F();
        } else {
            // For dirty = 36, 36 << 3 & 0x380 is 0x100 and 36 << 9 & 0x1c00 is 0x800, so with the
            // fixed 0x6030 the mask passed on is 0x6930.
            ActionButtons.ActionButton(null, true, onClick, errorMessage, ButtonStyle.DEFAULT, startedComposer, dirty << 3 & 0x380 | 0x6030 | dirty << 9 & 0x1c00, 1);
        }

        p2_2 scope = startedComposer.X();
        if (scope != null) {
            // The restart object keeps the same errorMessage, onClick and n this call received.
            scope.d = new BenefitLinkButtonRestart(errorMessage, onClick, n);
        }
    }

    public static void requireNonNullMessage(Object object, String nullMessage) {
        if (object == null) {
            throw new NullPointerException(nullMessage);
        }
    }

    public static String formatLogPrefix(int pid, int tid, String tag) {
        return i1.b_2.b("(", pid, "|", tid, ")").append(tag).toString();
    }

    public static final void drawChildren(m multiParagraph, s0_2 canvas, d00.c brush, float alpha, u1_2 shadow, i_2 decoration, d00.c drawStyle) {
        // Children of multiParagraph.h are drawn in list order with the same brush, alpha, shadow,
        // decoration and drawStyle, and canvas.f(0.0F, child.a.d()) runs after each draw before
        // the next child.
        ArrayList children = multiParagraph.h;
        for (int i = 0; i < children.size(); i++) {
            r_2 child = (r_2) children.get(i);
            child.a.l(canvas, brush, alpha, shadow, decoration, drawStyle);
            canvas.f(0.0F, child.a.d());
        }
    }

    @Override
    public Object d() {
        return ((wc_2) xc_2.b.get()).a();
    }

    public static void logError(String tag, String message) {
        // When g10.f_2.f is false the call does nothing; otherwise pid and tid are read on the
        // calling thread and a severity "E" entry is built with the prefix from formatLogPrefix.
        if (g10.f_2.f) {
            int pid = android.os.Process.myPid();
            int tid = android.os.Process.myTid();
            g10.h_2 logger = g10.h_2.k;
            g10.a_2 entry = new g10.a_2("E", formatLogPrefix(pid, tid, tag), message);
            logger.e.offer(entry);
        }
    }

    public static final int getLoginMethodLabelResId(LinkingMethod linkingMethod) {
        ph0.k_2.h(linkingMethod, "<this>");
        // Result depends on the ordinal: 0 gives onboarding_bank_id, 1 the phone-number button
        // text, 2 the email button text, and any other ordinal throws o_2, so reordering
        // LinkingMethod constants changes the labels.
        switch (linkingMethod.ordinal()) {
            case 0: {
                return R.string.onboarding_bank_id;
            }
            case 1: {
                return R.string.benefit_linking_send_phone_number_button;
            }
            case 2: {
                return R.string.benefit_linking_send_email_button;
            }
            default: {
                throw new o_2();
            }
        }
    }

    // Configures the logger once and starts its writer thread.
    public static void initLogger(g10.i_2 logSettings) {
        g10.h_2 logger = g10.h_2.k;
        synchronized (g10.h_2.j) {
            // logger.h guards the whole setup, so once it is true later calls change nothing.
            if (!logger.h) {
                // A null or empty logSettings.a returns before h is set, leaving the logger
                // unconfigured so a later call can try again.
                if (TextUtils.isEmpty(logSettings.a)) {
                    return;
                }
                logger.a = logSettings.a;
                logger.b = logSettings.b;
                logger.c = logSettings.c;
                logger.d = logSettings.d;
                logger.i = new g10.f_2();
                Thread thread = logger.f;
                try {
                    // g is set before start, so the thread in logger.f is started at most once
                    // even if this block is reached again.
                    if (!logger.g) {
                        logger.g = true;
                        thread.setName("LogWriteThread");
                        thread.start();
                    }
                } catch (Exception e) {
                    logger.g = false;
                    logger.h = false;
                }
                logger.h = true;
            }
        }
    }
}
