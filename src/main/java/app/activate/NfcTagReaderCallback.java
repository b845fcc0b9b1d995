package app.activate;

import android.nfc.NfcAdapter;
import android.nfc.Tag;

import collections.ArraysKt;

import coroutinebuilders.Builders;

import fi.velriria.mobile.user.nfc.NfcFragment;

import intrinsics.Intrinsics;

import lifecycle.ViewModelKt;

import logging.AppLogger;

import stringutil.Concatenation;

/**
 * Passes each discovered NFC tag to the fragment's view model.
 */
public final class NfcTagReaderCallback implements NfcAdapter.ReaderCallback {
    public final NfcFragment fragment;

    public NfcTagReaderCallback(NfcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTagDiscovered(Tag tag) {
        AppLogger.Logger logger = AppLogger.instance;
        logger.debug("enableScanner(): scanned '" + tag + "'");
        NfcViewModel viewModel = this.fragment.viewModel();
        byte[] id = tag.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        viewModel.getClass();
        // Logs the tag id as hex byte pairs.
        logger.debug(Concatenation.concat("onTagScanned(", ArraysKt.joinToString(id, new ByteToHexFormatter(), 30)));
        NfcResults nfcResults = viewModel.getState();
        // Only Waiting starts a scan. The state switches to Scanning before the launch, so further
        // taps land in the branch below.
        if (nfcResults instanceof NfcResults.Waiting) {
            viewModel.setState(new NfcResults.Scanning(viewModel.getState().getPayload()));
            Builders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new OnTagScannedContinuation(viewModel, id, null), 3).invokeOnCompletion(new ScanCompletionHandler());
            return;
        }
        if (nfcResults instanceof NfcResults.Scanning) {
            // A tag found during a scan is dropped rather than starting a second activation.
            logger.debug("Ignoring additional scan");
        } else {
            // Any state other than Waiting or Scanning is treated as a programming error.
            throw new IllegalStateException("onTagScanned called in unexpected state " + viewModel.getState());
        }
    }
}
