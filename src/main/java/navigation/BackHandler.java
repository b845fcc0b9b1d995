package navigation;

/** A screen's back (the login flow's step handlers implement it). */
public interface BackHandler {
    void onBack();
}
