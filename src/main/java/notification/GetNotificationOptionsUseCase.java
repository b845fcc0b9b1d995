/*
 * Produces notification options as a flow driven by the repository's token stream. Each emitted
 * token is handed to a TokenTransform built with this use case, whose public settings store,
 * repository and cache it can reach.
 */
package notification;

import app.calmetia.state.PaymentStateMachine;

import domain.resource.FlowUseCase;
import domain.resource.Resource;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import settings.SettingsStore;

public final class GetNotificationOptionsUseCase extends FlowUseCase<Unit, Resource<? extends List<? extends NotificationOption>>> {

    public final SettingsStore settingsStore;
    public final NotificationRepository notificationRepository;
    public final PaymentStateMachine settingsCache;

    public GetNotificationOptionsUseCase(SettingsStore settingsStore, NotificationRepository notificationRepository, PaymentStateMachine settingsCache) {
        // Passes the IO dispatcher to the FlowUseCase base.
        super(kotlinx.coroutines.Dispatchers.getIO());

        this.settingsStore = settingsStore;
        this.notificationRepository = notificationRepository;
        this.settingsCache = settingsCache;
    }

    @Override
    public final Flow<Resource<? extends List<? extends NotificationOption>>> createFlow(Unit parameters) {
        // transformLatest cancels the work for a previous token as soon as a new one arrives; the
        // Unit parameter is ignored.
        return FlowKt.transformLatest(notificationRepository.getToken(), new TokenTransform(null, this));

    }
}
