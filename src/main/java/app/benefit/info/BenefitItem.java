/*
 * Models the entries that the benefit info content is built from, as an abstract base with four
 * nested subclasses. One subclass wraps a BenefitInfoProvider. One pairs a list of BenefitType
 * categories with a FlexBenefitsInfo. One holds a string title with plural info. The last is a
 * general text entry with title, subtitle, popup, tags and priority, and every other item class in
 * this package extends it. Its second constructor reads a bit mask, so subclasses can fall back to
 * defaults for the popup and the priority.
 */
package app.benefit.info;

import app.balance2.BenefitType;
import benefit.info.BenefitInfoProvider;
import benefit.info.FlexBenefitsInfo;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import text.format.TextSource;

import java.util.List;
import java.util.Set;

public abstract class BenefitItem {

    public static final class BuilderItem extends BenefitItem {
        public final BenefitInfoProvider builder;

        public BuilderItem(BenefitInfoProvider builder) {
            // A null builder fails here at construction, so a missing provider is caught before
            // any rendering.
            Intrinsics.checkNotNullParameter(builder, "builder");
            this.builder = builder;
        }
    }

    public static final class SectionItem extends BenefitItem {
        public final List<BenefitType> categories;
        public final FlexBenefitsInfo builder;

        /**
         * The list is stored by reference, not copied, and it is raw. sourceList later casts each
         * element to BenefitType, so a wrong element type fails only when it is drawn.
         */
        public SectionItem(List list, FlexBenefitsInfo builder) {
            this.categories = list;
            this.builder = builder;
        }
    }

    public static class DetailItem extends BenefitItem {
        public final TextSource.StringId title;
        public final TextSource.PluralId info;

        public DetailItem(TextSource.StringId title, TextSource.PluralId info) {
            this.title = title;
            this.info = info;
        }
    }

    public static class TextItem extends BenefitItem {
        public final Set<TextSource> tags;
        public final TextSource subtitle;
        public final TextSource title;
        public final TextSource popup;
        public final int priority;

        public TextItem(TextSource title, TextSource subtitle, TextSource textSource, Set<? extends TextSource> tags, int i) {
            this.title = title;
            this.subtitle = subtitle;
            this.popup = textSource;
            this.tags = (Set<TextSource>) tags;
            this.priority = i;
        }

        // Bit 4 of the mask drops the popup, bit 16 resets the priority to 0.
        public TextItem(TextSource.StringId title, TextSource subtitle, TextSource.StringId stringId, int i, int i2) {
            // Tags are always empty on this path. Example: mask 28 is 4|8|16, so the popup becomes
            // null and the priority 0 whatever was passed. Mask 8, as PaymentSourcesItem uses,
            // keeps both.
            this(title, subtitle, (i2 & 4) != 0 ? null : stringId, (Set) EmptySet.INSTANCE, (i2 & 16) != 0 ? 0 : i);
        }
    }
}
