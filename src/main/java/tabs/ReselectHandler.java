package tabs;

/** A main screen tab's first fragment that reacts when its bottom navigation item is selected again. */
public interface ReselectHandler {
    void onTabReselected();
}
