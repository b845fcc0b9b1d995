package app.view.support;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class LongClickPerformer implements i6.i_2 {

  public final TextView textView;

  public LongClickPerformer(TextView textView) {
    this.textView = textView;
  }

  /**
   * Ignores the view passed in and performs a click on textView. Always returns true.
   */
  @Override
  public final boolean c(View view) {
    Intrinsics.checkNotNullParameter(view, "<unused var>");
    textView.performClick();
    return true;
  }
}
