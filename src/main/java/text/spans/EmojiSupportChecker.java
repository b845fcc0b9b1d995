/*
 * Reports whether EmojiCompat has finished loading as a State: a constant true when it is already
 * loaded, otherwise a mutable state starting at false that a registered EmojiInitCallback switches
 * to true on success. Each call that finds loading unfinished registers one more callback.
 */
package text.spans;

import androidx.emoji2.text.EmojiCompat;

import runtime.MutableState;
import runtime.State;

import state.StateFactory;

public final class EmojiSupportChecker {
    public State<Boolean> emojiSupported;

    public final State<Boolean> getEmojiSupportState() {
        EmojiCompat emojiCompat = EmojiCompat.get();
        // 1: already loaded
        if (emojiCompat.getLoadState() == 1) {
            return new ConstantState(true);
        }
        MutableState mutableState = StateFactory.mutableState(Boolean.FALSE);
        emojiCompat.registerInitCallback(new EmojiInitCallback(mutableState, this));
        return mutableState;
    }
}
