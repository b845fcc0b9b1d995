/*
 * Abstract base for the text header item binding. It holds the header TextView and a public
 * textResId string resource id for a subclass to resolve. bind() casts q6.h_2.m's result for the
 * text header layout.
 */
package app.discovery.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class TextHeaderBinding extends q6.h_2 {

    public final TextView headerText;

    public int textResId;

    public TextHeaderBinding(q6.d_2 component, View root, TextView headerText) {
        super(component, root, 0);

        this.headerText = headerText;
    }

    public static TextHeaderBinding bind(View root) {
        DataBinderMapperImpl mapper = q6.e_2.a;
        return (TextHeaderBinding) q6.h_2.m(null, root, R.layout.epoxy_item_text_header);
    }
}
