/*
 * Abstract binding for an icon and title pair, with a static inflate for the
 * benefit_balances_button layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBinding extends androidx.databinding.ViewDataBinding {

  public static final int NO_ID;
  static {
    NO_ID = 0;
  }

  public final TextView titleView;

  public final ImageView iconView;

  /**
   * The parameter order differs from the other bindings here: the root comes first and the binding
   * component last, with the icon before the title.
   */
  public ImageTextBinding(View root, ImageView iconView, TextView titleView, androidx.databinding.DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.iconView = iconView;
  }

  /** Inflates benefit_balances_button (a merge layout) into [root]. */
  public static ImageTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, fi.eventbrokers.sporttipassimobile.R.layout.benefit_balances_button, root, attachToRoot);
  }
}
