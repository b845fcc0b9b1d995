/*
 * Wires a survey item's taps to click actions and ties the start icon's visibility to the checked
 * flag. Two ClickHandler objects, made once with source ids 1 and 2, call back into onClick, which
 * reads the current action at tap time. Changing an action therefore only stores it, and the
 * listeners are attached just on a full refresh (bit 0x8). The setters set bits checked 0x1,
 * primary 0x2 and secondary 0x4.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.VisibilityBindingsKt;
import app.ui.listener.ClickHandler;

import fi.velriria.mobile.common.view.survey.SurveyView;

public final class SurveyViewBindingImpl extends SurveyViewBinding implements ClickHandler.Listener {

  /**
   * Starts at all ones; the constructor's invalidateAll replaces it with 0x8.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  public final FrameLayout frameLayout;
  public final ClickHandler primaryListener;
  public final ClickHandler secondaryListener;

  public SurveyViewBindingImpl(androidx.databinding.DataBindingComponent root, View[] roots) {
    this(root, roots, mapBindings(root, roots, 4, null, null));
  }

  private SurveyViewBindingImpl(androidx.databinding.DataBindingComponent root, View[] roots, Object[] bindings) {
    // Slot 3 is the start icon, slot 0 the end icon and slot 1 the label. Slot 2, the frame, is
    // held only by this class.
    super(root, roots[0]
        , (ImageView) bindings[3]
        , (ImageView) bindings[0]
        , (TextView) bindings[1]
        );
    this.frameLayout = (FrameLayout) bindings[2];
    this.frameLayout.setTag(null);
    this.startIcon.setTag(null);
    this.endIcon.setTag(null);
    this.labelView.setTag(null);
    setRootTag(roots);
    // Created before invalidateAll, so both exist when the first pass attaches them; the numbers
    // are the source ids that onClick switches on.
    this.primaryListener = new ClickHandler(this, 1);
    this.secondaryListener = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (37 == variableId) {
      // Casting to boolean unboxes the value, so a null value throws NullPointerException.
      setChecked((boolean) variable);
    }
    else if (59 == variableId) {
      setPrimaryClick((SurveyView.ClickAction) variable);
    }
    else if (58 == variableId) {
      setSecondaryClick((SurveyView.ClickAction) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setChecked(boolean Checked) {
    this.isChecked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    requestRebind();
  }
  @Override
  public final void setPrimaryClick(SurveyView.ClickAction PrimaryClick) {
    this.primaryClick = PrimaryClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(59);
    requestRebind();
  }
  @Override
  public final void setSecondaryClick(SurveyView.ClickAction SecondaryClick) {
    this.secondaryClick = SecondaryClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(58);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object binding, int state) {
    return false;
  }

  /**
   * Reads the action field at tap time, so a tap after setPrimaryClick runs the new action without
   * a rebind. A null action or an unknown source id does nothing.
   */
  @Override
  public final void onClick(int sourceId) {
    switch(sourceId) {
      case 1: {
        SurveyView.ClickAction primaryClick = SurveyViewBindingImpl.this.primaryClick;
        if (primaryClick != null) {
          primaryClick.invoke();
        }
        break;
      }
      case 2: {
        SurveyView.ClickAction secondaryClick = SurveyViewBindingImpl.this.secondaryClick;
        if ((secondaryClick != null)) {
          secondaryClick.invoke();
        }
        break;
      }
    }
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isChecked = this.isChecked;
    android.view.View.OnClickListener primaryListener = null;
    android.view.View.OnClickListener secondaryListener = null;

    if ((dirtyFlags & 0x8L) != 0) {
      primaryListener = this.primaryListener;
      secondaryListener = this.secondaryListener;
    }
    // Frame taps go to the primary action and start icon taps to the secondary one. Attaching
    // happens only on a full refresh, because the handler objects never change.
    if ((dirtyFlags & 0x8L) != 0) {
      this.frameLayout.setOnClickListener(primaryListener);
      this.startIcon.setOnClickListener(secondaryListener);
    }
    // Mask 0x9 is checked 0x1 plus full refresh 0x8; the start icon's visibility follows
    // isChecked.
    if ((dirtyFlags & 0x9L) != 0) {
      VisibilityBindingsKt.setVisibleInvisible(this.startIcon, isChecked);
    }
  }
}
