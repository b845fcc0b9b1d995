package ui;

/** A screen's view contract (the OTP screen's handler implements it through OtpView). */
public interface BaseView {
}
