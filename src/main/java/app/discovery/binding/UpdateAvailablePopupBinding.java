/*
 * Abstract base for the update-available popup item binding, holding a public
 * UpdatePopup.DismissedCallback for a subclass to apply. bind() casts q6.h_2.m's result for the
 * popup layout.
 */
package app.discovery.binding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import fi.eventbrokers.sporttipassimobile.R;
import updates.UpdatePopup;

public abstract class UpdateAvailablePopupBinding extends q6.h_2 {

    public UpdatePopup.DismissedCallback dismissedCallback;

    public UpdateAvailablePopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static UpdateAvailablePopupBinding bind(View root) {
        DataBinderMapperImpl mapper = q6.e_2.a;
        return (UpdateAvailablePopupBinding) q6.h_2.m(null, root, R.layout.epoxy_item_update_available_popup_view);
    }
}
