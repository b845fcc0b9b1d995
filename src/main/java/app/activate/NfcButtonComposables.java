/*
 * Holds one shared composable wrapper for each of six stateless content lambdas used by the NFC
 * screen's buttons and enable-NFC text. They are built once when the class loads, so every
 * composition reuses the same instances.
 */
package app.activate;

import composables.LayoutState;

public final class NfcButtonComposables {
    public static final LayoutState cancelButtonLambda;
    public static final LayoutState cancelTextLambda;
    public static final LayoutState enableNfcDescriptionLambda;
    public static final LayoutState enableNfcTitleLambda;
    public static final LayoutState scanButtonLambda;
    public static final LayoutState settingsButtonLambda;

    static {
        // The integer keys and the false flag are passed to LayoutState as they stand; keep each
        // lambda paired with its own key.
        scanButtonLambda = new LayoutState(-361982960, false, ScanButtonLambda.INSTANCE);
        cancelButtonLambda = new LayoutState(-1719700347, false, CancelButtonLambda.INSTANCE);
        settingsButtonLambda = new LayoutState(1658453726, false, SettingsButtonLambda.INSTANCE);
        cancelTextLambda = new LayoutState(2146500832, false, CancelTextLambda.INSTANCE);
        enableNfcTitleLambda = new LayoutState(1587736932, false, EnableNfcTitleLambda.INSTANCE);
        enableNfcDescriptionLambda = new LayoutState(-315723163, false, EnableNfcDescriptionLambda.INSTANCE);
    }
}
