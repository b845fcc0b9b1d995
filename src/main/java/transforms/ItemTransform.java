package transforms;

import fi.velriria.mobile.domain.site.SiteCategory;

import kotlin.jvm.functions.Function1;

/**
 * Item-to-text transform handed to joinToString; kind 1 gives a site category's text.
 */
public final class ItemTransform implements Function1<Object, CharSequence> {
    public final int kind;

    public ItemTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence invoke(Object item) {
        if (kind == 1) {
            return ((SiteCategory) item).getText();
        }
        return String.valueOf(item);
    }
}
