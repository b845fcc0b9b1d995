/*
 * Abstract base for the expandable text binding, holding its five views and the text and expanded
 * values the subclass binds. inflate adds the show_more_view layout to the given parent and wraps
 * the newly added children in a ShowMoreTextBinding.
 */
package app.merchantinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableTextBinding extends ViewDataBinding {

  public static final int defaultFlag = 0;

  public final TextView showMoreLessText;

  public final View clickableView;

  public final LinearLayout containerLayout;

  public final ImageView chevronImage;

  public final TextView labelText;

  public Boolean expanded;

  public String text;

  public ExpandableTextBinding(DataBindingComponent bindingComponent, View root,
      TextView showMoreLessText, View clickableView, LinearLayout containerLayout,
      ImageView chevronImage, TextView labelText) {
    super(bindingComponent, root, 0);
    this.showMoreLessText = showMoreLessText;
    this.clickableView = clickableView;
    this.containerLayout = containerLayout;
    this.chevronImage = chevronImage;
    this.labelText = labelText;
  }

  public abstract void setExpanded(Boolean expanded);

  public abstract void setText(String text);

  /**
   * Inflates show_more_view (a merge layout) into root and binds it.
   */
  public static ExpandableTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Counting the children before inflation marks where the new views start; root must not be
    // null.
    int start = root.getChildCount();
    inflater.inflate(fi.eventbrokers.sporttipassimobile.R.layout.show_more_view, root, true);
    // For example, 2 children before and 5 after gives an array of 3 holding children 2, 3 and 4.
    View[] roots = new View[root.getChildCount() - start];
    for (int i = 0; i < roots.length; i++) {
      roots[i] = root.getChildAt(start + i);
    }
    // No DataBindingComponent is supplied to the new binding.
    return new ShowMoreTextBinding(null, roots);
  }
}
