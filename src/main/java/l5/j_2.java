/*
 * Helpers for constraint widgets. b tests that a value holds every bit of a flag. a handles a
 * widget that is MATCH_PARENT on an axis where its holder is not WRAP_CONTENT: it passes each
 * affected anchor's system.k variable and its offset to system.d, then stores the offset, the size
 * and the marker 2 on the widget.
 */
package l5;

public final class j_2 {

    public static final boolean[] a = new boolean[3];

    public static final boolean b(int config, int checkFlag) {
        // Example: b(6, 2) is true since 6 & 2 == 2; b(4, 6) is false since 4 & 6 == 4.
        return (config & checkFlag) == checkFlag;
    }

    public static void a(f_2 holder, e5.d_2 system, e_2 constraintWidget) {
        // p and q start at -1, so an axis that fails its test keeps -1 while a handled axis gets
        // 2.
        constraintWidget.p = -1;
        d_2 baseline = constraintWidget.O;
        d_2 bottom = constraintWidget.N;
        d_2 top = constraintWidget.L;
        d_2 right = constraintWidget.M;
        d_2 left = constraintWidget.K;
        constraintWidget.q = -1;
        if (holder.V[0] != e_2.a_2.WRAP_CONTENT && constraintWidget.V[0] == e_2.a_2.MATCH_PARENT) {
            // the constraint widget fills its parent
            int leftMargin = left.g;
            int xDiff = holder.s() - right.g;
            left.i = system.k(left);
            right.i = system.k(right);
            system.d(left.i, leftMargin);
            system.d(right.i, xDiff);
            constraintWidget.p = 2;
            constraintWidget.b0 = leftMargin;
            // Example: holder.s() 400, left.g 10 and right.g 20 give xDiff 380 and X 370; with e0
            // at 500, X is raised to 500.
            int widgetWidth = xDiff - leftMargin;
            constraintWidget.X = widgetWidth;
            int widgetMinWidth = constraintWidget.e0;
            if (widgetWidth < widgetMinWidth) {
                constraintWidget.X = widgetMinWidth;
            }
        }
        if (holder.V[1] != e_2.a_2.WRAP_CONTENT && constraintWidget.V[1] == e_2.a_2.MATCH_PARENT) {
            // the constraint widget fills its parent
            int topMargin = top.g;
            int yDiff = holder.m() - bottom.g;
            top.i = system.k(top);
            bottom.i = system.k(bottom);
            system.d(top.i, topMargin);
            system.d(bottom.i, yDiff);
            // The baseline gets a value only when d0 is positive or j0 equals 8, placed d0 past
            // the top margin.
            if (constraintWidget.d0 > 0 || constraintWidget.j0 == 8) {
                baseline.i = system.k(baseline);
                system.d(baseline.i, constraintWidget.d0 + topMargin);
            }
            constraintWidget.q = 2;
            constraintWidget.c0 = topMargin;
            int heightWidth = yDiff - topMargin;
            constraintWidget.Y = heightWidth;
            int widgetMinHeight = constraintWidget.f0;
            if (heightWidth < widgetMinHeight) {
                constraintWidget.Y = widgetMinHeight;
            }
        }
    }
}
