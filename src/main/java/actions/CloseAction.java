package actions;

/** A screen's close (dismiss) action. */
public interface CloseAction {
    void onDismiss();
}
