/*
 * Returns the height of ScreenUtils.getScreenRect() as a float; ScaleMetrics reads it through the
 * shared INSTANCE for its maxHeight.
 */
package app.display;

public final class ContainerHeightLambda extends ph0.m implements oh0.a_2 {
    public static final ContainerHeightLambda INSTANCE = new ContainerHeightLambda(0);

    public ContainerHeightLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return (float) ScreenUtils.getScreenRect().height();
    }
}
