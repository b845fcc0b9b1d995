/*
 * Platform NFC reader callback that hands each discovered tag to the fragment's view model. It
 * logs the tag and its id in hex. It starts a scan only when the view model is waiting.
 */
package app.activate;

import android.nfc.NfcAdapter;
import android.nfc.Tag;

import fi.velriria.mobile.user.nfc.NfcFragment;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class NfcTagReaderCallback implements NfcAdapter.ReaderCallback {
    public final NfcFragment fragment;

    public NfcTagReaderCallback(NfcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTagDiscovered(Tag tag) {
        AppLogger.Logger logger = AppLogger.instance;
        logger.debug("enableScanner(): scanned '" + tag + "'");
        NfcViewModel viewModel = this.fragment.provideViewModel();
        byte[] id = tag.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        viewModel.getClass();
        // Bytes 4 and -95 log as "04a1". A limit of -1 means the id is never truncated.
        logger.debug("onTagScanned(" + ArraysKt.joinToString(id, "", "", "", -1, "...", new ByteToHexFormatter()));
        NfcResults nfcResults = viewModel.getState();
        // From Waiting, the state moves to Scanning with the same payload before onTagScanned
        // runs, so a tag arriving meanwhile sees Scanning.
        if (nfcResults instanceof NfcResults.Waiting) {
            viewModel.setState(new NfcResults.Scanning(viewModel.getState().getPayload()));
            viewModel.onTagScanned(id);
            return;
        }
        // Extra tags during a scan are logged and dropped. Any state other than Waiting or
        // Scanning throws IllegalStateException.
        if (nfcResults instanceof NfcResults.Scanning) {
            logger.debug("Ignoring additional scan");
        } else {
            throw new IllegalStateException("onTagScanned called in unexpected state " + viewModel.getState());
        }
    }
}
