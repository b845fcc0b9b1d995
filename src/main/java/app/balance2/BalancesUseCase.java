package app.balance2;

import domain.UseCase;

import app.analytics.CoroutineFlowKt;

import mk0.Flow;
import mk0.n0_2;

import app.calmetia.state.PaymentStateMachine;

import ph0.Intrinsics;

/**
 * Produces balances paired with the current user.
 */
public final class BalancesUseCase extends UseCase {
    public final BalancesRepository repository;
    public final PaymentStateMachine config;

    public BalancesUseCase(BalancesRepository balancesRepository, PaymentStateMachine paymentStateMachine) {
        // The dispatcher is fixed here and is not configurable per call.
        super(qk0.b_2.c);
        this.repository = balancesRepository;
        this.config = paymentStateMachine;
    }

    @Override // domain.UseCase
    public final Flow execute(Object obj) {
        Parameters parameters = (Parameters) obj;
        Intrinsics.h(parameters, "parameters");
        return CoroutineFlowKt.wrap(new mk0.r0_2(new n0_2(CoroutineFlowKt.wrap(this.config.getResult())), this.repository.getBalances(parameters.forceSync), new BalancesExecuteLambda(3, null)));
    }

    /**
     * Defaults to forceSync false, so the repository is not told to force a sync.
     */
    public static final class Parameters {
        public final boolean forceSync;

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
