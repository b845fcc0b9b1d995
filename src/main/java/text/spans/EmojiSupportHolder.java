/*
 * Builds the single static EmojiSupportChecker at class initialization, leaving its emojiSupported
 * null when EmojiCompat is not configured, so that getEmojiSupportState is not called.
 */
package text.spans;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiSupportHolder {
    public static final EmojiSupportChecker emojiSupport;

    static {
        EmojiSupportChecker checker = new EmojiSupportChecker();
        checker.emojiSupported = EmojiCompat.isConfigured() ? checker.getEmojiSupportState() : null;
        emojiSupport = checker;
    }
}
