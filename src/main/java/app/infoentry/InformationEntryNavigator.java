/*
 * Declares three navigation callbacks that take no arguments: back, continue and retry.
 */
package app.infoentry;

public interface InformationEntryNavigator {
    void onBack();

    void onContinue();

    void onRetry();
}
