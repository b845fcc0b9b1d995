/*
 * Kind 0 builds a ProfileRepositoryImpl from a ProfileApi. Any other kind builds a
 * NotificationSettingsHolder from a NotificationRepository. Both branches null-check under
 * "$this$factory" and create a new object on every invoke.
 */
package app.di3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import notification.NotificationRepository;
import notification.NotificationSettingsHolder;
import profile.ProfileApi;

public final class ProfileFactory implements Function2<Object, Object, Object> {
    /**
     * Set once in the constructor. 0 picks the profile branch; anything else picks the
     * notification one.
     */
    public final int $kind;

    public ProfileFactory(int i) {
        this.$kind = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int i = this.$kind;
        zm0.a_2 scope = (zm0.a_2) o;
        vm0.a_2 holder = (vm0.a_2) o1;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(holder, "it");
                // ProfileRepositoryImpl needs no import because it lives in this package.
                // DataModule registers a singleton binding for the ProfileApi it receives.
                return new ProfileRepositoryImpl((ProfileApi) scope.a(Reflection.getOrCreateKotlinClass(ProfileApi.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(holder, "it");
                return new NotificationSettingsHolder((NotificationRepository) scope.a(Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, null));
        }
    }
}
