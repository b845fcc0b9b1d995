/*
 * TextView that routes all-caps changes and input filters through an f_2 helper created for it.
 * The constructor calls a.e() on the helper once and sets emojiInitialized. setAllCaps and
 * setFilters go through the same lazily built helper.
 */
package emoji.text;

import android.content.Context;
import android.text.InputFilter;
import android.view.ActionMode;
import android.widget.TextView;

import d7.f_2;

public final class EmojiTextView extends TextView {
    public f_2 emojiHelper;
    public boolean emojiInitialized;

    public EmojiTextView(Context context) {
        super(context);
        if (this.emojiInitialized) {
            return;
        }
        this.emojiInitialized = true;
        getEmojiHelper().a.e();
    }

    /**
     * The helper is created on first use, so an overridden setter that runs before the constructor
     * body finishes still gets one.
     */
    private f_2 getEmojiHelper() {
        if (this.emojiHelper == null) {
            this.emojiHelper = new f_2(this, true);
        }
        return this.emojiHelper;
    }

    @Override // android.widget.TextView
    public void setAllCaps(boolean z) {
        super.setAllCaps(z);
        getEmojiHelper().a.c(z);
    }

    @Override // android.widget.TextView
    public void setCustomSelectionActionModeCallback(ActionMode.Callback callback) {
        super.setCustomSelectionActionModeCallback(callback);
    }

    @Override // android.widget.TextView
    public void setFilters(InputFilter[] inputFilterArr) {
        // The array is replaced by the helper's a.a result before TextView stores it.
        super.setFilters(getEmojiHelper().a.a(inputFilterArr));
    }
}
