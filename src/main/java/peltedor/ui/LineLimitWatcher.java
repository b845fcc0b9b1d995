/*
 * Keeps a LimitedEditText within the owning SheetController's maxLines and toggles the
 * controller's limit hint. After each edit, if the text spans more lines than maxLines, the text
 * before the cursor is trimmed. The hint is then shown when any text remains and hidden when the
 * field is empty.
 */
package peltedor.ui;

import android.text.Editable;
import android.text.TextWatcher;

import widget.LimitedEditText;

public final class LineLimitWatcher implements TextWatcher {
    public final LimitedEditText editText;
    public final SheetController owner;

    public LineLimitWatcher(LimitedEditText limitedEditText, SheetController sheetController) {
        this.editText = limitedEditText;
        this.owner = sheetController;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int lineCount = this.editText.getLineCount();
        SheetController sheetController = this.owner;
        if (lineCount > sheetController.maxLines && editable != null) {
            // Removes the range from selectionEnd minus one to selectionStart; example: a cursor
            // at 10 with no selection deletes the range 9 to 10, one character.
            editable.delete(this.editText.getSelectionEnd() - 1, this.editText.getSelectionStart());
        }
        CharSequence text = this.editText.getText();
        // A null text counts as length 0 and hides the hint.
        if ((text == null ? 0 : text.length()) > 0) {
            SheetController.showLimitHint(sheetController);
            return;
        }
        SheetController.hideLimitHint(sheetController);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
    }
}
