package app.cashpay.viewmodel;

import domain.resource.Resource;

import app.bankid.benefits.BankIdStringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import l7.k0_2;

public final class WalletTokenStateHandler implements Function1 {
    public final k0_2 sink;

    public WalletTokenStateHandler(k0_2 sink) {
        this.sink = sink;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        k0_2 stateSink = this.sink;
        // Maps each Resource state to a RequestState. Any other subtype throws
        // IllegalStateException, so a new Resource subclass must be added here.
        if (resource instanceof Resource.Success) {
            stateSink.j(RequestState.SUCCESS);
        } else if (resource instanceof Resource.Error) {
            stateSink.j(RequestState.ERROR);
        } else if (resource instanceof Resource.Loading) {
            stateSink.j(RequestState.LOADING);
        } else {
            throw new IllegalStateException(BankIdStringsKt.concat("createWalletTokenResult Resource state not handled ", resource));
        }
        return Unit.INSTANCE;
    }
}
