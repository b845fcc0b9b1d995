/*
 * Holds the single shared composable wrapper around the NFC screen content lambda.
 */
package app.activate;

import composables.LayoutState;

public final class NfcComposables {
    public static final LayoutState nfcContentLambda = new LayoutState(1564016092, false, NfcContentLambda.INSTANCE);
}
