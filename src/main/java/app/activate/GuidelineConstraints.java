/*
 * Constraint block for the scan page's content column. It links the scope's d and f to the
 * parent's c and e with zero margins and sets hRtlBias to 0.5. It then passes the scope's e and
 * the guideline it was built with to d5.s_2.a.
 */
package app.activate;

public final class GuidelineConstraints implements oh0.l_2 {
    public final d5.f_2.a_2 guideline;

    public GuidelineConstraints(d5.f_2.a_2 guideline) {
        this.guideline = guideline;
    }

    @Override
    public final Object invoke(Object obj) {
        d5.c constrainScope = (d5.c) obj;
        d5.d_2 parent = constrainScope.c;
        d5.f_2.b_2 parentStart = parent.c;
        d5.f_2.b_2 parentEnd = parent.e;
        float margin = 0;
        constrainScope.d.b(parentStart, margin, margin);
        constrainScope.f.b(parentEnd, margin, margin);
        constrainScope.b.K("hRtlBias", new h5.e_2(0.5F));
        d5.s_2.a(constrainScope.e, this.guideline, 6);
        return ah0.i0_2.a;
    }
}
