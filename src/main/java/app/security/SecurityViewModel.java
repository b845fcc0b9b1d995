package app.security;

import app.logging.Logger;
import app.calmetia.state.PaymentStateMachine;
import app.storage.SecretsStore;
import usecase.CoroutineUseCase;

/**
 * Only stores its three dependencies; the superclass receives the same value as
 * SyncSecretsUseCase.
 */
public final class SecurityViewModel extends CoroutineUseCase {
    public final SecretsStore secretsRepository;
    public final PaymentStateMachine pinRepository;
    public final Logger logger;

    public SecurityViewModel(SecretsStore secretsRepository, PaymentStateMachine pinRepository, Logger logger) {
        super(qk0.b_2.c);
        this.secretsRepository = secretsRepository;
        this.pinRepository = pinRepository;
        this.logger = logger;
    }
}
