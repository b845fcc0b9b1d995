/*
 * A TextItem subclass that passes its five constructor arguments, mask included, unchanged to
 * TextItem.
 */
package app.benefit.info;

import text.format.TextSource;

public final class DetailedItem extends BenefitItem.TextItem {
    public DetailedItem(TextSource.StringId stringId, TextSource fromSource, TextSource.StringId stringId2, int i, int i2) {
        super(stringId, fromSource, stringId2, i, i2);
    }
}
