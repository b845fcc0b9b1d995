package notification;

import app.calmetia.state.PaymentStateMachine;

import domain.resource.UseCase;

import mk0.g_2;

import settings.SettingsStore;

public final class GetNotificationOptionsUseCase extends UseCase {

    public final SettingsStore settingsStore;
    public final NotificationRepository notificationRepository;
    public final PaymentStateMachine settingsCache;

    public GetNotificationOptionsUseCase(SettingsStore settingsStore, NotificationRepository notificationRepository, PaymentStateMachine settingsCache) {
        super(qk0.b_2.c);

        this.settingsStore = settingsStore;
        this.notificationRepository = notificationRepository;
        this.settingsCache = settingsCache;
    }

    /**
     * parameters is unused; the result comes entirely from the repository's token stream.
     */
    @Override
    public final g_2 execute(Object parameters) {
        // TokenTransform gets this use case, so it can reach the repository and caches.
        return et.r0_2.w(notificationRepository.getToken(), new TokenTransform(null, this));

    }
}
