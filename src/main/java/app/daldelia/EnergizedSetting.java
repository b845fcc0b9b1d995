/*
 * Holds six resolved thumbnail layout values (width, height, corner radius, cover position, cover
 * visibility and content inset) as an immutable value with field-by-field equality, hashing and a
 * text form. The nested EnergizedSettingLayout works out each of those values on demand from an
 * optional StoryComponent2 style and an optional ViewParams ratio. It falls back to fixed defaults
 * when either one is missing. Its radius is capped by its width and height, so reading the radius
 * resolves those two first.
 */
package app.daldelia;

import ah0.Lazy;
import ah0.LazyKt;

import app.display.ScreenUtils;

import app.media2.CoverPosition;
import app.media2.EnergizedStyle;
import app.media2.StoryComponent2;

import com.fentavio.peltedor.config.PeltedorConfig;

import oh0.Function0;

import org.bouncycastle.jcajce.provider.asymmetric.f_2;

import strings.ToStrings;

/**
 * Nothing here validates or clamps the values; the ranges come from whoever builds the instance,
 * such as the EnergizedSettingLayout results.
 */
public final class EnergizedSetting {

    public final int thumbnailWidth;

    public final int thumbnailHeight;

    public final int thumbnailRadius;

    /**
     * Must be non-null, because hashCode calls coverPosition.hashCode() directly and would throw a
     * NullPointerException otherwise.
     */
    public final CoverPosition coverPosition;

    public final boolean coverVisible;

    public final int contentInset;

    /**
     * Stores the arguments exactly as given, with no rounding or range checks.
     */
    public EnergizedSetting(int thumbnailWidth, int thumbnailHeight, int thumbnailRadius, CoverPosition coverPosition, boolean coverVisible, int contentInset) {
        this.thumbnailWidth = thumbnailWidth;
        this.thumbnailHeight = thumbnailHeight;
        this.thumbnailRadius = thumbnailRadius;
        this.coverPosition = coverPosition;
        this.coverVisible = coverVisible;
        this.contentInset = contentInset;
    }

    /**
     * Compares all six fields in declaration order and returns false at the first difference;
     * coverPosition is compared by reference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnergizedSetting)) {
            return false;
        }
        EnergizedSetting energizedSetting = (EnergizedSetting) obj;
        if (this.thumbnailWidth != energizedSetting.thumbnailWidth) {
            return false;
        }
        if (this.thumbnailHeight != energizedSetting.thumbnailHeight) {
            return false;
        }
        if (this.thumbnailRadius != energizedSetting.thumbnailRadius) {
            return false;
        }
        if (this.coverPosition != energizedSetting.coverPosition) {
            return false;
        }
        if (this.coverVisible != energizedSetting.coverVisible) {
            return false;
        }
        return this.contentInset == energizedSetting.contentInset;
    }

    /**
     * Uses the same six fields that equals compares, so two equal settings always produce the same
     * hash.
     */
    @Override
    public final int hashCode() {
        int hashCode = (this.coverPosition.hashCode() + f_2.a(this.thumbnailRadius, f_2.a(this.thumbnailHeight, Integer.hashCode(this.thumbnailWidth) * 31, 31), 31)) * 31;
        // The boolean contributes 1 for true and 0 for false to the running hash.
        int visibleHash = this.coverVisible ? 1 : 0;
        return Integer.hashCode(this.contentInset) + ((hashCode + visibleHash) * 31);
    }

    /**
     * Lists every field in declaration order inside "EnergizedSetting(...)".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EnergizedSetting(thumbnailWidth=");
        sb.append(this.thumbnailWidth);
        sb.append(", thumbnailHeight=");
        sb.append(this.thumbnailHeight);
        sb.append(", thumbnailRadius=");
        sb.append(this.thumbnailRadius);
        sb.append(", coverPosition=");
        sb.append(this.coverPosition);
        sb.append(", coverVisible=");
        sb.append(this.coverVisible);
        sb.append(", contentInset=");
        return ToStrings.finish(sb, this.contentInset, ')');
    }

    /**
     * Each Lazy runs its block when first read through getValue, so the style and ratio are read
     * at that moment rather than at construction.
     */
    public static final class EnergizedSettingLayout extends DaldeLiaSettingsBase {

        public final Lazy scaledWidth;

        public final Lazy scaledHeight;

        public final Lazy scaledRadius;

        public final Lazy coverPositionValue;

        public final Lazy coverVisibleValue;

        public final Lazy contentInsetValue;

