/*
 * Epoxy data-binding row for the near-you no-location layout. It has no fields of its own, so
 * binding sets no variables and its equality and hash come entirely from the parent model. It
 * still runs the pre- and post-bind checks and the debug validation on add, but only a change to
 * parent state can make them throw.
 */
package fi.velriria.mobile.discovery;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;

import fi.eventbrokers.sporttipassimobile.R;

public final class NearYouNoLocationModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_item_near_you_no_location;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataHolder) {}

  /**
   * With no variables there is nothing to diff. The type check only sends a different, or null,
   * previous model to the empty full bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataHolder, EpoxyModel<?> previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof NearYouNoLocationModel)) {
      setDataBindingVariables(dataHolder);
      return;
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "NearYouNoLocationBindingModel_{" + "}" + super.toString();
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
  }

  /**
   * Any two instances of this class are equal when their parent state matches.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NearYouNoLocationModel)) return false;
    if (!super.equals(o)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 31^4
    int result = super.hashCode() * 923521;
    return result;
  }
}
