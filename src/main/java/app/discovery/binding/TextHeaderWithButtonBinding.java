/*
 * Abstract base for the header-with-button item binding. It holds the button and the text view
 * plus four public variables for a subclass to apply: resource ids for the text, the button icon
 * and the button label, and the button's click listener. bind() casts q6.h_2.m's result for that
 * layout.
 */
package app.discovery.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class TextHeaderWithButtonBinding extends q6.h_2 {

    public final Button button;
    public final TextView text;

    public int textResId;
    public View.OnClickListener clickListener;
    public int iconResId;
    public int buttonTextResId;

    public TextHeaderWithButtonBinding(q6.d_2 component, View root, Button button, TextView text) {
        super(component, root, 0);

        this.button = button;
        this.text = text;
    }

    public static TextHeaderWithButtonBinding bind(View root) {
        DataBinderMapperImpl mapper = q6.e_2.a;
        return (TextHeaderWithButtonBinding) q6.h_2.m(null, root, R.layout.epoxy_item_text_header_with_button);
    }
}
