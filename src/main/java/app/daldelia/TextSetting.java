/*
 * Holds resolved text styling (typeface, visibility, gravity, size, line height and line-count
 * limits) as an immutable value with field-by-field equality, hashing and a text form. The nested
 * TitleSetting works out each value on demand from two sources: the group settings of a
 * PeltedorConfig, and an optional StoryComponent2. The component takes over whenever the base
 * class's getType reports a SettingType other than None. Some values build on others: the line
 * height comes from the size, and under a non-None type the minimum and maximum line counts both
 * equal the resolved line count.
 */
package app.daldelia;

import ah0.Lazy;
import ah0.LazyKt;
import ah0.NoWhenBranchMatchedException;
import ah0.Pair;

import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;

import app.display.ScreenUtils;

import app.media2.StoryComponent2;
import app.media2.TextAlignment;

import com.fentavio.peltedor.DaldeLiaSize;
import com.fentavio.peltedor.config.PeltedorConfig;

import hashing.FloatHashes;

import oh0.Function0;

import org.bouncycastle.jcajce.provider.asymmetric.f_2;

import ph0.Intrinsics;

import strings.ToStrings;

public final class TextSetting {

    /**
     * Must be non-null, because hashCode calls font.hashCode() directly.
     */
    public final Typeface font;

    public final boolean isVisible;

    /**
     * Holds Gravity flags such as those built by titleAlignment, for example TOP combined with
     * START.
     */
    public final int alignment;

    public final float size;

    public final float lineHeight;

    public final int lineCount;

    public final int minLineCount;

    public final int maxLineCount;

    /**
     * Stores the arguments as given; no check keeps minLineCount at or below maxLineCount.
     */
    public TextSetting(Typeface font, boolean isVisible, int alignment, float size, float lineHeight, int lineCount, int minLineCount, int maxLineCount) {
        this.font = font;
        this.isVisible = isVisible;
        this.alignment = alignment;
        this.size = size;
        this.lineHeight = lineHeight;
        this.lineCount = lineCount;
        this.minLineCount = minLineCount;
        this.maxLineCount = maxLineCount;
    }

    /**
     * Compares all eight fields in declaration order; the two floats are boxed and passed to
     * Intrinsics.areEqual instead of being compared with !=.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSetting)) {
            return false;
        }
        TextSetting textSetting = (TextSetting) obj;
        if (!Intrinsics.areEqual(this.font, textSetting.font)) {
            return false;
        }
        if (this.isVisible != textSetting.isVisible) {
            return false;
        }
        if (this.alignment != textSetting.alignment) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.size), Float.valueOf(textSetting.size))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.lineHeight), Float.valueOf(textSetting.lineHeight))) {
            return false;
        }
        if (this.lineCount != textSetting.lineCount) {
            return false;
        }
        if (this.minLineCount != textSetting.minLineCount) {
            return false;
        }
        return this.maxLineCount == textSetting.maxLineCount;
    }

    /**
     * Covers the same eight fields as equals, in the same order, so equal settings hash alike;
     * isVisible adds 1 for true and 0 for false.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.font.hashCode() * 31;
        int visibleHash = this.isVisible ? 1 : 0;
        return Integer.hashCode(this.maxLineCount) + f_2.a(this.minLineCount, f_2.a(this.lineCount, FloatHashes.combine(this.lineHeight, FloatHashes.combine(this.size, f_2.a(this.alignment, (hashCode + visibleHash) * 31, 31), 31), 31), 31), 31);
    }

    /**
     * Lists every field in declaration order inside "TextSetting(...)".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextSetting(font=");
        sb.append(this.font);
        sb.append(", isVisible=");
        sb.append(this.isVisible);
        sb.append(", alignment=");
        sb.append(this.alignment);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", lineHeight=");
        sb.append(this.lineHeight);
        sb.append(", lineCount=");
        sb.append(this.lineCount);
        sb.append(", minLineCount=");
        sb.append(this.minLineCount);
        sb.append(", maxLineCount=");
        return ToStrings.finish(sb, this.maxLineCount, ')');
    }

    /**
     * Each Lazy block captures config, storyComponent2 and viewParams, and runs when first read,
     * so a value reflects those objects at the time it is first read.
     */
    public static final class TitleSetting extends DaldeLiaSettingsBase {

