/*
 * Pairs a ConnectEmployeeBenefit response with a reference string; it has no equals override, so
 * instances compare by identity.
 */
package bankid;

import fi.velriria.mobile.data.user.benefits.ConnectEmployeeBenefit;

public final class EmployeeConnect {
    public final ConnectEmployeeBenefit employeeConnectResponse;
    public final String reference;

    public EmployeeConnect(ConnectEmployeeBenefit employeeConnectResponse, String reference) {
        this.employeeConnectResponse = employeeConnectResponse;
        this.reference = reference;
    }
}
