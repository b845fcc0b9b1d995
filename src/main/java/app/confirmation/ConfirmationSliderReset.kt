/*
 * Moves a slider that still shows Confirmed back to Default whenever the supplied provider reports
 * that the confirmation did not hold.
 */
package app.confirmation

import app.parcel.c
import j1.b0_2
import j2.x5_2
import j2.y5_2

class ConfirmationSliderReset(
  private val sliderState: x5_2<SliderValue>,
  private val confirmedProvider: () -> Boolean,
) {

  suspend fun reset() {
    if (
        sliderState.c_3.value == SliderValue.Confirmed &&
            !confirmedProvider()
    ) {
      val tweenSpec = c.c(250, 0,
          b0_2.a, 2)
      sliderState.j.b(y5_2(SliderValue.Default, sliderState,
          tweenSpec))
    }
  }
}
