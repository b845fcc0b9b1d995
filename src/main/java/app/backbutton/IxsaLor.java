package app.backbutton;

/**
 * The step a PIN entry screen runs. PinEntryContent picks the interactor by ordinal: set PIN,
 * set biometry, change PIN, delete PIN, delete biometry, unlock.
 */
public enum IxsaLor {
    SET_PIN,
    SET_BIOMETRY,
    CHANGE_PIN,
    DELETE_PIN,
    DELETE_BIOMETRY,
    UNLOCK_APP
}
