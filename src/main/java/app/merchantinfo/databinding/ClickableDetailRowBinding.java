/*
 * Binds a detail row's title, value and icon to a DetailItem. setItem stores the item, sets dirty
 * bit 0x1 and requests a rebind. executeBindings later takes and clears the dirty bits under the
 * binding's lock, then copies the item's text title and value into the two text views. It attaches
 * the click listener to the icon only on a full invalidation (bit 0x2). A click on the icon
 * arrives in _internalCallbackOnClick, which reads whatever item is current at that moment and
 * calls navigateHome on it.
 */
package app.merchantinfo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import detail.DetailItem;
import detail.DetailText;

public final class ClickableDetailRowBinding extends DetailRowBinding implements ClickListener.Listener {

  public final ClickListener mcallback1;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
   * binding runs.
   */
  public long dirtyFlags = -1;

  public ClickableDetailRowBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  // The bound views are looked up once and handed on to the superclass.
  private ClickableDetailRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 holds the title, slot 1 the icon and slot 2 the value, so the superclass argument
    // order differs from the slot order.
    super(bindingComponent, root, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    this.mcallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch (variableId){
      case 94: {
        setItem((DetailItem) variable);
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setItem(DetailItem item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(94);
    requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int position) {
    // item
    DetailItem item = this.item;
    // item != null
    boolean itemJavaLangObjectNull = false;

    // With no item set, the click is ignored rather than failing.
    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {
      item.navigateHome();
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // item
    DetailItem item = this.item;
    // item.text.title
    String itemTextTitle = null;
    // item.text
    DetailText itemText = null;
    // item.text != null
    boolean itemTextJavaLangObjectNull = false;
    // item.text.value
    String itemTextValue = null;

    // Mask 0x3 covers both a new item (0x1) and a full invalidation (0x2). A null item or null
    // text leaves title and value null, which clears both views.
    if ((dirtyFlags & 0x3) != 0) {
      if (item != null) {
        itemText = item.getText();
      }
      itemTextJavaLangObjectNull = (itemText) != (null);
      if (itemTextJavaLangObjectNull) {
        itemTextValue = itemText.value;
        itemTextTitle = itemText.title;
      }
    }
    if ((dirtyFlags & 0x3) != 0) {
      TextViewBindingAdapter.setText(this.titleText, itemTextTitle);
      TextViewBindingAdapter.setText(this.valueText, itemTextValue);
    }
    // The listener reads the item only at click time, so a new item needs no new listener; it is
    // attached on the full pass alone.
    if ((dirtyFlags & 0x2) != 0) {
      this.iconImage.setOnClickListener(mcallback1);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          this.dirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
