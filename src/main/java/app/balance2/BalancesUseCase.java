/*
 * Produces a flow of user/balance pairs on the IO dispatcher. execute combines the non-null values
 * of the payment state machine's result flow, which BalancesExecuteLambda treats as the user, with
 * the repository's balances flow. The lambda pairs each latest user with the latest resource's
 * payload. flowOn then moves the upstream work onto the dispatcher handed to UseCase.
 */
package app.balance2;

import domain.UseCase;


import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.calmetia.state.PaymentStateMachine;

import kotlin.jvm.internal.Intrinsics;

public final class BalancesUseCase extends UseCase {
    public final BalancesRepository repository;
    public final PaymentStateMachine config;

    public BalancesUseCase(BalancesRepository balancesRepository, PaymentStateMachine paymentStateMachine) {
        super(Dispatchers.getIO());
        this.repository = balancesRepository;
        this.config = paymentStateMachine;
    }

    @Override // domain.UseCase
    public final Flow execute(Object obj) {
        Parameters parameters = (Parameters) obj;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // combine emits only once both flows have produced a value, and filterNotNull keeps a null
        // result from reaching the lambda's User cast.
        return FlowKt.flowOn(FlowKt.combine(FlowKt.filterNotNull(this.config.getResult()), this.repository.getBalances(parameters.forceSync), new BalancesExecuteLambda(3, null)), this.dispatcher);
    }

    public static final class Parameters {
        public final boolean forceSync;

        /**
         * Defaults to no forced sync.
         */
        public Parameters() {
            this(false);
        }

        public Parameters(boolean forceSync) {
            this.forceSync = forceSync;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Parameters) && this.forceSync == ((Parameters) other).forceSync;
        }

        public int hashCode() {
            return Boolean.hashCode(this.forceSync);
        }

        public String toString() {
            return "Parameters(forceSync=" + this.forceSync + ")";
        }
    }
}
