package app.view.support;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import kotlin.jvm.internal.Intrinsics;

public final class LongClickPerformer implements AccessibilityViewCommand {

  public final TextView textView;

  public LongClickPerformer(TextView textView) {
    this.textView = textView;
  }

  /**
   * Ignores the view and arguments passed in and performs a click on textView. Always returns true.
   */
  @Override
  public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
    Intrinsics.checkNotNullParameter(view, "<unused var>");
    textView.performClick();
    return true;
  }
}
