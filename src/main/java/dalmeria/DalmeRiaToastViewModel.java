/*
 * Flow use case on the IO dispatcher that feeds two sources into the toast coroutine through
 * combine.
 */
package dalmeria;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.secrets.SecretsRepository;

import app.calmetia.state.PaymentStateMachine;

import domain.resource.FlowUseCase;
import kotlin.Unit;

public final class DalmeRiaToastViewModel extends FlowUseCase<Unit, DalmeRiaToastData> {
    /**
     * Its getResult flow is the first combine input, which the coroutine casts to User.
     */
    public final PaymentStateMachine pinStatusProvider;
    /**
     * Its getStatus flow is the second combine input, cast to SecretsStatus.
     */
    public final SecretsRepository resources;

    public DalmeRiaToastViewModel(SecretsRepository secretsRepository, PaymentStateMachine paymentStateMachine) {
        super(Dispatchers.getIO());
        this.resources = secretsRepository;
        this.pinStatusProvider = paymentStateMachine;
    }

    /** The toast data of the signed-in user and the PIN status, null when no toast is due. */
    @Override
    public Flow<DalmeRiaToastData> createFlow(Unit parameters) {
        // Nulls are filtered from both flows, so nothing is emitted until each has produced a
        // non-null value; after that, every new value from either side runs the coroutine again.
        return FlowKt.combine(FlowKt.filterNotNull(pinStatusProvider.getResult()), FlowKt.filterNotNull(resources.getStatus()), new DalmeRiaToastExecuteCoroutine(3, null));
    }
}
