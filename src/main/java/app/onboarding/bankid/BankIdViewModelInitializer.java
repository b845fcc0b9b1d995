/*
 * Reinterprets its three Object fields according to kind. In kind 0 they are the result handler,
 * the proof-token use case and the BankIdScreen. The ResultCallback is then resolved under the
 * "onboarding" qualifier, from the screen's own a() when it implements nm0.b_2 and otherwise from
 * nm0.a_2.a_3.a(). In the other branch they are a dispatcher, a lifecycle owner and a callback.
 */
package app.onboarding.bankid;

import app.bankid.benefits.BankIdViewModel;

import auth.verify.ResultCallback;

import f.a0_2;

import g.c$a;
import g.c$b;

import l2.r0_2;

import l7.b0_2;

import oh0.l_2;

import onboarding.BankIdProofTokenUseCase;

import onboarding2.ResultActionHandler;

import ph0.d0_2;
import ph0.k_2;

/**
 * Kind 0 creates the {@link BankIdViewModel}; any other kind registers the callback held in
 * {@code target} and returns a handle for it.
 */
public final class BankIdViewModelInitializer implements l_2 {
    public final int kind;
    public final Object requester;
    public final Object useCase;
    public final Object target;

    public BankIdViewModelInitializer(Object requester, Object useCase, Object target, int kind) {
        this.kind = kind;
        this.requester = requester;
        this.useCase = useCase;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    ResultActionHandler resultActionHandler = (ResultActionHandler) requester;
                    BankIdProofTokenUseCase bankIdProofTokenUseCase = (BankIdProofTokenUseCase) useCase;
                    BankIdScreen screen = (BankIdScreen) target;
                    // The creation extras argument must be non-null, or the check throws.
                    k_2.h((o7.a_2) o, "$this$initializer");
                    wm0.b_2 qualifier = com.huawei.location.h_2.c("onboarding");
                    ResultCallback resultCallback = (ResultCallback) ((Object) screen instanceof nm0.b_2 ? ((nm0.b_2) (Object) screen).a()
                            : nm0.a_2.a_3.a().c.d).a(d0_2.a.b(ResultCallback.class), qualifier, null);
                    return new BankIdViewModel<>(resultActionHandler, bankIdProofTokenUseCase, resultCallback);
                }
            default:
                {
                    a0_2 dispatcher = (a0_2) requester;
                    b0_2 lifecycleOwner = (b0_2) useCase;
                    c$a callback = (c$a) target;
                    r0_2 effectScope = (r0_2) o;
                    // Adds the callback to the dispatcher for the lifecycle owner, then returns it
                    // wrapped in c$b.
                    dispatcher.a(lifecycleOwner, callback);
                    return new c$b(callback);
                }
        }
    }
}
