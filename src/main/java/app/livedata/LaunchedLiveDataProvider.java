package app.livedata;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

public final class LaunchedLiveDataProvider implements Function0 {
    public final q7.a_2 scope;
    public final mk0.g_2 repository;

    public LaunchedLiveDataProvider(q7.a_2 coroutineScope, mk0.g_2 flow) {
        this.scope = coroutineScope;
        this.repository = flow;
    }

    @Override
    public final Object invoke() {
        // Each call makes a new, empty MutableLiveData. ProviderBlock gets it along with
        // repository and scope, so it holds no value when returned.
        MutableLiveData<Object> result = new MutableLiveData<>();
        jk0.e_2.c(this.scope, null, null, new ProviderBlock(this.repository, result, null), 3);
        return result;
    }
}
