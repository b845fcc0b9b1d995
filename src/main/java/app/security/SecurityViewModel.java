package app.security;

import logging.AppLogger.Logger;
import app.calmetia.state.PaymentStateMachine;
import tokens.TokenRepository;

/**
 * Only stores its three dependencies; the superclass receives the same value as
 * SyncSecretsUseCase.
 * It is the main screen's access-token refresher (MainViewModel's unlockEvents): the body is
 * RefreshAccessTokenWhileActiveUseCase's, over the session and the token store.
 */
public final class SecurityViewModel extends RefreshAccessTokenWhileActiveUseCase {
    public final TokenRepository secretsRepository;
    public final PaymentStateMachine pinRepository;
    public final Logger logger;

    public SecurityViewModel(TokenRepository secretsRepository, PaymentStateMachine pinRepository, Logger logger) {
        super(pinRepository, secretsRepository, logger);
        this.secretsRepository = secretsRepository;
        this.pinRepository = pinRepository;
        this.logger = logger;
    }
}
