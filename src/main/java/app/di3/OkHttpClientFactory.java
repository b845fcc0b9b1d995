/*
 * Shares one class among three jobs chosen by $kind. Kind 0 builds a RoutingCallFactory from two
 * el0.x_2 clients, one obtained with "okhttp-default" and one with "okhttp-non-idle". Kind 1 calls
 * ActivateScreen with the first argument cast to l2.k_2. Any other kind builds an OnboardingStore
 * whose coroutine scope comes from the second argument. Every throwable is rethrown unchanged
 * through sneakyThrow.
 */
package app.di3;

import app.activate.ActivateScreenKt;
import onboarding.OnboardingEngine;
import onboarding.OnboardingService;
import onboarding.OnboardingStore;
import app.onboarding.settings.OnboardingSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OkHttpClientFactory implements Function2<Object, Object, Object> {
    public final int $kind;

    /**
     * The byte is ignored; this is the only constructor that lets the caller choose the kind.
     */
    public OkHttpClientFactory(byte b, int i) {
        this.$kind = i;
    }

    /**
     * The int is ignored and the kind is set to 1, so instances made this way only ever call
     * ActivateScreen.
     */
    public OkHttpClientFactory(int i) {
        this.$kind = 1;
    }

    @Override
    public final Object invoke(Object o, Object obj) {
        try {
            switch (this.$kind) {
                case 0: {
                    zm0.a_2 scope = (zm0.a_2) o;
                    // dw.i_2.b also receives the null-check labels. The non-idle client's value is
                    // made from its name alone.
                    wm0.b_2 definitionParameters = dw.i_2.b(scope, "$this$single", (vm0.a_2) obj, "it", "okhttp-default");
                    el0.x_2 defaultClient = (el0.x_2) scope.a(Reflection.getOrCreateKotlinClass(el0.x_2.class), definitionParameters, null);
                    wm0.b_2 nonIdleQualifier = com.huawei.location.h_2.c("okhttp-non-idle");
                    el0.x_2 nonIdleClient = (el0.x_2) scope.a(Reflection.getOrCreateKotlinClass(el0.x_2.class), nonIdleQualifier, null);
                    // The non-idle client is passed first and the default client second, the
                    // reverse of the order in which they were obtained.
                    return new RoutingCallFactory(nonIdleClient, defaultClient);
                }
                case 1: {
                    l2.k_2 composer = (l2.k_2) o;
                    ActivateScreenKt.ActivateScreen(ch0.c.c(1), composer);
                    return Unit.INSTANCE;
                }
                default: {
                    zm0.a_2 scope = (zm0.a_2) o;
                    vm0.a_2 params = (vm0.a_2) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(params, "params");
                    OnboardingService onboardingService = (OnboardingService) scope.a(Reflection.getOrCreateKotlinClass(OnboardingService.class), null, null);
                    OnboardingEngine onboardingEngine = (OnboardingEngine) scope.a(Reflection.getOrCreateKotlinClass(OnboardingEngine.class), null, null);
                    OnboardingSettings onboardingSettings = (OnboardingSettings) scope.a(Reflection.getOrCreateKotlinClass(OnboardingSettings.class), null, null);
                    // The coroutine scope is read from the params argument, so each invoke can
                    // supply a different one.
                    Object value = params.b(Reflection.getOrCreateKotlinClass(jk0.c0_2.class));
                    if (value == null) {
                        // Thrown only after the three other dependencies have already been
                        // obtained; the message names the missing type.
                        throw new qm0.c("No value found for type '" + bn0.a_2.a(Reflection.getOrCreateKotlinClass(jk0.c0_2.class)) + "'");
                    }
                    jk0.c0_2 coroutineScope = (jk0.c0_2) value;
                    return new OnboardingStore(onboardingService, onboardingEngine, coroutineScope, onboardingSettings);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
