/*
 * Binds a fixed string to a click: each click calls TextHandler.onTextClicked with the owner and
 * the string given at construction; the clicked view is not used.
 */
package peltedor.ui;

import android.view.View;

public final class TextClickListener implements View.OnClickListener {
    public final TextHandler owner;
    public final String text;

    public TextClickListener(TextHandler textHandler, String str) {
        this.owner = textHandler;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        TextHandler owner = this.owner;
        TextHandler.onTextClicked(owner, this.text);
    }
}
