/*
 * Hands opened and dismissed listeners to a SurveyView. H stores the opened listener for id 82 as
 * bit 0x1 and the dismissed listener for id 81 as bit 0x2. v sets the full-rebind bit 0x4. o
 * clears the flags and pushes each listener whose own bit or the full-rebind bit is set. The
 * constructor ends with v(), so the first o() sets both listeners, which are null if H was never
 * called.
 */
package app.discovery.binding;

import android.view.View;

import fi.velriria.mobile.common.view.survey.SurveyView;

public final class SurveyItemBindingImpl extends SurveyItemBinding  {

    public final SurveyView surveyView;

    @Override
    public final void o() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SurveyView.SurveyListener openedListener = this.openedListener;
        SurveyView.SurveyListener dismissedListener = this.dismissedListener;

        // Mask 6 is 0x2 | 0x4 and mask 5 is 0x1 | 0x4. For example, flags of 0x1 from setting only
        // the opened listener skip the dismissed setter, because 0x1 & 6 = 0.
        if ((dirtyFlags & ((long) 6) ) != 0) {
            this.surveyView.setOnSurveyDismissedListener(dismissedListener);
        }
        if ((dirtyFlags & ((long) 5) ) != 0) {
            this.surveyView.setOnSurveyOpenedListener(openedListener);
        }
    }

    public SurveyItemBindingImpl(q6.d_2 bindingComponent, View root) {
        // The private constructor takes the SurveyView from slot 0 of the single-slot array that
        // q6.h_2.x returns.
        this(bindingComponent, root, q6.h_2.x(bindingComponent, root, 1, null, null));
    }

    // the bound views are looked up before the base constructor runs
    private SurveyItemBindingImpl(q6.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.surveyView = (SurveyView) bindings[0];
        this.surveyView.setTag(null);
        F(root);
        // This runs after the field initializer, so the flags go from -1 to 0x4 before
        // construction finishes.
        v();
    }

    // 0x1: opened listener, 0x2: dismissed listener, 0x4: rebind everything
    public long mDirtyFlags = -1;

    @Override
    public final boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void v() {
        synchronized (this) {
            mDirtyFlags = ((long)(4));
        }
        B();
    }

    @Override
    public final boolean z(Object localFieldObj, int fieldId, int bindingField) {
        return false;
    }

    /**
     * Ids other than 82 and 81 return false with no change to the flags.
     */
    @Override
    public final boolean H(int variableId, Object variable)  {
        if (82 == variableId) {
            this.openedListener = (SurveyView.SurveyListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            j(82);
            B();
            return true;
        }
        if (81 == variableId) {
            this.dismissedListener = (SurveyView.SurveyListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            j(81);
            B();
            return true;
        }
        return false;
    }
}
