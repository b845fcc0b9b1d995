/*
 * Abstract survey item binding. It keeps the start icon, end icon and label, and declares setters
 * for a checked flag and for the primary and secondary click actions a subclass runs on taps.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import fi.velriria.mobile.common.view.survey.SurveyView;

public abstract class SurveyViewBinding extends androidx.databinding.ViewDataBinding {

	public static final int NO_ID;

	static {
		NO_ID = 0;
	}

	public final ImageView startIcon;

	public final ImageView endIcon;

	public final TextView labelView;

	public abstract void setSecondaryClick(SurveyView.ClickAction secondaryClick);

	public abstract void setPrimaryClick(SurveyView.ClickAction primaryClick);

	/**
	 * Primitive, so it defaults to false and cannot be null.
	 */
	public boolean isChecked;

	/**
	 * Either action may be null; the subclass then ignores the matching tap.
	 */
	public SurveyView.ClickAction primaryClick;

	public SurveyView.ClickAction secondaryClick;

	public SurveyViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
            ImageView startIcon, ImageView endIcon, TextView labelView) {
        super(bindingComponent, root_, 0);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.labelView = labelView;
    }

	public abstract void setChecked(boolean checked);
}
