/*
 * Abstraction over QR-code operations, each returning a cold Flow. Callers collect it to start the
 * work and to receive the results.
 */
package app.payments.model;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface QrCodeDataSource {

    Flow createCode(String qrCode);

    Flow observeCodeWithErrors(String qrCode, List errorStates);

    Flow observeExpiry(long employeeId);

    Flow observeQrCode(String qrCode);
}
