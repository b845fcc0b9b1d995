/*
 * Two-argument callback whose kind picks which object y builds from lookups on its first argument.
 * Kind 0 builds QrPaymentRatingStrategy and kind 1 builds the local database. Any other kind
 * assembles DalmeRiaRequestUseCase from a repository and a token provider, each constructed here
 * around a looked-up dependency. AppModule uses kind 0.
 */
package app.di;

import android.content.Context;

import fi.velriria.mobile.data.core.LocalDatabaseImpl;

import app.calmetia.state.PaymentStateMachine;

import app.rating.QrPaymentRatingStrategy;

import app.checkout.dalmeria.DalmeRiaApi;
import app.checkout.dalmeria.DalmeRiaRepositoryImpl;
import app.checkout.dalmeria.DalmeRiaRequestUseCase;
import app.checkout.dalmeria.DalmeRiaTokenProviderImpl;

public final class DatabaseDefinition implements oh0.p_2 {
    public final int kind;

    public DatabaseDefinition(int i) {
        this.kind = i;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                zm0.a_2 single = (zm0.a_2) obj;
                vm0.a_2 it = (vm0.a_2) obj2;
                ph0.k_2.h(single, "$this$single");
                ph0.k_2.h(it, "it");
                return new QrPaymentRatingStrategy((PaymentStateMachine) single.a(ph0.d0_2.a.b(PaymentStateMachine.class), null, null));
            }
            case 1: {
                zm0.a_2 single2 = (zm0.a_2) obj;
                vm0.a_2 it2 = (vm0.a_2) obj2;
                ph0.k_2.h(single2, "$this$single");
                ph0.k_2.h(it2, "it");
                Context context = (Context) single2.a(ph0.d0_2.a.b(Context.class), null, null);
                // LocalDatabaseImpl is the class that the DAO branches of the other definition
                // classes look up before calling getAccountDao, getCardDao, getPaymentDao,
                // getSessionDao or getReceiptDao.
                sa.l_2.a_2 builder = sa.k_2.a(context, LocalDatabaseImpl.class, "velriria");
                builder.l = false;
                builder.m = true;
                return (LocalDatabaseImpl) builder.b();
            }
            default: {
                zm0.a_2 single3 = (zm0.a_2) obj;
                vm0.a_2 it3 = (vm0.a_2) obj2;
                ph0.k_2.h(single3, "$this$single");
                ph0.k_2.h(it3, "it");
                ph0.e0_2 reflection = ph0.d0_2.a;
                // The repository wraps the looked-up DalmeRiaApi and the token provider wraps
                // PaymentStateMachine; the use case takes the token provider first and the
                // repository second.
                DalmeRiaRepositoryImpl dalmeRiaRepositoryImpl = new DalmeRiaRepositoryImpl((DalmeRiaApi) single3.a(reflection.b(DalmeRiaApi.class), null, null));
                DalmeRiaTokenProviderImpl dalmeRiaTokenProviderImpl = new DalmeRiaTokenProviderImpl((PaymentStateMachine) single3.a(reflection.b(PaymentStateMachine.class), null, null));
                return new DalmeRiaRequestUseCase(dalmeRiaTokenProviderImpl, dalmeRiaRepositoryImpl);
            }
        }
    }
}
