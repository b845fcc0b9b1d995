package nfc;

/** Whether the device has NFC and whether it is switched on. */
public interface NfcStatus {
    boolean isAvailable();

    boolean isEnabled();
}
