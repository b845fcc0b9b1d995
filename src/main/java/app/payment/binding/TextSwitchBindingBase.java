/*
 * Base binding for a row with a title, a subtitle and a switch. It only stores the three views,
 * binds no variables and passes 0 local field slots to the superclass.
 */
package app.payment.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextSwitchBindingBase extends ViewDataBinding {

    public final SwitchMaterial switchView;
    public final TextView titleView;
    public final TextView subtitleView;

    public TextSwitchBindingBase(View root, TextView titleView, TextView subtitleView, SwitchMaterial switchView, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.switchView = switchView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
