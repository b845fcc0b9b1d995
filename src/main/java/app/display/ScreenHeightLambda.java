/*
 * Returns the height of ScreenUtils.getRect16x9() as a float; ScaleMetrics reads it for
 * screenHeight.
 */
package app.display;

public final class ScreenHeightLambda extends ph0.m implements oh0.a_2 {
    public static final ScreenHeightLambda INSTANCE = new ScreenHeightLambda(0);

    public ScreenHeightLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return (float) ScreenUtils.getRect16x9().height();
    }
}
