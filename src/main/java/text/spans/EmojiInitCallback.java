/*
 * Receives the outcome of EmojiCompat loading and hands it to an EmojiSupportChecker: success sets
 * the checker's mutable state to true and gives the checker a constant true state, while failure
 * gives it the shared false constant.
 */
package text.spans;

import androidx.emoji2.text.EmojiCompat;

import runtime.MutableState;

public final class EmojiInitCallback extends EmojiCompat.InitCallback {
    public final EmojiSupportChecker checker;
    public final MutableState $emojiSupportState;

    public EmojiInitCallback(MutableState mutableState, EmojiSupportChecker emojiSupportChecker) {
        this.$emojiSupportState = mutableState;
        this.checker = emojiSupportChecker;
    }

    @Override
    public final void onFailed(Throwable th) {
        // The throwable is ignored, and the mutable state keeps the false it started with.
        this.checker.emojiSupported = ConstantStateHolder.disabled;
    }

    @Override
    public final void onInitialized() {
        this.$emojiSupportState.setValue(Boolean.TRUE);
        this.checker.emojiSupported = new ConstantState(true);
    }
}
