/*
 * Lays out the agreement content and a continue button with constraint lambdas:
 * ConstrainTopToBottom for the content and ConstrainBottomToTop for the button. Content keeps its
 * helpers in composer slots: a v_2 measurer, a d5.j_2 scope, a boolean flag, a d5.m built on that
 * scope and a tracker state. It builds a measure policy that measures through measurer.f and
 * places through LegalAgreementPanelCallback. ConstraintContent composes the children and compares
 * scope.b before and after. When the value differs, it hands remeasure to k_2.E, which flips the
 * flag and sets d on the d5.m to true.
 */
package legal.onboarding;

import ah0.Unit;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.layout.t_2;

import app.theme.Spacing;

import app.collections.c0_2;

import d5.v_2;
import d5.y_2;

import privifen.LegalAgreementData;
import privifen.LegalAgreementState;

import i1.x2_2;

import java.util.LinkedHashMap;
import java.util.List;

import l2.a2_2;
import l2.g2_2;
import l2.i2_2;
import l2.k_2$a_2$a;
import l2.l4_2;
import l2.p2_2;
import l2.r0_2;
import l2.s1_2;
import l2.u0_2;

import oh0.Function0;
import oh0.Function1;
import oh0.Function2;

import ph0.Intrinsics;
import ph0.Lambda;

import q1.s_2;
import q1.u_2;

import compose.content.h0_2;
import compose.content.j0_2;
import compose.content.z_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;

import z3.z1_2;

