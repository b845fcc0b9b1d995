package dalmeria;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import app.secrets.SecretsRepository;

import app.calmetia.state.PaymentStateMachine;

import usecase.CoroutineUseCase;

/**
 * Coroutine use case on the IO dispatcher, holding the secrets repository and the payment state
 * machine.
 */
public final class DalmeRiaToastViewModel extends CoroutineUseCase {
    public final PaymentStateMachine pinStatusProvider;
    public final SecretsRepository resources;

    public DalmeRiaToastViewModel(SecretsRepository secretsRepository, PaymentStateMachine paymentStateMachine) {
        super(DefaultIoScheduler.INSTANCE);
        this.resources = secretsRepository;
        this.pinStatusProvider = paymentStateMachine;
    }
}