        /**
         * The blocks capture storyComponent2 and viewParams, and either may be null; a null
         * viewParams keeps the dp defaults, and a null component keeps the built-in numbers.
         */
        public EnergizedSettingLayout(PeltedorConfig config, final StoryComponent2 storyComponent2, final ViewParams viewParams) {
            super(config, storyComponent2, viewParams);
            this.scaledWidth = LazyKt.lazy(new Function0<Integer>() {
                @Override
                public Integer invoke() {
                    // The 84 here only matters when viewParams exists; without viewParams the
                    // result is the rounded dp value of 84, and any style width is ignored.
                    float width = 84.0f;
                    int scaled = ScreenUtils.dpToPxRounded(Float.valueOf(84.0f));
                    if (viewParams != null) {
                        float ratio = viewParams.ratio;
                        if (storyComponent2 != null) {
                            EnergizedStyle style = storyComponent2.energizedStyle;
                            if (style != null) {
                                Float styleWidth = style.thumbnailWidth;
                                if (styleWidth != null) {
                                    width = styleWidth.floatValue();
                                }
                            }
                        }
                        // The base width is multiplied by the ratio and truncated toward zero: a
                        // style width of 100 at ratio 1.5 gives 150, and the default 84 at ratio
                        // 0.7 gives 58.8, which becomes 58.
                        scaled = (int) (width * ratio);
                    }
                    return scaled;
                }
            });
            this.scaledHeight = LazyKt.lazy(new Function0<Integer>() {
                @Override
                public Integer invoke() {
                    // Follows the same rule as the width with a default of 150: at ratio 2 and no
                    // style height the result is 300.
                    float height = 150.0f;
                    int scaled = ScreenUtils.dpToPxRounded(Float.valueOf(150.0f));
                    if (viewParams != null) {
                        float ratio = viewParams.ratio;
                        if (storyComponent2 != null) {
                            EnergizedStyle style = storyComponent2.energizedStyle;
                            if (style != null) {
                                Float styleHeight = style.thumbnailHeight;
                                if (styleHeight != null) {
                                    height = styleHeight.floatValue();
                                }
                            }
                        }
                        scaled = (int) (height * ratio);
                    }
                    return scaled;
                }
            });
            this.scaledRadius = LazyKt.lazy(new Function0<Integer>() {
                @Override
                public Integer invoke() {
                    // Follows the same rule with a default of 6, and the result is then capped
                    // below.
                    float radius = 6.0f;
                    int scaled = ScreenUtils.dpToPxRounded(Float.valueOf(6.0f));
                    if (viewParams != null) {
                        float ratio = viewParams.ratio;
                        if (storyComponent2 != null) {
                            EnergizedStyle style = storyComponent2.energizedStyle;
                            if (style != null) {
                                Float styleRadius = style.thumbnailRadius;
                                if (styleRadius != null) {
                                    radius = styleRadius.floatValue();
                                }
                            }
                        }
                        scaled = (int) (radius * ratio);
                    }
                    // The radius never exceeds half of the thumbnail's width or height
                    EnergizedSettingLayout layout = EnergizedSettingLayout.this;
                    // Example: at ratio 1 with a style radius of 50, width 84 and height 150, the
                    // halves are 42 and 75, so the radius becomes 42; reading scaledWidth and
                    // scaledHeight here resolves them if they have not been read yet.
                    return Math.min(scaled, Math.min((int) (((Number) layout.scaledWidth.getValue()).intValue() * 0.5f), (int) (((Number) layout.scaledHeight.getValue()).intValue() * 0.5f)));
                }
            });
            this.coverPositionValue = LazyKt.lazy(new Function0<CoverPosition>() {
                @Override
                public CoverPosition invoke() {
                    EnergizedStyle style;
                    CoverPosition position;
                    if (storyComponent2 != null && (style = storyComponent2.energizedStyle) != null) {
                        position = style.coverPosition;
                    } else {
                        position = null;
                    }
                    // A missing component, style or style coverPosition all fall back to
                    // DaldeLiaDefaults.defaultCoverPosition.
                    return position == null ? DaldeLiaDefaults.defaultCoverPosition : position;
                }
            });
            this.coverVisibleValue = LazyKt.lazy(new Function0<Boolean>() {
                @Override
                public Boolean invoke() {
                    EnergizedStyle style;
                    Boolean styleVisible;
                    boolean visible;
                    if (storyComponent2 != null && (style = storyComponent2.energizedStyle) != null && (styleVisible = style.coverVisible) != null) {
                        visible = styleVisible.booleanValue();
                    } else {
                        // The cover is shown unless the style explicitly sets coverVisible to
                        // false.
                        visible = true;
                    }
                    return visible;
                }
            });
            this.contentInsetValue = LazyKt.lazy(new Function0<Integer>() {
                @Override
                public Integer invoke() {
                    // The inset is 9 times the ratio, truncated: ratio 2 gives 18, and ratio 0.5
                    // gives 4; without viewParams it is 0, with no dp conversion.
                    return viewParams == null ? 0 : (int) (viewParams.ratio * 9.0f);
                }
            });
        }
    }
}
