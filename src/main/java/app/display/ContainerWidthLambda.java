/*
 * Returns the width of ScreenUtils.getRect16x9() as a float; ScaleMetrics uses the shared INSTANCE
 * for maxWidth, the same source that ScreenWidthLambda reads.
 */
package app.display;

public final class ContainerWidthLambda extends ph0.m implements oh0.a_2 {
    public static final ContainerWidthLambda INSTANCE = new ContainerWidthLambda(0);

    public ContainerWidthLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return (float) ScreenUtils.getRect16x9().width();
    }
}
