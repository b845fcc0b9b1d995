/*
 * Looks up string resources by id through the stored Context's Resources, for code that should not
 * hold a Context itself.
 */
package app.mainscreen;

import android.content.Context;

import domain.resource.StringResolver;

import kotlin.jvm.internal.Intrinsics;

/**
 * `Context`-backed implementation of `StringResolver` that looks string
 * resources up by id.
 */
public final class StringProvider implements StringResolver {
  public final Context context;

  public StringProvider(Context context) {

    this.context = context;
  }

  @Override
  public final String getString(int id) {

    // An unknown id makes getString throw Resources.NotFoundException.
    String string = this.context.getResources().getString(id);
    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

    return string;
  }
}
