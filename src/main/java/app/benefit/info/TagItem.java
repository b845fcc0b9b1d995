/*
 * Forwards its five constructor arguments, including the mask, unchanged to TextItem without
 * adding state.
 */
package app.benefit.info;

import text.format.TextSource;

public final class TagItem extends BenefitItem.TextItem {
    public TagItem(TextSource.StringId stringId, TextSource fromSource, TextSource.StringId stringId2, int i, int i2) {
        super(stringId, fromSource, stringId2, i, i2);
    }
}
