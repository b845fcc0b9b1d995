/*
 * Describes one Epoxy data-binding row for the folder header layout. It holds a balance resource
 * and two click listeners and writes them into binding variables 12, 10 and 8. Each builder calls
 * onMutation before writing, and the pre- and post-bind checks throw if the model changes after it
 * has been added to a controller. Equality and hashing compare the resource by value but the
 * listeners only by whether they are null, so Epoxy's diffing treats a swapped listener as no
 * change.
 */
package fi.velriria.mobile.discovery;

import android.view.View;

import benefits.BenefitBalanceModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;

import fi.eventbrokers.sporttipassimobile.R;

import domain.resource.Resource;

public final class DiscoveryFolderHeaderModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  public Resource<BenefitBalanceModel> bubbleDataModel;

  public View.OnClickListener balancesClickListener;

  public View.OnClickListener backClickListener;

  /**
   * Setters return this for chaining, and onMutation runs before the write so Epoxy can reject
   * changes to a model that is already added.
   */
  public DiscoveryFolderHeaderModel bubbleDataModel(Resource<BenefitBalanceModel> bubbleDataModel) {
    onMutation();
    this.bubbleDataModel = bubbleDataModel;
    return this;
  }

  public DiscoveryFolderHeaderModel balancesClickListener(View.OnClickListener balancesClickListener) {
    onMutation();
    this.balancesClickListener = balancesClickListener;
    return this;
  }

  public DiscoveryFolderHeaderModel backClickListener(View.OnClickListener backClickListener) {
    onMutation();
    this.backClickListener = backClickListener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_item_discovery_folder_header;
  }

  /**
   * Full bind: writes all three values. setVariable returns false when the layout declares no
   * variable with that id, and that is turned into an exception naming the attribute.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataHolder) {
    if (!dataHolder.setVariable(12, bubbleDataModel)) {
      throw new IllegalStateException(
          "The attribute bubbleDataModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data"
              + " variable of that name was not found in the layout.");
    }
    if (!dataHolder.setVariable(10, balancesClickListener)) {
      throw new IllegalStateException(
          "The attribute balancesClickListener was defined in your data binding model"
              + " (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was"
              + " not found in the layout.");
    }
    if (!dataHolder.setVariable(8, backClickListener)) {
      throw new IllegalStateException(
          "The attribute backClickListener was defined in your data binding model"
              + " (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was"
              + " not found in the layout.");
    }
  }

  /**
   * Partial rebind: a previous model of another type, or a null one, gets the full bind. Otherwise
   * only changed values are written. A listener is rewritten only when its nullness flips, so
   * replacing one non-null listener with another leaves the earlier one on the layout.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataHolder, EpoxyModel<?> previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof DiscoveryFolderHeaderModel)) {
      setDataBindingVariables(dataHolder);
      return;
    }

    DiscoveryFolderHeaderModel that = (DiscoveryFolderHeaderModel) previouslyBoundModel;
    if (bubbleDataModel != null ? !bubbleDataModel.equals(that.bubbleDataModel)
        : that.bubbleDataModel != null) {
      dataHolder.setVariable(12, this.bubbleDataModel);
    }
    if ((balancesClickListener == null) != (that.balancesClickListener == null)) {
      dataHolder.setVariable(10, this.balancesClickListener);
    }
    if ((backClickListener == null) != (that.backClickListener == null)) {
      dataHolder.setVariable(8, this.backClickListener);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Throws if the state now differs from what was recorded when the model was added, so fields
    // must not be changed from inside binding code.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent adds the model and records the state that the pre- and post-bind
    // checks later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "DiscoveryFolderHeaderBindingModel_{"
        + "bubbleDataModel="
        + bubbleDataModel
        + ", "
        + "balancesClickListener="
        + balancesClickListener
        + ", "
        + "backClickListener="
        + backClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
  }

  /**
   * Mirrors the diff rules: the resource counts by equals, the listeners only by nullness.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DiscoveryFolderHeaderModel)) return false;
    if (!super.equals(o)) return false;
    DiscoveryFolderHeaderModel that = (DiscoveryFolderHeaderModel) o;
    if (bubbleDataModel != null
        ? !bubbleDataModel.equals(that.bubbleDataModel)
        : that.bubbleDataModel != null) return false;
    if ((balancesClickListener == null) != (that.balancesClickListener == null)) return false;
    if ((backClickListener == null) != (that.backClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 31^5
    int result = super.hashCode() * 28629151;
    result = result + (bubbleDataModel != null ? bubbleDataModel.hashCode() : 0);
    result = 31 * result + (balancesClickListener != null ? 1 : 0);
    result = 31 * result + (backClickListener != null ? 1 : 0);
    return result;
  }
}
