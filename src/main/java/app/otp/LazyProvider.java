/*
 * Builds values on demand for three owners, chosen by kind. Kind 0 combines OtpViewModel sources
 * into one state fed with Booleans, and kind 1 resolves AmountService from MoneyConverter's lazy
 * scope. Any other kind builds a dialog with a close button for MerchantInfoFragment.
 */
package app.otp;

import androidx.appcompat.app.AlertDialog;

import app.dialog.FragmentDismissListener;
import app.dialog.NoOpClickListener;
import app.livedata.ObserverWrappers;
import app.money.MoneyConverter;

import db.amount.AmountService;

import fi.velriria.mobile.merchantinfo.MerchantInfoFragment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import l7.h0_2;
import l7.k0_2;
import l7.l0_2;

public final class LazyProvider implements Function0 {
    public final int kind;
    public final Object target;

    public LazyProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                OtpViewModel otpViewModel = (OtpViewModel) target;
                k0_2 mediatorState = new k0_2();
                // isLoading, mediator and cooldownRemaining are the sources whose latest values
                // feed loadingState.
                List flags = bh0.s_2.i(new h0_2[]{otpViewModel.isLoading, otpViewModel.mediator, otpViewModel.cooldownRemaining});
                k0_2 loadingState = new k0_2();
                // Latest state per source, keyed by the source
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator it = flags.iterator();
                while (it.hasNext()) {
                    h0_2 field = (h0_2) it.next();
                    // Each source is seeded with Pair(false, null) before its OtpStateReducer is
                    // attached. This gives the map that all three reducers share an entry for
                    // every source.
                    linkedHashMap.put(field, new Pair(Boolean.FALSE, null));
                    OtpViewModel.OtpStateReducer sourceObserver = new OtpViewModel.OtpStateReducer(linkedHashMap, field, loadingState);
                    loadingState.l(field, new ObserverWrappers.ObserverWrapperA(sourceObserver));
                }
                BooleanSetter setter = new BooleanSetter(mediatorState);
                // loadingState reaches mediatorState only through BooleanSetter;
                // cooldownFinishedEvent is added below as a second input through
                // FlagOrCollectFunction.
                mediatorState.l(loadingState, new FunctionObserverAdapter(setter));
                l0_2 mutableLiveData = otpViewModel.cooldownFinishedEvent;
                FlagOrCollectFunction observer = new FlagOrCollectFunction(0, mediatorState);
                mediatorState.l(mutableLiveData, new FunctionObserverAdapter(observer));
                // Boolean.TRUE is passed to mediatorState only after all inputs are attached and
                // before it is returned.
                mediatorState.j(Boolean.TRUE);
                return mediatorState;
            case 1:
                // getValue builds the Lazy in lazyScope on first use; the resulting b40.i0_2 is
                // then asked with AmountService.class.
                return ((b40.i0_2) ((Lazy) ((MoneyConverter) target).lazyScope).getValue()).a(AmountService.class);
            default:
                MerchantInfoFragment merchantInfoFragment = (MerchantInfoFragment) target;
                AlertDialog.Builder builder = new AlertDialog.Builder(merchantInfoFragment.requireActivity());
                builder.a.k = true;
                // The close button uses NoOpClickListener, and a FragmentDismissListener bound to
                // the fragment is passed to e.
                AlertDialog dialogCreate = builder
                        .setPositiveButton(fi.eventbrokers.sporttipassimobile.R.string.common_close, new NoOpClickListener())
                        .e(new FragmentDismissListener(merchantInfoFragment))
                        .create();
                Intrinsics.checkNotNullExpressionValue(dialogCreate, "create(...)");
                return dialogCreate;
        }
    }
}
