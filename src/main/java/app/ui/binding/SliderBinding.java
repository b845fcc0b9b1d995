/*
 * Abstract binding that holds three views of a slider: the slider button, a motion layout and a
 * touch-listening layout, all fixed at construction. It declares no variables.
 */
package app.ui.binding;

import android.view.View;

import fi.velriria.mobile.common.view.ConfirmationSliderMotionLayout;
import fi.velriria.mobile.common.view.TouchListeningConstraintLayout;

public abstract class SliderBinding extends androidx.databinding.ViewDataBinding {

	public final View sliderButton;

	public final ConfirmationSliderMotionLayout motionLayout;

	public final TouchListeningConstraintLayout touchLayout;

	public SliderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
            View sliderButton, ConfirmationSliderMotionLayout motionLayout,
            TouchListeningConstraintLayout touchLayout) {
        super(bindingComponent, root_, 0);
        this.sliderButton = sliderButton;
        this.motionLayout = motionLayout;
        this.touchLayout = touchLayout;
    }
}
