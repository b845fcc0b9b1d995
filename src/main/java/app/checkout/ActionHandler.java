/*
 * Function object whose behaviour is picked by kind, with target as the receiver that kind
 * expects. Kind 0 routes a boxed payment id through the view model's flowRouter, and the default
 * kind runs MerchantInfoUseCase for a merchant id. Kind 1 attaches a NavDestinationListener to the
 * controller it is given and replays the current back stack top to it. Kind 2 takes a drag delta,
 * accumulates it in the scroll state's pending value h, applies whole-pixel shifts to the layout
 * or falls back to remeasurement, steers prefetching, and returns the part it consumed. A target
 * that does not match kind fails with ClassCastException on the first cast.
 */
package app.checkout;

import app.mainscreen.NavDestinationListener;
import fi.velriria.mobile.MainActivity;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import payment2.MerchantInfoUseCase;

public final class ActionHandler implements Function1 {
    public final /* synthetic */ int kind;
    /**
     * Receiver for the chosen branch; its runtime type must match kind, for example
     * PaymentConfirmationViewModel for 0 and MainActivity for 1.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ ActionHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PaymentConfirmationViewModel paymentConfirmationViewModel = (PaymentConfirmationViewModel) this.target;
                Long paymentId = (Long) obj;
                // Unboxing here makes a null id fail with NullPointerException before anything is
                // routed.
                paymentId.longValue();
                return paymentConfirmationViewModel.flowRouter.route(paymentId);
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                da.k_2 navController = (da.k_2) obj;
                int tabIndex = MainActivity.DEFAULT_TAB_INDEX;
                NavDestinationListener navDestinationListener = new NavDestinationListener(mainActivity);
                navController.p.add(navDestinationListener);
                bh0.m<da.h_2> backStack = navController.g;
                // With a non-empty back stack g, the last entry's destination b is handed to the
                // new listener at once, so it starts from the screen already on top; an empty
                // stack skips this.
                if (!backStack.isEmpty()) {
                    da.h_2 last = backStack.last();
                    da.f0_2 destination = last.b;
                    last.a();
                    navDestinationListener.onDestinationChanged(navController, destination);
                }
                return Unit.INSTANCE;
            case 2:
                s1.m0_2 scrollState = (s1.m0_2) this.target;
                s1.i0_2 prefetchState = scrollState.q;
                s1.a_2 prefetcher = scrollState.a;
                boolean prefetchEnabled = scrollState.j;
                // The incoming delta is negated here and negated again on return, so the caller
                // gets the consumed amount back in its own sign.
                float delta = -((Float) obj).floatValue();
                // A negative delta while d() is false, or a positive one while c() is false, is
                // dropped entirely: delta becomes 0 and h is not touched.
                if ((delta < 0.0f && !scrollState.d()) || (delta > 0.0f && !scrollState.c())) {
                    delta = 0.0f;
                } else {
                    // h should hold at most half a pixel left over from earlier drags; anything
                    // larger is reported through p1.c.c with this message, and the drag still
                    // proceeds.
                    if (!(Math.abs(scrollState.h) <= 0.5f)) {
                        p1.c.c("entered drag with non-zero pending scroll");
                    }
                    boolean forward = true;
                    scrollState.d = true;
                    // Sub-pixel deltas accumulate in h; e.g. h 0.2 plus delta 0.25 gives 0.45,
                    // which skips the layout work below, is returned as fully consumed and stays
                    // in h for the next drag.
                    float pending = scrollState.h + delta;
                    scrollState.h = pending;
                    if (Math.abs(pending) > 0.5f) {
                        float pendingBefore = scrollState.h;
                        // Only whole pixels are applied: a pending 2.7 rounds to 3, and reducing h
                        // is left to the calls below.
                        int round = Math.round(pendingBefore);
                        // k is asked for a layout shifted by round; a null result means no shift
                        // could be made and leads to the remeasurement branch.
                        s1.a0_2 layoutInfo = ((s1.a0_2) scrollState.f.getValue()).k(round, !scrollState.b);
                        if (layoutInfo != null) {
                            // When an approach layout c_3 exists it must accept the same shift; if
                            // it refuses, the main result is dropped too so the two never diverge,
                            // and remeasurement is used instead.
                            s1.a0_2 approachLayoutInfo = scrollState.c_3;
                            if (approachLayoutInfo != null) {
                                s1.a0_2 shiftedApproach = approachLayoutInfo.k(round, true);
                                if (shiftedApproach != null) {
                                    scrollState.c_3 = shiftedApproach;
                                } else {
                                    layoutInfo = null;
                                }
                            }
                        }
                        if (layoutInfo != null) {
                            // The shifted layout is applied through f and v is written with Unit;
                            // consumed is whatever part of pendingBefore these calls removed from
                            // h.
                            scrollState.f(layoutInfo, scrollState.b, true);
                            scrollState.v.setValue(Unit.INSTANCE);
                            float consumed = pendingBefore - scrollState.h;
                            if (prefetchEnabled) {
                                if (!((Collection) layoutInfo.j()).isEmpty()) {
                                    // A negative consumed amount counts as forward; zero or
                                    // positive counts as backward.
                                    if (!(consumed < 0.0f)) {
                                        forward = false;
                                    }
                                    // Prefetch only changes for an index inside 0 until f(); an
                                    // out-of-range index leaves prefetcher untouched apart from e.
                                    int index = s1.a_2.a(layoutInfo, forward);
                                    if (index >= 0 && index < layoutInfo.f()) {
                                        // A new index replaces the request; if the direction also
                                        // flipped, the old handle is cancelled and a reset to -1
                                        // first. Repeating the same index keeps the existing
                                        // handle.
                                        if (index != prefetcher.a) {
                                            if (prefetcher.c != forward) {
                                                prefetcher.a = -1;
                                                t1.s0_2.b_2 handle = prefetcher.b;
                                                if (handle != null) {
                                                    handle.cancel();
                                                }
                                                prefetcher.b = null;
                                            }
                                            prefetcher.c = forward;
                                            prefetcher.a = index;
                                            prefetcher.b = prefetchState.a(index);
                                        }
                                        // Forward: when the space left past the last visible item
                                        // is smaller than the distance moved, handle.a() is
                                        // called. E.g. size 100, offset 500, h() 0 and e() 580
                                        // leave 20, and consumed -30 gives 20 < 30, so it fires.
                                        if (forward) {
                                            s1.m lastItem = bh0.z_2.T(layoutInfo.j());
                                            int beforePadding = layoutInfo.h();
                                            int offset = lastItem.getOffset();
                                            if (lastItem.getSize() + offset + beforePadding - layoutInfo.e() < -consumed) {
                                                t1.s0_2.b_2 handle = prefetcher.b;
                                                if (handle != null) {
                                                    handle.a();
                                                }
                                            }
                                        } else {
                                            // Backward mirror: i() minus the first item's offset
                                            // is compared with consumed; i() 0, offset -10 and
                                            // consumed 15 give 10 < 15, so handle.a() is called.
                                            s1.m firstItem = bh0.z_2.K(layoutInfo.j());
                                            if (layoutInfo.i() - firstItem.getOffset() < consumed) {
                                                t1.s0_2.b_2 handle = prefetcher.b;
                                                if (handle != null) {
                                                    handle.a();
                                                }
                                            }
                                        }
                                    }
                                }
                                // e keeps the consumed amount of this pass whether or not a
                                // prefetch request changed.
                                prefetcher.e = consumed;
                            }
                        } else {
                            // Without an applicable shift, i() is called on k when k is set, and
                            // the same prefetch steps run against the current layout from g().
                            w3.b1_2 remeasurement = scrollState.k;
                            if (remeasurement != null) {
                                remeasurement.i();
                            }
                            float consumed = pendingBefore - scrollState.h;
                            s1.x_2 currentLayoutInfo = scrollState.g();
                            if (prefetchEnabled) {
                                if (!((Collection) currentLayoutInfo.j()).isEmpty()) {
                                    if (!(consumed < 0.0f)) {
                                        forward = false;
                                    }
                                    int index = s1.a_2.a(currentLayoutInfo, forward);
                                    if (index >= 0 && index < currentLayoutInfo.f()) {
                                        if (index != prefetcher.a) {
                                            if (prefetcher.c != forward) {
                                                prefetcher.a = -1;
                                                t1.s0_2.b_2 handle = prefetcher.b;
                                                if (handle != null) {
                                                    handle.cancel();
                                                }
                                                prefetcher.b = null;
                                            }
                                            prefetcher.c = forward;
                                            prefetcher.a = index;
                                            prefetcher.b = prefetchState.a(index);
                                        }
                                        if (forward) {
                                            s1.m lastItem = bh0.z_2.T(currentLayoutInfo.j());
                                            int beforePadding = currentLayoutInfo.h();
                                            int offset = lastItem.getOffset();
                                            if (lastItem.getSize() + offset + beforePadding - currentLayoutInfo.e() < -consumed) {
                                                t1.s0_2.b_2 handle = prefetcher.b;
                                                if (handle != null) {
                                                    handle.a();
                                                }
                                            }
                                        } else {
                                            s1.m firstItem = bh0.z_2.K(currentLayoutInfo.j());
                                            if (currentLayoutInfo.i() - firstItem.getOffset() < consumed) {
                                                t1.s0_2.b_2 handle = prefetcher.b;
                                                if (handle != null) {
                                                    handle.a();
                                                }
                                            }
                                        }
                                    }
                                }
                                prefetcher.e = consumed;
                            }
                        }
                    }
                    // Any pending amount still above half a pixel is taken out of the result and
                    // cleared, so only what was applied is reported; delta 10 with 4 left in h
                    // returns -6.
                    if (!(Math.abs(scrollState.h) <= 0.5f)) {
                        delta -= scrollState.h;
                        scrollState.h = 0.0f;
                    }
                }
                return Float.valueOf(-delta);
            default:
                MerchantInfoUseCase merchantInfoUseCase = (MerchantInfoUseCase) this.target;
                long longValue = ((Long) obj).longValue();
                // The boxed id is unboxed, so null fails here, and is wrapped in MerchantParams
                // for the use case.
                return merchantInfoUseCase.execute(new MerchantInfoUseCase.MerchantParams(longValue));
        }
    }
}
