package listeners;

/** A flow screen's listener: the user cancelled the screen (the forgot-PIN steps' listeners extend it). */
public interface ScreenListener {
    void onCancel();
}
