/*
 * Creates a RefreshAccessTokenWorker from the Context, WorkerParameters and TokenStorage that the
 * receiver's a method returns. Unlike the other definitions here, it labels the receiver
 * "$this$worker" for ph0.k_2.h.
 */
package app.di3;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.auth.storage.TokenStorage;
import fi.velriria.mobile.data.auth.RefreshAccessTokenWorker;

public final class RefreshTokenWorkerDefinition implements oh0.p_2 {
    @Override
    public final Object y(Object receiver, Object argument) {
        zm0.a_2 worker = (zm0.a_2) receiver;
        vm0.a_2 parametersHolder = (vm0.a_2) argument;
        ph0.k_2.h(worker, "$this$worker");
        ph0.k_2.h(parametersHolder, "it");
        return new RefreshAccessTokenWorker((Context) worker.a(ph0.d0_2.a.b(Context.class), null, null), (WorkerParameters) worker.a(ph0.d0_2.a.b(WorkerParameters.class), null, null), (TokenStorage) worker.a(ph0.d0_2.a.b(TokenStorage.class), null, null));
    }
}
