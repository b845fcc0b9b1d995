/*
 * Function1 that dispatches on type over three unrelated receivers. Type 0 passes the builder from
 * traversal to the ContextMenuModifierNode's layoutState, together with the value y3.i_2.a returns
 * for AndroidCompositionLocals_androidKt.b_5. Type 1 handles a MainViewModel history resource: on
 * success it restarts the payment countdown toward the latest active payment, and it returns
 * whether any active payments exist. Other types clear a BaseOtpFragment's filled inputs when a
 * non-null error arrives.
 */
package textcontextmenu;

import android.os.CountDownTimer;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import errors.ErrorMessage;

import domain.benefit.HistoryStatus;

import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.mainscreen.MainViewModel;
import app.mainscreen.StateFilter;
import app.mainscreen.ViewModelCallback;

import app.otp2.BaseOtpFragment;

import payment.ActivePayment;

import domain.resource.Resource;

import app.stats.AllStatsUseCase;

import timer.CountDownTimerFactory;
import timer.PaymentCountDownTimer;

public final class ContextMenuCallback implements Function1<Object, Object> {
    public final int type;
    public final Object target;

    public ContextMenuCallback(int i, Object target) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.type;
        Object receiver = this.target;
        switch (i) {
            case 0:
                ContextMenuModifierNode contextMenuModifierNode = (ContextMenuModifierNode) receiver;
                z1.a_2 builder = (z1.a_2) arg;
                contextMenuModifierNode.layoutState.y(builder, y3.i_2.a(contextMenuModifierNode, AndroidCompositionLocals_androidKt.b_5));
                return Unit.INSTANCE;
            case 1:
                MainViewModel mainViewModel = (MainViewModel) receiver;
                Resource resource = (Resource) arg;
                Intrinsics.checkNotNullParameter(resource, "resource");
                if (resource instanceof Resource.Success) {
                    // Picks the active payment with the greatest dateTime, and only a strictly
                    // later time replaces the pick, so ties keep the earlier entry. For example,
                    // 10:00, 12:00, 12:00, 11:00 yields the first 12:00 entry. With two or more
                    // payments every dateTime must be non-null, or compareTo throws.
                    Iterator it = ((HistoryStatus) ((Resource.Success) resource).requireData()).activePayments.iterator();
                    Object latestPayment;
                    if (!it.hasNext()) {
                        latestPayment = null;
                    } else {
                        latestPayment = it.next();
                        if (it.hasNext()) {
                            Comparable latest = (ZonedDateTime) ((ActivePayment) latestPayment).dateTime.getValue();
                            do {
                                Object next = it.next();
                                Comparable nextDateTime = (ZonedDateTime) ((ActivePayment) next).dateTime.getValue();
                                if (latest.compareTo(nextDateTime) < 0) {
                                    latestPayment = next;
                                    latest = nextDateTime;
                                }
                            } while (it.hasNext());
                        }
                    }
                    ActivePayment payment = (ActivePayment) latestPayment;
                    // An empty list, or a latest payment without a dateTime, leaves any running
                    // timer untouched.
                    if (payment != null) {
                        ChronoZonedDateTime dateTime = (ZonedDateTime) payment.dateTime.getValue();
                        if (dateTime != null) {
                            CountDownTimer countDownTimer = mainViewModel.countDownTimer;
                            if (countDownTimer != null) {
                                // The old countdown is stopped before its replacement is made.
                                countDownTimer.cancel();
                            }
                            CountDownTimerFactory timerFactory = mainViewModel.timerFactory;
                            StateFilter stateFilter = new StateFilter(0);
                            ViewModelCallback viewModelCallback = new ViewModelCallback(0, mainViewModel.allStatsUseCase, AllStatsUseCase.class, "refresh", "refresh()V", 0);
                            timerFactory.getClass();
                            // Milliseconds until the payment time: a payment 90 seconds ahead
                            // gives 90000, and a time already passed gives a negative value.
                            long epochMilli = dateTime.toInstant().toEpochMilli() - ZonedDateTime.now().toInstant().toEpochMilli();
                            CountDownTimer countDownTimer2 = null;
                            // A past time gets no timer, so countDownTimer ends up null after the
                            // cancel above; exactly zero still gets one.
                            PaymentCountDownTimer paymentTimer = epochMilli < 0 ? null : new PaymentCountDownTimer(epochMilli, stateFilter, viewModelCallback);
                            mainViewModel.countDownTimer = paymentTimer != null ? paymentTimer.start() : countDownTimer2;
                        }
                    }
                }
                // Reads resource.data whatever the resource kind, so the result can be true with
                // no timer started, and it is false for null data.
                HistoryStatus historyStatus = (HistoryStatus) resource.data;
                return Boolean.valueOf((historyStatus == null || historyStatus.activePayments.isEmpty()) ? false : true);
            default:
                BaseOtpFragment baseOtpFragment = (BaseOtpFragment) receiver;
                ErrorMessage errorMessage = (ErrorMessage) arg;
                // A null error leaves the typed inputs in place.
                if (!(errorMessage == null)) {
                    baseOtpFragment.clearFilledInputs();
                }
                return Unit.INSTANCE;
        }
    }
}
