/*
 * Declares four callbacks: back, an error message string, a change carrying an ErrorMessage, and a
 * result carrying a string id.
 */
package app.infoentry;

import errors.ErrorMessage;
import text.format.TextSource;

public interface InformationEntryListener {
    void onBack();

    void onErrorMessage(String message);

    void onEntryChanged(ErrorMessage stage);

    void onResultReceived(TextSource.StringId source);
}
