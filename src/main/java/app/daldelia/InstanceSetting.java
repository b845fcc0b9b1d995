/*
 * Immutable bundle of the resolved styling for one instance: the view params, the instance type,
 * the bar layout, the base cover look and the energized ring and label settings. The nested
 * builder is given a config, an optional story component and optional view params. It creates
 * three sub-builders from the same inputs, reads each of their lazy values and packs them into
 * these value objects. equals, hashCode and toString cover all five fields, so two settings
 * compare equal exactly when each pair of fields does.
 */
package app.daldelia;

import android.graphics.PointF;
import android.graphics.Typeface;
import app.media2.PinIcon;
import app.media2.Position;
import app.media2.StoryComponent;
import app.media2.VerticalPosition;
import com.fentavio.peltedor.DaldeLiaAnimation;
import com.fentavio.peltedor.DaldeLiaListOrientation;
import com.fentavio.peltedor.DaldeLiaSize;
import com.fentavio.peltedor.config.PeltedorConfig;
import java.util.List;
import java.util.Map;
import ph0.Intrinsics;

public final class InstanceSetting {
    /**
     * Null when no view params were given; equals and hashCode both allow this.
     */
    public final ViewParams view;

    /**
     * Taken from the builder's own getType(), which is computed from the same inputs that the
     * sub-builders receive.
     */
    public final InstanceType type;

    public final RemoteResourceConfig bar;
    public final Applier baseCover;
    public final EnergizedSetting energized;

