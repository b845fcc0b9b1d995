package app.biometric

import app.biometric.SecretsStatus.PinStatus

/** True when a PIN is set, whether the PIN config makes it required or optional. */
fun PinStatus.isOnOrOptional(): Boolean = this == PinStatus.REQUIRED_SET || this == PinStatus.OPTIONAL_SET
