/*
 * Composable lambda body that draws one ScreenView unless the composer lets it skip.
 */
package onboarding2;

import composition.ComposeContext;
import functions.Fn2;
import lang.UnitResult;

public final class ContentRenderer implements Fn2 {
    public final ScreenView<?> content;

    public ContentRenderer(ScreenView<?> content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        // Only the low two bits of the flags count: 2 with a skipping composer skips the group (6
        // & 3 = 2 skips too), while 3 or 0 always renders.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            content.render(composer);
        }
        return UnitResult.INSTANCE;
    }
}
