/*
 * Boxes an InputContentInfo in an inner holder, itself held by d_2, so c reaches the info through
 * two fields.
 */
package j6;

import android.view.inputmethod.InputContentInfo;

public final class d_2 {
    public final a_2 a;

    public d_2(a_2 content) {
        a = content;
    }

    public static final class a_2 {
        public final InputContentInfo a;

        public a_2(InputContentInfo contentInfo) {
            a = contentInfo;
        }
    }
}
