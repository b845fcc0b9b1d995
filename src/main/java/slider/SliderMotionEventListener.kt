package slider

import fi.velriria.mobile.common.view.ConfirmationSliderMotionLayout
import fi.velriria.mobile.common.view.TouchListeningConstraintLayout

/** Ties the confirmation slider to the layout that watches its touches. */
class SliderMotionEventListener(val sliderLayout: ConfirmationSliderMotionLayout) :
    TouchListeningConstraintLayout.MotionEventListener