    /**
     * Stores the references as given; nothing is copied or validated here.
     */
    public InstanceSetting(ViewParams viewParams, InstanceType type, RemoteResourceConfig remoteResourceConfig, Applier applier,
                           EnergizedSetting energizedSetting) {
        this.view = viewParams;
        this.type = type;
        this.bar = remoteResourceConfig;
        this.baseCover = applier;
        this.energized = energizedSetting;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InstanceSetting other)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false. The type
        // is an enum compared by identity; the other fields use null-tolerant equality.
        if (!Intrinsics.areEqual(view, other.view)) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(bar, other.bar)) {
            return false;
        }
        if (!Intrinsics.areEqual(baseCover, other.baseCover)) {
            return false;
        }
        return Intrinsics.areEqual(energized, other.energized);
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((((31*view + type)*31 + bar)*31 + baseCover)*31 + energized), with
        // a null view counting as 0. The other four fields are dereferenced, so they must be
        // non-null. With a null view the result is (((type*31 + bar)*31 + baseCover)*31 +
        // energized).
        ViewParams viewParams = view;
        int hash = 31 * (viewParams == null ? 0 : viewParams.hashCode());
        int hashType = (hash + type.hashCode()) * 31;
        int hashBar = (hashType + bar.hashCode()) * 31;
        int hashBaseCover = (hashBar + baseCover.hashCode()) * 31;
        return hashBaseCover + energized.hashCode();
    }

    @Override
    public final String toString() {
        // Each field goes through string concatenation, so a null view prints as null.
        return "InstanceSetting(view=" + view + ", type=" + type + ", bar=" + bar + ", baseCover=" + baseCover + ", energized=" + energized + ")";
    }

    /**
     * Builder that keeps the base class's lazily derived type, orientation and size and adds
     * build(), which turns the three inputs into an InstanceSetting.
     */
    public static final class InstanceSettingBuilder extends DaldeLiaSettingsBase {
        public InstanceSettingBuilder(PeltedorConfig peltedorConfig, StoryComponent storyComponent, ViewParams viewParams) {
            super(peltedorConfig, storyComponent, viewParams);
            Intrinsics.h(peltedorConfig, "config");
        }

        /**
         * Each call makes fresh sub-builders, so their lazy values are computed again for every
         * build rather than cached across calls.
         */
        public final InstanceSetting build() {
            InstanceType type = getType();
            PeltedorConfig config = this.config;
            StoryComponent settings = this.settings;
            ViewParams viewParams = this.viewParams;

            // The bar builder receives the same three inputs. Its orientation and each lazy
            // spacing and size value are unboxed from Number to int, in the order the
            // RemoteResourceConfig constructor takes them.
            RemoteResourceConfig.Builder barBuilder = new RemoteResourceConfig.Builder(config, settings, viewParams);
            DaldeLiaListOrientation orientation = barBuilder.getOrientation();
            int horizontalEdgePadding = ((Number) barBuilder.horizontalEdgePadding.getValue()).intValue();
            int verticalEdgePadding = ((Number) barBuilder.verticalEdgePadding.getValue()).intValue();
            int horizontalItemSpacing = ((Number) barBuilder.horizontalItemSpacing.getValue()).intValue();
            int verticalItemSpacing = ((Number) barBuilder.verticalItemSpacing.getValue()).intValue();
            int sectionCount = ((Number) barBuilder.sectionCount.getValue()).intValue();
            int itemWidth = ((Number) barBuilder.itemWidth.getValue()).intValue();
            int itemHeight = ((Number) barBuilder.itemHeight.getValue()).intValue();
            int cornerRadius = ((Number) barBuilder.cornerRadius.getValue()).intValue();
            RemoteResourceConfig bar = new RemoteResourceConfig(orientation, horizontalEdgePadding, verticalEdgePadding,
                    horizontalItemSpacing, verticalItemSpacing, sectionCount, itemWidth, itemHeight, cornerRadius);

            // Cover values come from a second builder on the same inputs. Each getValue forces
            // that lazy once, and the results are held in locals until the title is ready.
            Applier.Builder baseCoverBuilder = new Applier.Builder(config, settings, viewParams);
            DaldeLiaSize size = baseCoverBuilder.getSize();
            // iconDimensions() is called twice, once for each half of the pair: first is used as
            // the width and second as the height.
            int iconWidth = ((Number) baseCoverBuilder.iconDimensions().first).intValue();
            int iconHeight = ((Number) baseCoverBuilder.iconDimensions().second).intValue();
            Map sizeMap = (Map) baseCoverBuilder.sizeMap.getValue();
            int iconCornerRadius = ((Number) baseCoverBuilder.iconCornerRadius.getValue()).intValue();
            int iconBorderWidth = ((Number) baseCoverBuilder.iconBorderWidth.getValue()).intValue();
            int iconPadding = ((Number) baseCoverBuilder.iconPadding.getValue()).intValue();
            int iconBackgroundColor = ((Number) baseCoverBuilder.iconBackgroundColor.getValue()).intValue();
            int titleSpacing = ((Number) baseCoverBuilder.titleSpacing.getValue()).intValue();
            String iconText = (String) baseCoverBuilder.iconText.getValue();
            int iconTextColor = ((Number) baseCoverBuilder.iconTextColor.getValue()).intValue();
            int iconTextSize = ((Number) baseCoverBuilder.iconTextSize.getValue()).intValue();
            List seenBorderColors = (List) baseCoverBuilder.seenBorderColors.getValue();
            List notSeenBorderColors = (List) baseCoverBuilder.notSeenBorderColors.getValue();
            DaldeLiaAnimation animation = (DaldeLiaAnimation) baseCoverBuilder.animation.getValue();
            boolean showPinIcon = (Boolean) baseCoverBuilder.showPinIcon.getValue();
            PinIcon pinIcon = (PinIcon) baseCoverBuilder.pinIcon.getValue();
            int pinIconColor = ((Number) baseCoverBuilder.pinIconColor.getValue()).intValue();
            int pinIconBackgroundColor = ((Number) baseCoverBuilder.pinIconBackgroundColor.getValue()).intValue();
            PointF pinIconOffset = (PointF) baseCoverBuilder.pinIconOffset.getValue();
            int badgeTextColor = ((Number) baseCoverBuilder.badgeTextColor.getValue()).intValue();
            int badgeBackgroundColor = ((Number) baseCoverBuilder.badgeBackgroundColor.getValue()).intValue();
            Position pinIconPosition = (Position) baseCoverBuilder.pinIconPosition.getValue();
            float badgeTextSize = ((Number) baseCoverBuilder.badgeTextSize.getValue()).floatValue();
            Typeface badgeFont = (Typeface) baseCoverBuilder.badgeFont.getValue();
            Position badgePosition = (Position) baseCoverBuilder.badgePosition.getValue();
            PointF badgeOffset = (PointF) baseCoverBuilder.badgeOffset.getValue();

            // The title settings are built before the cover, because the Applier constructor takes
            // the finished TitleSetting as its last argument.
            TitleSetting.Builder titleBuilder = new TitleSetting.Builder(config, settings, viewParams);
            Typeface textFont = (Typeface) titleBuilder.textFont.getValue();
            boolean titleVisible = (Boolean) titleBuilder.titleVisible.getValue();
            int textColor = ((Number) titleBuilder.textColor.getValue()).intValue();
            float textSize = ((Number) titleBuilder.textSize.getValue()).floatValue();
            float lineSpacing = ((Number) titleBuilder.lineSpacing.getValue()).floatValue();
            int maxLines = ((Number) titleBuilder.maxLines.getValue()).intValue();
            int textAlignment = ((Number) titleBuilder.textAlignment.getValue()).intValue();
            int textPadding = ((Number) titleBuilder.textPadding.getValue()).intValue();
            TitleSetting title = new TitleSetting(textFont, titleVisible, textColor, textSize, lineSpacing, maxLines,
                    textAlignment, textPadding);

            // The argument order must match the Applier constructor exactly. Many neighbouring
            // arguments are ints, so a swap would still compile and would silently mix values.
            Applier baseCover = new Applier(size, iconWidth, iconHeight, sizeMap, iconCornerRadius, iconBorderWidth,
                    iconPadding, iconBackgroundColor, titleSpacing, iconText, iconTextColor, iconTextSize,
                    seenBorderColors, notSeenBorderColors, animation, showPinIcon, pinIcon, pinIconColor,
                    pinIconBackgroundColor, pinIconOffset, badgeTextColor, badgeBackgroundColor, pinIconPosition,
                    badgeTextSize, badgeFont, badgePosition, badgeOffset, title);

            // Ring, label and label background values come from a third builder on the same
            // inputs. They are packed into an EnergizedSetting even when the type is not
            // energized.
            EnergizedSetting.EnergizedSettingLayout energizedLayout = new EnergizedSetting.EnergizedSettingLayout(config, settings, viewParams);
            int ringStartColor = ((Number) energizedLayout.ringStartColor.getValue()).intValue();
            int ringEndColor = ((Number) energizedLayout.ringEndColor.getValue()).intValue();
            int labelTextColor = ((Number) energizedLayout.labelTextColor.getValue()).intValue();
            VerticalPosition labelPosition = (VerticalPosition) energizedLayout.labelPosition.getValue();
            boolean showLabel = (Boolean) energizedLayout.showLabel.getValue();
            int labelBackgroundColor = ((Number) energizedLayout.labelBackgroundColor.getValue()).intValue();
            EnergizedSetting energized = new EnergizedSetting(ringStartColor, ringEndColor, labelTextColor,
                    labelPosition, showLabel, labelBackgroundColor);

            // The view params are passed through as given, null included.
            return new InstanceSetting(viewParams, type, bar, baseCover, energized);
        }
    }
}
