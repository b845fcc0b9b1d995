/*
 * Epoxy model of a distance heading. The chained setter stores the range's bound, and bind passes
 * it with the metre and kilometre format strings to BalanceTextBinder. Equality includes the
 * distance, so a new range rebinds the heading.
 */
package fi.velriria.mobile.discovery;

import android.widget.TextView;

import app.view.support.BalanceTextBinder;

import com.airbnb.epoxy.EpoxyModel;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.Objects;

/**
 * The heading above the near-you sites of one distance range (epoxy_item_site_distance_subheading):
 * the range's lower bound in metres, or in kilometres from 1 km.
 */
public final class DistanceSubheadingModel extends EpoxyModel<TextView> {
    public Integer distance;

    public DistanceSubheadingModel distance(Integer distance) {
        // Lets Epoxy check that a model already in the list is not changed.
        onMutation();
        this.distance = distance;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_item_site_distance_subheading;
    }

    @Override
    public void bind(TextView view) {
        BalanceTextBinder.setDistanceText(view, distance,
                view.getResources().getString(R.string.label_near_you_subheading_m_android),
                view.getResources().getString(R.string.label_near_you_subheading_km_android));
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals lets a null distance compare without failing.
        return o instanceof DistanceSubheadingModel && super.equals(o) && Objects.equals(distance, ((DistanceSubheadingModel) o).distance);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hashCode(distance);
    }
}
