package bankid;

import fi.velriria.mobile.data.user.benefits.EmployeeConnectResponse;

/**
 * There is no equals override, so two instances are equal only if identical.
 */
public final class EmployeeConnect {
    public final EmployeeConnectResponse employeeConnectResponse;
    public final String reference;

    public EmployeeConnect(EmployeeConnectResponse employeeConnectResponse, String reference) {
        this.employeeConnectResponse = employeeConnectResponse;
        this.reference = reference;
    }
}
