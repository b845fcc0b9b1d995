/*
 * Stand-in for the Huawei HMS base SDK's ResolvableApiException (not served): a location failure
 * that a settings dialog could resolve. The HMS location stand-in never raises it.
 */
package com.huawei.hms.common;

public class ResolvableApiException extends Exception {
    public ResolvableApiException(String message) {
        super(message);
    }
}
