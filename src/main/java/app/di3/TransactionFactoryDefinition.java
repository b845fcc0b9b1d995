/*
 * Builds, by kind, either a TransactionFactory with no dependencies or a UserUseCase assembled
 * from five single fetches and one list. Kind 0 takes the first path; any other value takes the
 * second.
 */
package app.di3;

import app.calmetia.state.PaymentStateMachine;
import app.plugin.Plugin;
import app.settings.SettingsRepository;
import app.transaction.TransactionFactory;
import domain.resource.ComponentBinder;
import domain.resource.Refreshable;
import domain.user.UserUseCase;
import java.util.ArrayList;
import notification.NotificationRepository;

public final class TransactionFactoryDefinition implements oh0.p_2 {
    /** Selects which of this class's definitions {@link #y} builds. */
    public final int kind;

    public TransactionFactoryDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object y(Object receiver, Object argument) {
        zm0.a_2 scope = (zm0.a_2) receiver;
        vm0.a_2 parametersHolder = (vm0.a_2) argument;
        switch (this.kind) {
            case 0:
                ph0.k_2.h(scope, "$this$single");
                ph0.k_2.h(parametersHolder, "it");
                return new TransactionFactory();
            default: {
                ph0.k_2.h(scope, "$this$factory");
                ph0.k_2.h(parametersHolder, "it");
                // This Refreshable is the domain.resource type, not the domain.refresh one that
                // ServiceDefinition requests. Fetches run in the written order, so plugins is
                // fetched before componentBinder even though it is passed after it.
                Refreshable refreshable = (Refreshable) scope.a(ph0.d0_2.a.b(Refreshable.class), null, null);
                PaymentStateMachine paymentStateMachine = (PaymentStateMachine) scope.a(ph0.d0_2.a.b(PaymentStateMachine.class), null, null);
                SettingsRepository settingsRepository = (SettingsRepository) scope.a(ph0.d0_2.a.b(SettingsRepository.class), null, null);
                NotificationRepository notificationRepository = (NotificationRepository) scope.a(ph0.d0_2.a.b(NotificationRepository.class), null, null);
                // The plugins come from the receiver's b method rather than a. That call takes
                // only the class argument and returns an ArrayList, which UserUseCase receives as
                // its last argument.
                ArrayList plugins = scope.b(ph0.d0_2.a.b(Plugin.class));
                ComponentBinder componentBinder = (ComponentBinder) scope.a(ph0.d0_2.a.b(ComponentBinder.class), null, null);
                return new UserUseCase(refreshable, paymentStateMachine, settingsRepository, notificationRepository, componentBinder, plugins);
            }
        }
    }
}
