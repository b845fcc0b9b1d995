package app.backbutton;

/** The back action a PIN entry step offers in its top bar: close the flow, or go back one step. */
public enum PinStateAction {
    CLOSE,
    GO_BACK
}
