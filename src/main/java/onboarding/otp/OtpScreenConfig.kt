package onboarding.otp

/** The OTP screen's arguments: its handler, told when the code is accepted, and its mode. */
class OtpScreenConfig(val handler: OtpView, val mode: OtpMode)