        public final Lazy titleTypeface;

        public final Lazy titleVisibility;

        public final Lazy titleAlignment;

        public final Lazy titleSize;

        public final Lazy titleLineCount;

        public final Lazy titleMinLineCount;

        public final Lazy titleMaxLineCount;

        public final Lazy titleLineHeight;

        public TitleSetting(final PeltedorConfig config, final StoryComponent2 storyComponent2, final ViewParams viewParams) {
            super(config, storyComponent2, viewParams);
            // Under SettingType.None the result is the config typeface, or DEFAULT if that is
            // null; under any other type the config typeface is discarded, and the component
            // typeface (or DEFAULT) is used.
            this.titleTypeface = LazyKt.lazy(new Function0<Typeface>() {
                @Override
                public Typeface invoke() {
                    Typeface typeface = config.getGroup$peltedor_release().getTitleTypeface$peltedor_release();
                    if (typeface == null) {
                        typeface = Typeface.DEFAULT;
                    }
                    if (getType() != SettingType.None) {
                        if (storyComponent2 == null) {
                            typeface = null;
                        } else {
                            typeface = storyComponent2.titleTypeface;
                        }
                        if (typeface == null) {
                            typeface = Typeface.DEFAULT;
                        }
                    }
                    return typeface;
                }
            });
            // Under None the config flag applies, defaulting to true; otherwise only the
            // component's flag counts, and a missing one means visible.
            this.titleVisibility = LazyKt.lazy(new Function0<Boolean>() {
                @Override
                public Boolean invoke() {
                    Boolean configVisible = config.getGroup$peltedor_release().isTitleVisible$peltedor_release();
                    boolean visible = true;
                    boolean configValue = configVisible == null ? true : configVisible.booleanValue();
                    if (getType() != SettingType.None) {
                        if (storyComponent2 != null) {
                            Boolean componentVisible = storyComponent2.titleVisible;
                            if (componentVisible != null) {
                                visible = componentVisible.booleanValue();
                            }
                        }
                    } else {
                        visible = configValue;
                    }
                    return visible;
                }
            });
            this.titleAlignment = LazyKt.lazy(new Function0<Integer>() {
                @Override
                public Integer invoke() {
                    // This top, horizontally centered default is also kept when the type is None
                    // or when the component or its alignment is null.
                    int gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    if (getType() != SettingType.None) {
                        TextAlignment textAlignment = storyComponent2 == null ? null : storyComponent2.titleAlignment;
                        if (textAlignment != null) {
                            // Ordinal 0 maps to start, 1 keeps center and 2 maps to end; any
                            // further constant throws NoWhenBranchMatchedException.
                            switch (textAlignment.ordinal()) {
                                case 0:
                                    gravity = Gravity.TOP | Gravity.START;
                                    break;
                                case 1:
                                    // stays centered
                                    break;
                                case 2:
                                    gravity = Gravity.TOP | Gravity.END;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                    return gravity;
                }
            });
            this.titleSize = LazyKt.lazy(new Function0<Float>() {
                @Override
                public Float invoke() {
                    Float configSize;
                    // The pair's first value is passed as the TypedValue unit and its second as
                    // the amount, and both are converted with the display metrics; a null pair or
                    // a null amount leaves no config size.
                    Pair<Integer, Integer> titleTextSize = config.getGroup$peltedor_release().getTitleTextSize$peltedor_release();
                    if (titleTextSize == null) {
                        configSize = null;
                    } else {
                        int unit = titleTextSize.a.intValue();
                        Integer value = titleTextSize.b;
                        if (value == null) {
                            configSize = null;
                        } else {
                            configSize = Float.valueOf(TypedValue.applyDimension(unit, value.intValue(), (DisplayMetrics) ScreenUtils.displayMetrics.getValue()));
                        }
                    }
                    float textSize;
                    // Without a config size, a Small group uses the rounded dp value of 11, and
                    // every other size uses 12.
                    if (configSize == null) {
                        if (config.getGroup$peltedor_release().getSize$peltedor_release() == DaldeLiaSize.Small) {
                            textSize = ScreenUtils.dpToPxRounded(Float.valueOf(11.0f));
                        } else {
                            textSize = ScreenUtils.dpToPxRounded(Float.valueOf(12.0f));
                        }
                    } else {
                        textSize = configSize.floatValue();
                    }
                    // With viewParams, the config and fallback sizes are discarded: a component
                    // size of 10 at ratio 2 gives 20, and without one, whichever of 7 or 9
                    // selectValue returns is multiplied by the ratio.
                    if (viewParams != null) {
                        Float componentSize = null;
                        if (storyComponent2 != null) {
                            componentSize = storyComponent2.titleTextSize;
                        }
                        textSize = (componentSize == null ? TitleSetting.this.selectValue(7.0f, 9.0f) : componentSize.floatValue()) * viewParams.ratio;
                    }
                    return textSize;
                }
            });
            this.titleLineCount = LazyKt.lazy(new Function0<Integer>() {
                @Override
                public Integer invoke() {
                    Integer configLineCount = config.getGroup$peltedor_release().getTitleLineCount$peltedor_release();
                    // Under None the config count applies, defaulting to 2 when unset.
                    int lineCount = configLineCount == null ? 2 : configLineCount.intValue();
                    if (getType() != SettingType.None) {
                        Integer componentLineCount = storyComponent2 == null ? null : storyComponent2.titleLineCount;
                        if (componentLineCount == null) {
                            // Default line count by setting type: 2 for the first, 1 for the second, 0 otherwise
                            int ordinal = getType().ordinal();
                            lineCount = ordinal != 0 ? ordinal != 1 ? 0 : 1 : 2;
                        } else {
                            // An explicit component line count overrides both the config value and
                            // the type default.
                            lineCount = componentLineCount.intValue();
                        }
                    }
                    return lineCount;
                }
            });
            this.titleMinLineCount = LazyKt.lazy(new Function0<Integer>() {
                @Override
                public Integer invoke() {
                    Integer configMinLineCount = config.getGroup$peltedor_release().getTitleMinLineCount$peltedor_release();
                    // Under None the config minimum applies, falling back to the resolved line
                    // count.
                    int minLineCount = configMinLineCount == null ? getTitleLineCount(TitleSetting.this) : configMinLineCount.intValue();
                    // Under any other type the config minimum is ignored, and the minimum equals
                    // the resolved line count.
                    return getType() != SettingType.None ? getTitleLineCount(TitleSetting.this) : minLineCount;
                }
            });
            this.titleMaxLineCount = LazyKt.lazy(new Function0<Integer>() {
                @Override
                public Integer invoke() {
                    Integer configMaxLineCount = config.getGroup$peltedor_release().getTitleMaxLineCount$peltedor_release();
                    int maxLineCount = configMaxLineCount == null ? getTitleLineCount(TitleSetting.this) : configMaxLineCount.intValue();
                    // Works like the minimum: the config maximum applies only under None,
                    // otherwise the resolved line count is used.
                    return getType() != SettingType.None ? getTitleLineCount(TitleSetting.this) : maxLineCount;
                }
            });
            this.titleLineHeight = LazyKt.lazy(new Function0<Float>() {
                @Override
                public Float invoke() {
                    // The line height is always 1.25 times the resolved size: a size of 16 gives
                    // 20, and reading it resolves titleSize first.
                    return Float.valueOf(((Number) TitleSetting.this.titleSize.getValue()).floatValue() * 1.25f);
                }
            });
        }

        /**
         * Unboxes the lazily resolved line count; the minimum and maximum blocks call it so that
         * both share one resolved value.
         */
        public static final int getTitleLineCount(TitleSetting titleSetting) {
            return ((Number) titleSetting.titleLineCount.getValue()).intValue();
        }
    }
}
