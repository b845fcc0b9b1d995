/*
 * Holds dp sizes as public static final float constants for UI code to read directly. Many names
 * share one value (most paddings and spacings are 16, heights and touch sizes 48), yet each is its
 * own constant, so changing one name moves only the places that use it. Each is a compile-time
 * constant, so Java callers inline the value, and a changed value reaches them only when they are
 * recompiled.
 */
package app.theme;

/**
 * The app's Compose dimensions in dp (Dp values as the decompiled Compose code passes them: plain
 * floats). Spacing steps: tiny 2, x-small 4, small 8, medium/normal 16, medium-large 20, large 24,
 * extra-large 32, x-large 40, huge/XXL 48; icons 24, touch targets 48, corners 8, borders 1.
 */
public final class Dimens {
    /**
     * Private so the class serves only as a holder of constants and cannot be instantiated.
     */
    private Dimens() {
    }

    public static final float backButtonPadding = 16.0F;
    /**
     * Same 48 as the touch target sizes, so the back button keeps a full tap area.
     */
    public static final float backButtonWidth = 48.0F;
    public static final float blockSpacing = 16.0F;
    public static final float borderWidth = 1.0F;
    public static final float bottomSpacing = 16.0F;
    public static final float buttonHeight = 48.0F;
    public static final float buttonMinHeight = 48.0F;
    public static final float buttonSpacing = 16.0F;
    public static final float buttonTopSpacing = 16.0F;
    /**
     * 72 lies off the spacing scale: a card's floor is one and a half 48 dp touch rows.
     */
    public static final float cardMinHeight = 72.0F;
    public static final float contentBottomPadding = 16.0F;
    public static final float contentPadding = 16.0F;
    public static final float cornerRadius = 8.0F;
    public static final float dialogPadding = 16.0F;
    public static final float dialogTopPadding = 16.0F;
    public static final float dropdownBottomPadding = 16.0F;
    /**
     * 64 is well above the 24 dp icon size, for the larger empty-state graphic.
     */
    public static final float emptyStateIconSize = 64.0F;
    public static final float errorPadding = 16.0F;
    public static final float fieldEndPadding = 16.0F;
    public static final float fieldHeight = 48.0F;
    public static final float headerSpacing = 16.0F;
    public static final float horizontalPadding = 16.0F;
    public static final float iconPadding = 16.0F;
    public static final float iconSize = 24.0F;
    public static final float iconSpacing = 16.0F;
    public static final float indentStep = 16.0F;
    public static final float inputFieldHeight = 48.0F;
    /**
     * 160 is ten 16 dp steps, and it is a cap rather than a fixed height, unlike inputFieldHeight
     * at 48.
     */
    public static final float inputMaxHeight = 160.0F;
    public static final float itemSpacing = 16.0F;
    public static final float labelSpacing = 16.0F;
    public static final float linkSpacing = 16.0F;
    public static final float loaderSize = 48.0F;
    public static final float loadingIndicatorSize = 48.0F;
    public static final float menuEdgePadding = 16.0F;
    public static final float menuPadding = 16.0F;
    /**
     * Both minimum heights equal buttonMinHeight at 48 but are separate constants, so each can
     * move on its own.
     */
    public static final float minHeight = 48.0F;
    public static final float minRowHeight = 48.0F;
    public static final float padding = 16.0F;
    public static final float paddingBottom = 16.0F;
    public static final float paddingHorizontal = 16.0F;
    public static final float paddingSmall = 8.0F;
    public static final float paddingStart = 16.0F;
    public static final float paddingTop = 16.0F;
    public static final float primaryButtonTopSpacing = 16.0F;
    public static final float profileTopMargin = 16.0F;
    public static final float screenHorizontalPadding = 16.0F;
    public static final float screenMargin = 16.0F;
    public static final float screenPadding = 16.0F;
    public static final float screenTopPadding = 16.0F;
    public static final float screenVerticalPadding = 16.0F;
    public static final float searchBarBottomPadding = 16.0F;
    public static final float searchBarTopPadding = 16.0F;
    public static final float sectionSpacing = 16.0F;
    public static final float smallSpacing = 8.0F;
    public static final float spaceLarge = 24.0F;
    public static final float spaceMedium = 16.0F;
    /**
     * Zero, for places that take a spacing value but should add none.
     */
    public static final float spaceNone = 0.0F;
    public static final float spaceNormal = 16.0F;
    public static final float spaceSmall = 8.0F;
    public static final float spacerWidth = 8.0F;
    public static final float spacing = 16.0F;
    public static final float spacingExtraLarge = 32.0F;
    public static final float spacingLarge = 24.0F;
    public static final float spacingMedium = 16.0F;
    /**
     * 20 sits between the 16 medium and 24 large steps.
     */
    public static final float spacingMediumLarge = 20.0F;
    public static final float spacingSmall = 8.0F;
    public static final float spacingTiny = 2.0F;
    public static final float spacingXSmall = 4.0F;
    public static final float textSpacing = 16.0F;
    /**
     * An elevation rather than a gap, though it shares 2 with spacingTiny; the two can change
     * apart.
     */
    public static final float thumbElevation = 2.0F;
    public static final float thumbPadding = 16.0F;
    public static final float titleSpacing = 16.0F;
    public static final float toastPadding = 16.0F;
    public static final float topBarPadding = 16.0F;
    public static final float verticalPadding = 16.0F;
    public static final float verticalSpacing = 16.0F;
}
