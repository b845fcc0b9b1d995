package app.view.support;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fi.velriria.mobile.common.view.ViewUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FrameFocusHelper {

  public final FrameLayout frame;

  public FrameFocusHelper(FrameLayout frame) {
    this.frame = frame;
  }

  /**
   * Returns what the parent's own focus search found. Only when that is null does it look up the
   * fallback id inside the enclosing fragment's root view. Returns null if neither gives a view.
   */
  public final View findFocusTarget(
      Integer focusFallBack, Function0<? extends View> parentFocusSearch) {
    View found = parentFocusSearch.invoke();
    logging.AppLogger.ConsoleLogger consoleLogger = logging.AppLogger.instance;
    String resourceName = found != null ? ViewUtilsKt.getResourceName(found) : null;
    FrameLayout frameLayout = frame;
    String idString;
    if (focusFallBack != null) {
      int id = focusFallBack;
      Context context = frameLayout.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      idString = ViewUtilsKt.resourceIdToName(id, context);
    } else {
      idString = null;
    }

    // Logged before the choice is made, so both candidates are recorded even when the fallback
    // goes unused.
    consoleLogger.log("focusSearch(parentFocusSearch=" + resourceName + ",focusFallBack=" + idString + ")");

    if (found != null) {
      return found;
    }
    if (focusFallBack != null) {
      // Reached only when the parent search found nothing. findFragment throws if the frame does
      // not sit under a fragment.
      Fragment fragment = FragmentManager.findFragment(frameLayout);
      View view = fragment.getView();
      if (view != null) {
        return view.findViewById(focusFallBack);
      }
    }

    return null;
  }
}
