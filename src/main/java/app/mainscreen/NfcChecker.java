package app.mainscreen;

import android.content.Context;
import android.nfc.NfcAdapter;

import nfc.NfcStatus;

/**
 * Wraps a `NfcAdapter` instance and exposes whether NFC is available and
 * whether it is enabled.
 *
 * <p>`NfcAdapter.getDefaultAdapter` returns null when the device has no
 * NFC hardware; that is treated as NFC being unavailable.
 */
public final class NfcChecker implements NfcStatus {

  /**
   * Platform NFC adapter. Null when the device has no NFC hardware
   * (`isAvailable` returns false in that case).
   */
  public final NfcAdapter adapter;

  public NfcChecker(Context context) {

    // A null adapter (no NFC hardware) is kept as is; both checks below handle it.
    this.adapter = NfcAdapter.getDefaultAdapter(context);
  }

  @Override
  public final boolean isAvailable() {

    return this.adapter != null;
  }

  @Override
  public final boolean isEnabled() {

    boolean isEnabled = false;
    NfcAdapter nfcAdapter = this.adapter;

    // With no adapter this reports disabled, so isEnabled true always implies isAvailable true.
    if (nfcAdapter != null) isEnabled = nfcAdapter.isEnabled();
    
    return isEnabled;
  }
}
