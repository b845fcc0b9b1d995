package otpflow

/**
 * The interactor that Koin hands to app.otp.OtpViewModel (OtpModule's factory). The view model
 * only keeps it: the code step's work goes through the IxsaLorProvider delegate named by the
 * screen's arguments, so it has no members.
 */
class OtpInteractor
