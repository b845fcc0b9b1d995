/*
 * Function object that casts its inherited field b to DefaultFeatureBase, calls navigateHome on
 * it, and returns i0_2.a.
 */
package fi.velriria.mobile.benefitsactivation.error;

import ah0.i0_2;

import ph0.j_2;

import app.base.DefaultFeatureBase;

import oh0.a_2;

    public final class ErrorFinishFunction extends j_2 implements a_2 {
        public ErrorFinishFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
            // All six arguments pass unchanged to the j_2 constructor.
            super(i, obj, cls, str, str2, i2);
        }

        @Override
        public final Object invoke() {
            ((DefaultFeatureBase) this.b).navigateHome();
            return i0_2.a;
        }
    }
