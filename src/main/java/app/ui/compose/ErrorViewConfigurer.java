/*
 * Update callback that copies stored settings onto an existing ErrorView each time it is invoked:
 * type, error, description rule, animation, countdown, minimum height and dismiss visibility. It
 * then installs a popup-action listener that forwards to onErrorAction through
 * MonthAccordionCallbacks. Unlike ErrorViewFactory, it never touches the closed listener or the
 * multiline-title flag.
 */
package app.ui.compose;

import app.history.stats.MonthAccordionCallbacks;
import app.error.ErrorMessage;

import fi.velriria.mobile.common.view.error.ErrorView;

public final class ErrorViewConfigurer implements oh0.l_2 {
   public final int type;
   public final ErrorMessage error;
   public final boolean descriptionGoneIfEmptyText;
   public final boolean animate;
   public final Integer countdownTime;
   public final int minHeight;
   public final boolean dismissButtonVisible;
   public final oh0.l_2 onErrorAction;

   public ErrorViewConfigurer(int type, ErrorMessage error, boolean descriptionGoneIfEmptyText, boolean animate, Integer countdownTime,
         int minHeight, boolean dismissButtonVisible, oh0.l_2 onErrorAction) {
      this.type = type;
      this.error = error;
      this.descriptionGoneIfEmptyText = descriptionGoneIfEmptyText;
      this.animate = animate;
      this.countdownTime = countdownTime;
      this.minHeight = minHeight;
      this.dismissButtonVisible = dismissButtonVisible;
      this.onErrorAction = onErrorAction;
   }

   @Override
   public final Object invoke(Object p1) {
      ErrorView errorView = (ErrorView) p1;
      ph0.k_2.h(errorView, "errorView");
      errorView.setType(this.type);
      errorView.setError(this.error);
      errorView.setDescriptionGoneIfEmptyText(this.descriptionGoneIfEmptyText);
      errorView.setAnimate(this.animate);
      Number countdown = this.countdownTime;
      // A null countdownTime leaves the view's current countdown untouched. ErrorViewFactory sets
      // 0 in that case.
      if (countdown != null) {
         errorView.setCountdownTime(countdown.intValue());
      }

      errorView.setMinHeight(this.minHeight);
      errorView.setDismissButtonVisibility(this.dismissButtonVisible);
      // A new MonthAccordionCallbacks is made on every invoke, so the popup listener is replaced
      // on each update.
      errorView.setErrorPopupActionListener((new MonthAccordionCallbacks(this.onErrorAction))::onPopupAction);
      return ah0.i0_2.a;
   }
}