public final class LegalAgreementPanel {
    public static final void Content(
            final LegalAgreementState legalAgreementStates,
            final Function2<? super LegalAgreementData, ? super Boolean, Unit> onToggleChange,
            final Function1<? super String, Unit> handleLegalAgreementClick,
            final Function0<Unit> onContinueClicked,
            l2.k_2 composer,
            final int i
    ) {
        final l2.n_2 composerB = composer.h(-464698731);
        // There are four fields, at 0x2/0x4, 0x10/0x20, 0x80/0x100 and 0x400/0x800. The skip test
        // masks bit 0x1 plus each lower bit and needs 0x492, the same rule as
        // LegalAgreementLayout.
        int i2 = i | (composerB.z(legalAgreementStates) ? 0x4 : 0x2);
        i2 |= composerB.z(onToggleChange) ? 0x20 : 0x10;
        i2 |= composerB.z(handleLegalAgreementClick) ? 0x100 : 0x80;
        i2 |= composerB.z(onContinueClicked) ? 0x800 : 0x400;
        if ((i2 & 0x493) == 0x492 && composerB.i()) {
            composerB.F();
        }
        else {
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.f_2.m(androidx.compose.foundation.layout.f_2.a);
            composerB.M(-1003410150);
            composerB.M(212064437);
            composerB.V(false);
            // The density is read on every run, but it only reaches the measurer when the measurer
            // is first created. Later density values do not reach the cached v_2.
            x4.c density = (x4.c) composerB.m(z1_2.h_4);
            Object object = composerB.x();
            // Each x()/r() pair below creates its object only when x() returns the sentinel
            // l2.k_2.a_2.a and stores it with r(). Otherwise the value x() returned is used as is.
            k_2$a_2$a empty = l2.k_2.a_2.a;
            if (object == empty) {
                object = new v_2(density);
                composerB.r(object);
            }
            final v_2 measurer = (v_2) object;
            Object object2 = composerB.x();
            if (object2 == empty) {
                object2 = new d5.j_2();
                composerB.r(object2);
            }
            final d5.j_2 layoutScope = (d5.j_2) object2;
            Object object3 = composerB.x();
            if (object3 == empty) {
                object3 = et.r1_2.h(Boolean.FALSE);
                composerB.r(object3);
            }
            final s1_2 remeasureRequested = (s1_2) object3;
            Object object4 = composerB.x();
            if (object4 == empty) {
                // The d5.m wraps the same layoutScope instance that ConstraintContent later calls
                // d() on and takes its two references from.
                object4 = new d5.m(layoutScope);
                composerB.r(object4);
            }
            final d5.m constraintSet = (d5.m) object4;
            Object object5 = composerB.x();
            if (object5 == empty) {
                Unit unit = Unit.INSTANCE;
                // The tracker starts with Unit and i2_2.b. ConstraintContent writes Unit to it on
                // each non-skipped run, and the measure policy reads it.
                a2_2 trackerState = new a2_2<>(unit, i2_2.b);
                composerB.r(trackerState);
                object5 = trackerState;
            }
            final s1_2 contentTracker = (s1_2) object5;
            // The policy is rebuilt when z(measurer) or d(0x101) returns true, or when its slot is
            // empty. Otherwise the stored instance is kept.
            boolean z = composerB.z(measurer) | composerB.d(0x101);
            Object object6 = composerB.x();
            if ((z) || (object6 == empty)) {
                object6 = new w3.i0_2() {
                    @Override
                    public final j0_2 d(t_2 measureScope, List<? extends h0_2> list, long constraints) {
                        // A new map is made for each measure pass and handed to measurer.f. The
                        // same map goes into LegalAgreementPanelCallback, so placement receives
                        // the map from this pass.
                        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                        // Both state reads discard their value: contentTracker is read before
                        // measuring and remeasureRequested after. These are the states
                        // ConstraintContent and ToggleRemeasure write.
                        contentTracker.getValue();
                        x4.m layoutDirection = measureScope.getLayoutDirection();
                        d5.m set = constraintSet;
                        // For example, a size of 0x0000019000000320 unpacks below to a width of
                        // 400 and a height of 800.
                        long size = measurer.f(constraints, layoutDirection, set, list, linkedHashMap);
                        remeasureRequested.getValue();
                        LegalAgreementPanelCallback callback = new LegalAgreementPanelCallback(measurer, list, linkedHashMap);
                        // The measured size packs the width in the high 32 bits and the height in the low 32 bits
                        return measureScope.E0(
                                (int) (size >> 32), (int) (size & 0xffffffffL), c0_2.a, callback);
                    }
                };
                composerB.r(object6);
            }
            final w3.i0_2 measurePolicy = (w3.i0_2) object6;
            Object object7 = composerB.x();
            if (object7 == empty) {
                // Created once and cached. Each call inverts remeasureRequested, starting from
                // false, so calls alternate true, false, true, and it always sets the d5.m's d to
                // true.
                final class ToggleRemeasure extends Lambda implements Function0 {
                    public ToggleRemeasure() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        s1_2 state = remeasureRequested;
                        state.setValue(!(Boolean) state.getValue());
                        constraintSet.d = true;
                        return Unit.INSTANCE;
                    }
                }

                object7 = new ToggleRemeasure();
                composerB.r(object7);
            }
            final Function0 remeasure = (Function0) object7;
            // This lambda captures measurer and is rebuilt whenever z(measurer) returns true. It
            // passes y_2.b and the measurer to b on the object it receives.
            boolean z2 = composerB.z(measurer);
            Object object8 = composerB.x();
            if ((z2) || (object8 == empty)) {
                final class DesignInfoSemantics extends Lambda implements Function1 {
                    public DesignInfoSemantics() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        ((g4.j0_2) obj).b(y_2.b, measurer);
                        return Unit.INSTANCE;
                    }
                }

                object8 = new DesignInfoSemantics();
                composerB.r(object8);
            }
            // Unlike the cached lambdas above, a new instance is made on every non-skipped run of
            // Content and wrapped by t2.f_2.b under key 1200550679.
            final class ConstraintContent extends Lambda implements Function2 {
                public ConstraintContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object msg, Object event) {
                    l2.k_2 k_2 = (l2.k_2) msg;
                    if ((((Number) event).intValue() & 0x3) == 0x2 && k_2.i()) {
                        k_2.F();
                    }
                    else {
                        // The tracker is written before the scope is touched, on every run that is
                        // not skipped by the bit test above.
                        contentTracker.setValue(Unit.INSTANCE);
                        d5.j_2 scope = layoutScope;
                        // scope.b is captured before scope.d() and the children, so the test at
                        // the end compares it with the value after the children are composed.
                        int previousHelpersHash = scope.b;
                        scope.d();
                        k_2.M(-1531543535);
                        d5.j_2.b_2 refs = scope.e;
                        // The b_2 holder is created on the first run and kept in scope.e, so later
                        // runs reuse it.
                        if (refs == null) {
                            refs = scope.new b_2();
                            scope.e = refs;
                        }
                        d5.j_2 refsOwner = refs.this$0;
                        // Each run takes two references from the holder's owning scope in a fixed
                        // order: contentRef first, then buttonRef.
                        d5.d_2 contentRef = refsOwner.c();
                        d5.d_2 buttonRef = refsOwner.c();
                        FillElement modifierFillMaxWidth = androidx.compose.foundation.layout.f_2.a;
                        k_2.M(227694577);
                        // ConstrainTopToBottom captures buttonRef, so it is rebuilt whenever
                        // L(buttonRef) returns true. ConstrainBottomToTop captures nothing and is
                        // stored once.
                        boolean zL = k_2.L(buttonRef);
                        Object object = k_2.x();
                        k_2$a_2$a emptyValue = l2.k_2.a_2.a;
                        if (zL || object == emptyValue) {
                            object = new ConstrainTopToBottom(buttonRef);
                            k_2.r(object);
                        }
                        Function1 constrainTopToBottom = (Function1) object;
                        k_2.G();
                        // The content modifier applies the ConstrainTopToBottom lambda through
                        // d5.j_2.b, then the et.i0_2 pair, then e_2.g with Spacing.itemSpacing as
                        // its only non-zero float and 13 as its final int.
                        androidx.compose.ui.e_2 modifierG = androidx.compose.foundation.layout.e_2.g(et.i0_2.e(d5.j_2.b(modifierFillMaxWidth,
                                contentRef, constrainTopToBottom), et.i0_2.c(k_2)), 0.0f, Spacing.itemSpacing, 0.0f, 0.0f, 13);
                        u_2 u_2A = s_2.a(q1.b_2.c, y2.c.a_2.m, k_2, 0);
                        int iHashCode = Long.hashCode(k_2.k());
                        g2_2 g2_2P = k_2.o();
                        androidx.compose.ui.e_2 modifierC = androidx.compose.ui.c.c(modifierG, k_2);
                        y3.g_2.o0.getClass();
                        d0_2$a d0_2$a = y3.g_2.a_2.b_5;
                        // A null j() never reaches D(): e3.d_2.e() is called, and if it returns,
                        // throw null raises a NullPointerException.
                        if (k_2.j() == null) {
                            e3.d_2.e();
                            throw null;
                        }
                        k_2.D();
                        // This body reads the flag and hash through f() and k() on l2.k_2, where
                        // LegalAgreementLayout reads the S and T fields.
                        if (k_2.f()) {
                            k_2.A(d0_2$a);
                        }
                        else {
                            k_2.p();
                        }
                        l4_2.a(u_2A, k_2, y3.g_2.a_2.g_4);
                        l4_2.a(g2_2P, k_2, y3.g_2.a_2.f_4);
                        g_2$a_2$a g_2$a_2$a = y3.g_2.a_2.j;
                        // The j setter runs only when f() is true or the hash stored through x()
                        // differs from the current one.
                        if (k_2.f() || !Intrinsics.areEqual(k_2.x(), iHashCode)) {
                            x2_2.c(iHashCode, k_2, iHashCode, g_2$a_2$a);
                        }
                        l4_2.a(modifierC, k_2, y3.g_2.a_2.d_4);
                        LegalAgreementState legalAgreementState = legalAgreementStates;
                        PrivacyTextKt.PrivacyText(legalAgreementState.privacyText, k_2, 0);
                        // The final int is 0, so AgreementList receives no change bits from this
                        // panel. LegalAgreementLayout, by contrast, shifts its own fields in.
                        AgreementListKt.AgreementList(legalAgreementState.getAgreementItems(), handleLegalAgreementClick, onToggleChange, k_2, 0);
                        // The button is composed after s(), outside the D() to s() span that holds
                        // the privacy text and the agreement list.
                        k_2.s();
                        boolean canContinue = legalAgreementState.canContinue;
                        // Spacing.sectionSpacing is the fourth float with mask 7 (0b0111), the
                        // same pattern LegalAgreementLayout uses for its title.
                        androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.e_2.g(modifierFillMaxWidth, 0.0f, 0.0f, 0.0f,
                                Spacing.sectionSpacing, 7);
                        k_2.M(227727131);
                        Object object2 = k_2.x();
                        if (object2 == emptyValue) {
                            object2 = ConstrainBottomToTop.INSTANCE;
                            k_2.r(object2);
                        }
                        Function1 constrainBottomToTop = (Function1) object2;
                        k_2.G();
                        // canContinue is passed straight from the state. This panel applies no
                        // loading check, unlike LegalAgreementLayout's surface.
                        ContinueButtonKt.ContinueButton(0, d5.j_2.b(buttonModifier, buttonRef, constrainBottomToTop), k_2, onContinueClicked, canContinue);
                        // This G() closes the M(-1531543535) opened before the references were
                        // taken. The inner M/G pairs for 227694577 and 227727131 each wrap one
                        // cached constraint lambda.
                        k_2.G();
                        // Helpers changed during composition: ask for another measure pass
                        if (scope.b != previousHelpersHash) {
                            r0_2 effectScope = u0_2.a;
                            k_2.E(remeasure);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }

            // The semantics lambda is added through g4.t_2.a with false. ConstraintContent
            // supplies the children and measurePolicy is passed in the same call, with 48 as the
            // fixed final int.
            z_2.a(g4.t_2.a(modifier, false, (Function1) object8), t2.f_2.b(1200550679, new ConstraintContent(), composerB),
                    measurePolicy, composerB, 48);
            composerB.V(false);
        }
        // This runs on both paths and stores a ConsentContentLambda built from this call's own
        // arguments and the original i.
        p2_2 recomposeScopeX = composerB.X();
        if (recomposeScopeX != null) {
            recomposeScopeX.d = new ConsentContentLambda(
                    legalAgreementStates,
                    onToggleChange,
                    handleLegalAgreementClick,
                    onContinueClicked,
                    i);
        }
    }
}
