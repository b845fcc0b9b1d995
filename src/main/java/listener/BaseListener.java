package listener;

/**
 * A listener of a flow that a screen hosts: told when the flow is left, whatever ended it.
 */
public interface BaseListener {
    void onDispose();
}
