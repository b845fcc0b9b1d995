/*
 * Callbacks for typed input, clearing, submitting and requesting biometry on PIN entry.
 */
package app.pinentry;

public interface PinEntryCallbacks<R> {
    void onInput(R any);

    void onClear();

    void onSubmit();

    void onBiometry();
}
