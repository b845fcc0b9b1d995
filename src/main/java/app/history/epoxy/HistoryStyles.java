package app.history.epoxy;

import app.balance2.KycInfo;

/**
 * Exposes the KycVisible singleton as one shared default style constant.
 */
public final class HistoryStyles {
    public static final KycInfo.KycVisible defaultStyle =
            KycInfo.KycVisible.INSTANCE;
}
