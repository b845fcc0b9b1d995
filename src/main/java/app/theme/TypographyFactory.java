/*
 * Returns a new AppTypography on each invoke, for TextStyles.typographyCache.
 */
package app.theme;

import kotlin.jvm.functions.Function0;

public final class TypographyFactory implements Function0 {
  @Override
  public final Object invoke() {
    return new AppTypography();
  }
}
