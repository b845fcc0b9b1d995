/*
 * Returns the width of ScreenUtils.getRect16x9() as a float; ScaleMetrics reads it for
 * screenWidth.
 */
package app.display;

public final class ScreenWidthLambda extends ph0.m implements oh0.a_2 {
    public static final ScreenWidthLambda INSTANCE = new ScreenWidthLambda(0);

    public ScreenWidthLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return (float) ScreenUtils.getRect16x9().width();
    }
}
