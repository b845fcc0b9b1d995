/*
 * Koin factory function that assembles a DiscoveryNotificationViewModel from seven scope-resolved
 * dependencies. Each dependency is looked up by its Kotlin class with no qualifier and no
 * parameters. The results are cast and passed positionally to the constructor, so the lookup types
 * must stay aligned with the constructor's parameter order.
 */
package app.ui.lambdas;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import analytics.Analytics;
import benefit.BenefitRepository;
import notification.NotificationRepository;
import notification.UpdateNotificationOptionsUseCase;
import app.security.SyncSecretsUseCase;
import userdata.UserApi;
import usersettings.UserSettings;

public final class BenefitViewModelFactory implements Function2 {
    @Override
    public final Object invoke(Object $this$viewModel, Object params) {
        Scope scope = (Scope) $this$viewModel;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // Only the scope is used; the parameter holder is checked for null and then ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        Object notificationRepository = scope.get(Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, null);
        Object updateNotificationOptions = scope.get(Reflection.getOrCreateKotlinClass(UpdateNotificationOptionsUseCase.class), null, null);
        Object benefitRepository = scope.get(Reflection.getOrCreateKotlinClass(BenefitRepository.class), null, null);
        Object syncSecrets = scope.get(Reflection.getOrCreateKotlinClass(SyncSecretsUseCase.class), null, null);
        Object userSettings = scope.get(Reflection.getOrCreateKotlinClass(UserSettings.class), null, null);
        Object userApi = scope.get(Reflection.getOrCreateKotlinClass(UserApi.class), null, null);
        Analytics analytics = (Analytics) scope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
        // Argument order matters: UserSettings and UserApi sit between the secret-sync use case
        // and Analytics. Because the locals are typed Object, passing two of them in swapped
        // positions fails with a ClassCastException at runtime rather than at compile time.
        return new DiscoveryNotificationViewModel(
                (NotificationRepository) notificationRepository,
                (UpdateNotificationOptionsUseCase) updateNotificationOptions,
                (BenefitRepository) benefitRepository,
                (SyncSecretsUseCase) syncSecrets,
                (UserSettings) userSettings,
                (UserApi) userApi,
                analytics);
    }
}
