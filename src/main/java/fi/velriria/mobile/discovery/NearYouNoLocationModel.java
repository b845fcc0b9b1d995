package fi.velriria.mobile.discovery;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import databinding.flow.ComponentHolder;

import fi.eventbrokers.sporttipassimobile.R;

/**
 * Row with no bound data. The layout needs no variables, so the full bind sets nothing.
 */
public final class NearYouNoLocationModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  @Override
  public int k() {
    return R.layout.epoxy_item_near_you_no_location;
  }

  @Override
  public void z(ComponentHolder dataHolder) {}

  @Override
  public void A(ComponentHolder dataHolder, EpoxyModel<?> previouslyBoundModel) {
    // A previous model of the same type has nothing that could differ, so nothing is done. Any
    // other previous model gets the empty full bind.
    if (!(previouslyBoundModel instanceof NearYouNoLocationModel)) {
      z(dataHolder);
      return;
    }
  }

  @Override
  public void a(int position, DataBindingEpoxyModel.DataBindingHolder object) {
    v(position, "The model was changed during the bind call.");
  }

  @Override
  public void b(int position, DataBindingEpoxyModel.DataBindingHolder object) {
    v(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public void c(EpoxyController controller) {
    controller.addInternal(this);
    d(controller);
  }

  @Override
  public String toString() {
    return "NearYouNoLocationBindingModel_{" + "}" + super.toString();
  }

  @Override
  public void u(DataBindingEpoxyModel.DataBindingHolder object) {
    super.B(object);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NearYouNoLocationModel)) return false;
    // With no fields of its own, two instances are equal whenever super.equals agrees.
    if (!super.equals(o)) return false;
    return true;
  }

  /**
   * Only the super hash times 31^4 is returned, with nothing added. For example, super hash 1
   * gives 923521.
   */
  @Override
  public int hashCode() {
    // 31^4
    int result = super.hashCode() * 923521;
    return result;
  }
}
