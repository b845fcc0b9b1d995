package balances;

import app.balance2.AnnualUsageLimit;

import com.squareup.moshi.Moshi;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The JSON adapter of the annualUsageLimit column, made on first use from the Moshi that
 * BalancesInjector injects (same pattern as LunchAdapterInitializer).
 */
public final class AnnualUsageAdapterInitializer implements Function0<Object> {
    public final BalancesInjector owner;

    public AnnualUsageAdapterInitializer(BalancesInjector owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ((Moshi) ((Lazy) this.owner.balancesService).getValue()).adapter(AnnualUsageLimit.class);
    }
}
