/*
 * Decodes a connect-employee-benefit error by reading its "status_code" field and choosing a
 * subtype of ApiError.ConnectEmployeeBenefitError from it. As a Function0, it hands out the
 * configured PolymorphicJsonAdapterFactory through invoke, which builds a new factory on each
 * call. Six codes have their own subtype.
 */
package app.error2;

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import app.json.FallbackAdapter;

import fi.velriria.mobile.data.core.api.ApiError;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Implementing Function0 lets this registry be passed wherever a no-argument Kotlin function
 * returning the factory is expected.
 */
public final class ConnectEmployeeBenefitErrorRegistry implements Function0<PolymorphicJsonAdapterFactory<ApiError.ConnectEmployeeBenefitError>> {
    @Override
    public final PolymorphicJsonAdapterFactory<ApiError.ConnectEmployeeBenefitError> invoke() {
        Lazy adapterFactory = ApiError.ConnectEmployeeBenefitError.adapter;
        // Each withSubtype pairs a subtype with its "status_code" string. Codes not listed go to the
        // FallbackAdapter building a NoResponseError, so a new code needs its own withSubtype.
        return PolymorphicJsonAdapterFactory.of(ApiError.ConnectEmployeeBenefitError.class, "status_code").withSubtype(ApiError.ConnectEmployeeBenefitError.CooldownError.class, "COOLDOWN_PERIOD_ACTIVE").withSubtype(ApiError.ConnectEmployeeBenefitError.InactiveEmployeeError.class, "EMPLOYEE_IS_INACTIVE").withSubtype(ApiError.ConnectEmployeeBenefitError.EmployeeNotFoundError.class, "EMPLOYEE_NOT_FOUND").withSubtype(ApiError.ConnectEmployeeBenefitError.ActionFailed.class, "ACTION_FAILED").withSubtype(ApiError.ConnectEmployeeBenefitError.DeactivatedEmployeeError.class, "EMPLOYEE_IS_DEACTIVATED").withSubtype(ApiError.ConnectEmployeeBenefitError.AlreadyConnectedEmployeeError.class, "EMPLOYEE_ALREADY_CONNECTED").withFallbackJsonAdapter(new FallbackAdapter<>("status_code", ApiError.ConnectEmployeeBenefitError.NoResponseError::new));
    }
}
