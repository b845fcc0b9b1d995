package app.error2;

import ah0.v_2;

import app.json.FallbackAdapter;

import fi.velriria.mobile.data.core.api.ApiError;
import fi.velriria.mobile.data.core.api.ApiError.ConnectEmployeeBenefitError.NoResponseErrorFactory;

import oh0.l_2;

public final class ConnectEmployeeBenefitErrorRegistry implements oh0.a_2 {
    @Override
    public final Object invoke() {
        v_2 adapterFactory = ApiError.ConnectEmployeeBenefitError.adapterFactory;
        // Each .d pairs a subtype with its "status_code" string. Codes not listed go to the
        // FallbackAdapter built from NoResponseErrorFactory, so a new code needs its own .d.
        return c40.a_2.b(ApiError.ConnectEmployeeBenefitError.class, "status_code").d(ApiError.ConnectEmployeeBenefitError.CooldownError.class, "COOLDOWN_PERIOD_ACTIVE").d(ApiError.ConnectEmployeeBenefitError.InactiveEmployeeError.class, "EMPLOYEE_IS_INACTIVE").d(ApiError.ConnectEmployeeBenefitError.EmployeeNotFoundError.class, "EMPLOYEE_NOT_FOUND").d(ApiError.ConnectEmployeeBenefitError.ActionFailed.class, "ACTION_FAILED").d(ApiError.ConnectEmployeeBenefitError.DeactivatedEmployeeError.class, "EMPLOYEE_IS_DEACTIVATED").d(ApiError.ConnectEmployeeBenefitError.AlreadyConnectedEmployeeError.class, "EMPLOYEE_ALREADY_CONNECTED").c(new FallbackAdapter("status_code", (l_2) NoResponseErrorFactory.INSTANCE));
    }
}
