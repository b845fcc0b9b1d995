package app.layout

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import l2.l1_2
import z3.r2_2

/**
 * Polls the popup's view once per frame and repositions the popup only when its on-screen origin
 * has moved since the last check.
 */
class PopupPositionWatcher(
  private val popupLayout: PopupLayout,
) {
  suspend fun watch(scope: CoroutineScope) {
    while (scope.isActive) {
      // Wait for the next frame, through the context's policy element when one is present
      val frameContext = coroutineContext
      val policy = frameContext[r2_2.a_2.a]
      if (policy == null) {
        l1_2.a(frameContext).Z(FrameTimeCallback.instance)
      } else {
        policy.a0()
      }

      // Do check if the position has changed
      val currentPositionArray = popupLayout.location
      // Copied to locals first because getLocationOnScreen overwrites this same array in place;
      // comparing afterwards would always find them equal.
      val previousLeft = currentPositionArray[0]
      val previousTop = currentPositionArray[1]

      popupLayout.view.getLocationOnScreen(currentPositionArray)
      val positionHasChanged =
          previousLeft != currentPositionArray[0] || previousTop != currentPositionArray[1]
      // Update only if the position has changed
      if (positionHasChanged) popupLayout.updatePosition()
    }
  }

  /**
   * One shared instance serves every frame; the frame time passed in is ignored.
   */
  private class FrameTimeCallback private constructor() : (Long) -> Unit {
    override fun invoke(p1: Long) {
      /*no-op*/
    }

    companion object {
      val instance = FrameTimeCallback()
    }
  }
}
