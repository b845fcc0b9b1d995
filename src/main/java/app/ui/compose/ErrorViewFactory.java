/*
 * Factory callback that builds a new ErrorView from a Context and applies the stored settings. It
 * wires two listeners: a closed listener that adapts YearAccordionCallbacks over dismissState, and
 * a popup-action listener that forwards to onErrorAction through ErrorActionListener. It returns
 * the created view. ErrorViewConfigurer applies most of the same settings on later updates.
 */
package app.ui.compose;

import android.content.Context;

import app.history.stats.YearAccordionCallbacks;
import app.adapter.ErrorViewClosedListenerAdapter;
import app.error.ErrorMessage;

import fi.velriria.mobile.common.view.error.ErrorView;

public final class ErrorViewFactory implements oh0.l_2 {
   public final int type;
   public final ErrorMessage error;
   public final boolean descriptionGoneIfEmptyText;
   public final boolean animate;
   public final Integer countdownTime;
   public final int minHeight;
   public final boolean dismissButtonVisible;
   public final l2.s1_2 dismissState;
   public final oh0.l_2 onErrorAction;

   public ErrorViewFactory(int type, ErrorMessage error, boolean descriptionGoneIfEmptyText, boolean animate, Integer countdownTime,
         int minHeight, boolean dismissButtonVisible, l2.s1_2 dismissState, oh0.l_2 onErrorAction) {
      this.type = type;
      this.error = error;
      this.descriptionGoneIfEmptyText = descriptionGoneIfEmptyText;
      this.animate = animate;
      this.countdownTime = countdownTime;
      this.minHeight = minHeight;
      this.dismissButtonVisible = dismissButtonVisible;
      this.dismissState = dismissState;
      this.onErrorAction = onErrorAction;
   }

   @Override
   public final Object invoke(Object p1) {
      Context context = (Context) p1;
      ph0.k_2.h(context, "context");
      ErrorView errorView = new ErrorView(context, null);
      errorView.setType(this.type);
      errorView.setError(this.error);
      errorView.setDescriptionGoneIfEmptyText(this.descriptionGoneIfEmptyText);
      errorView.setAnimate(this.animate);
      Integer countdown = this.countdownTime;
      // A null countdownTime becomes 0 here, whereas the configurer skips the setter in that case.
      errorView.setCountdownTime(countdown != null ? countdown.intValue() : 0);
      errorView.setMinHeight(this.minHeight);
      // Multiline titles are enabled only at creation. The configurer never changes this flag.
      errorView.setAllowMultilineTitle(true);
      errorView.setDismissButtonVisibility(this.dismissButtonVisible);
      // dismissState is handed to the closed callbacks, which is how the closed listener reaches
      // that state. Only the factory sets this listener.
      YearAccordionCallbacks closedCallbacks = new YearAccordionCallbacks(this.dismissState);
      errorView.setErrorViewClosedListener(new ErrorViewClosedListenerAdapter(closedCallbacks));
      errorView.setErrorPopupActionListener((new ErrorActionListener(this.onErrorAction))::onPopupAction);
      return errorView;
   }
}
