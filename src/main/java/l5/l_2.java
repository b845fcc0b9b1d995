package l5;

public class l_2 extends i_2 {

    public int x0 = 0;
    public int y0 = 0;
    public int z0 = 0;
    public int A0 = 0;
    public int B0 = 0;
    public int C0 = 0;

    public boolean D0 = false;

    public int E0 = 0;

    public int F0 = 0;

    public final m5.b_2.a_2 G0 = new m5.b_2.a_2();

    public m5.b_2.b_3 H0 = null;

    @Override
    public final void Z() {
        // Only the first w0 slots of v0 are visited, and null slots are skipped.
        for (int i = 0; i < w0; i++) {
            e_2 child = v0[i];
            if (child != null) {
                child.H = true;
            }
        }
    }

    /**
     * Measure the widget
     *
     * @param widthMode  the horizontal measure mode
     * @param widthSize  the horizontal size
     * @param heightMode the vertical measure mode
     * @param heightSize the vertical size
     */
    public void a0(int widthMode, int widthSize, int heightMode, int heightSize) {
    }

    public final void b0(e_2 child, e_2.a_2 horizontalBehavior, int horizontalDimension,
            e_2.a_2 verticalBehavior, int verticalDimension) {
        m5.b_2.b_3 measurer;
        // take the measurer from the parent container until one is found
        while (true) {
            measurer = H0;
            if (measurer != null) {
                break;
            }
            e_2 parent = W;
            if (parent == null) {
                break;
            }
            H0 = ((f_2) parent).z0;
        }
        // G0 is one shared instance reused by every call, so its results must be read before the
        // next call overwrites them.
        m5.b_2.a_2 measure = G0;
        measure.a = horizontalBehavior;
        measure.b = verticalBehavior;
        measure.c = horizontalDimension;
        measure.d = verticalDimension;
        measurer.b(child, measure);
        // Results are copied back in this order: e to T, f to O, h to F, g to K.
        child.T(measure.e);
        child.O(measure.f);
        child.F = measure.h;
        child.K(measure.g);
    }

}
