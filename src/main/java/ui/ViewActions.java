package ui;

/** A screen's outcome actions: the one-time code was accepted. */
public interface ViewActions {
    void onOtpSuccess();
}
