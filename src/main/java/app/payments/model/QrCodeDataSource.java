package app.payments.model;

import java.util.List;

import coflow.FlowWithStart;
import coflow.LambdaFlow;

/**
 * Each method builds a new flow for the given QR code or employee id on every call.
 */
public interface QrCodeDataSource {

    FlowWithStart createCode(String qrCode);

    FlowWithStart observeCodeWithErrors(String qrCode, List errorStates);

    LambdaFlow observeExpiry(long employeeId);

    LambdaFlow observeQrCode(String qrCode);
}
