/*
 * Epoxy data-binding row for the folder title layout. Its only state is a nullable string resource
 * id, bound to layout variable 80. The setter goes through onMutation, and a rebind writes the id
 * only when it differs from the previous model's. Equals and hashCode use the id by value, so
 * Epoxy tells titles apart by id.
 */
package fi.velriria.mobile.discovery;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;

import fi.eventbrokers.sporttipassimobile.R;

public final class DiscoveryFolderTitleModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_item_discovery_folder_title;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataHolder) {
    // Throws when the layout has no variable 80. A null id is still passed to the layout rather
    // than skipped.
    if (!dataHolder.setVariable(80, stringResId)) {
      throw new IllegalStateException(
          "The attribute stringResId was defined in your data binding model"
              + " (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was"
              + " not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataHolder, EpoxyModel<?> previouslyBoundModel) {
    // A previous model of another type, or a null one, gets the full bind. For the same type the
    // id is compared with equals, so two boxed Integers holding the same value count as unchanged.
    if (!(previouslyBoundModel instanceof DiscoveryFolderTitleModel)) {
      setDataBindingVariables(dataHolder);
      return;
    }

    DiscoveryFolderTitleModel that = (DiscoveryFolderTitleModel) previouslyBoundModel;
    if (stringResId != null ? !stringResId.equals(that.stringResId) : that.stringResId != null) {
      dataHolder.setVariable(80, this.stringResId);
    }
  }

  /**
   * Null means no id was set; it matches only another null in both the rebind check and equality.
   */
  public Integer stringResId;

  public DiscoveryFolderTitleModel stringResId(Integer stringResId) {
    onMutation();
    this.stringResId = stringResId;
    return this;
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
    return "DiscoveryFolderTitleBindingModel_{" + "stringResId=" + stringResId + "}" + super.toString();
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DiscoveryFolderTitleModel)) return false;
    if (!super.equals(o)) return false;
    DiscoveryFolderTitleModel that = (DiscoveryFolderTitleModel) o;
    if (stringResId != null ? !stringResId.equals(that.stringResId) : that.stringResId != null)
      return false;
    return true;
  }

  /**
   * Parent hash times 31^5 plus the id's hash. For example, parent hash 1 and id 7 give 28629151 +
   * 7 = 28629158.
   */
  @Override
  public int hashCode() {
    // 31^5
    int result = super.hashCode() * 28629151;
    result = result + (stringResId != null ? stringResId.hashCode() : 0);
    return result;
  }
}
