package app.screen;

/**
 * The information screen's actions, as the forgot-PIN flow's callbacks implement them: back, the
 * main button, and the screen shown.
 */
public interface ScreenContract {
    void onBack();

    void onConfirm();

    void onStart();
}
