/*
 * Abstract base for the detail row binding: it holds the title, icon and value views and the
 * current DetailItem, and leaves setItem to the subclass.
 */
package app.merchantinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import detail.DetailItem;

public abstract class DetailRowBinding extends ViewDataBinding {

  public static final int defaultFlag = 0;

  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView valueText;

  public DetailItem item;

  public DetailRowBinding(DataBindingComponent bindingComponent, View root, TextView titleText,
      ImageView iconImage, TextView valueText) {
    // Zero observed fields are registered, so no field change can trigger a rebind.
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.valueText = valueText;
  }

  public abstract void setItem(DetailItem item);

  /**
   * Inflates screen_show_phone_number through DataBindingUtil and returns its binding as this
   * type.
   */
  public static DetailRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, fi.eventbrokers.sporttipassimobile.R.layout.screen_show_phone_number, root, attachToRoot);
  }
}
