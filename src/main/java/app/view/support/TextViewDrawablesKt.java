/*
 * Sets a TextView's start and end compound drawables and clears top and bottom, after logging a
 * description of all four in start, top, end, bottom order.
 */
package app.view.support;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import util.IdentityUtil;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewDrawablesKt {

  public static final void setDrawablesRelative(
      TextView textView, Drawable start, Drawable end) {
    Intrinsics.checkNotNullParameter(textView, "<this>");
    timber.log.Timber.Forest.d(
            "TextView.drawableCompat(%s,%s,%s,%s)",
            IdentityUtil.describe(start),
            IdentityUtil.describe(null),
            IdentityUtil.describe(end),
            IdentityUtil.describe(null));

    // Intrinsic bounds size each drawable to its own intrinsic width and height; a null start or
    // end removes that drawable.
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, end, null);
  }
}
