/*
 * Single callback fired when the highlighted substring built by UiTextKt.resolveClickableText is
 * clicked.
 */
package app.view.support;

public interface SubstringClickListener {
    void onSubstringClicked();
}
