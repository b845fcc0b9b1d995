/*
 * Builds one full screen from a ScreenConfiguration: while isLoading is true it shows only
 * LoadingIndicator inside a full-size box. Otherwise it draws a padded background and lays out an
 * optional close button, an optional ErrorMessageView, an image with title and description, an
 * optional link row and a button, placing them through constraint blocks. ScreenContent first
 * folds each argument into a dirty bitmask, then resolves defaulted arguments, then emits the
 * layout, and finally gives the update scope a lambda that calls ScreenContent again. The measure
 * policy, the content lambda and a helpers-changed callback share a measurer, a scope, a
 * constraint set and two state holders, each built only when x() yields the marker object.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.error.ErrorMessage;
import app.screen.ScreenConfiguration;
import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.Dimens;
import app.theme.TextStyles;

import j2.c6_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import l2.h4_2;
import l2.k_2$a_2$a;
import l2.l4_2;

import q1.b_2$c;

import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

/**
 * Holds ScreenContent as a static method; the class keeps no state of its own.
 */
public final class ScreenContentKt {

    /**
     * changed carries the caller's per-argument flags in 3-bit slots, and defaults has bit 4 for
     * errorMessage, 8 for onLinkClicked and 0x20 for onCloseClicked; a set default bit replaces
     * that argument with null or a no-op lambda, while screenConfiguration, isLoading and
     * onButtonClicked have no default bit and are always used as given.
     */
    public static final void ScreenContent(ScreenConfiguration screenConfiguration, boolean isLoading,
            ErrorMessage errorMessage, Function0<Unit> onLinkClicked, Function0<Unit> onButtonClicked,
            Function0<Unit> onCloseClicked, l2.k_2 composer, int changed, int defaults) {
        l2.n_2 restartComposer = composer.h(1546782769);
        // Slot 0 (bits 0 to 2) belongs to screenConfiguration: 4 when L() returns true, 2 when it
        // returns false. Each later argument takes the next 3-bit slot, so isLoading uses 32/16,
        // errorMessage 256/128, onLinkClicked 2048/1024, onButtonClicked 16384/8192 and
        // onCloseClicked 131072/65536.
        int dirty = changed | (restartComposer.L(screenConfiguration) ? 4 : 2);
        // isLoading is checked through a() only when the caller left its slot (0x30) empty;
        // otherwise the caller's bits in changed stand for it unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.a(isLoading) ? 32 : 16;
        }
        int errorMessageDefault = defaults & 4;
        int dirtyWithError;
        ErrorMessage currentErrorMessage;
        if (errorMessageDefault != 0) {
            // A defaulted argument sets both bits of its slot (0x180 = 256 + 128), so its lower
            // bit still satisfies the bypass test below; the link and close slots do the same with
            // 0xc00 and 0x30000.
            dirtyWithError = dirty | 0x180;
            currentErrorMessage = errorMessage;
        } else {
            currentErrorMessage = errorMessage;
            dirtyWithError = dirty | (restartComposer.L(errorMessage) ? 256 : 128);
        }
        int linkDefault = defaults & 8;
        int dirtyWithLink;
        Function0<Unit> currentOnLinkClicked;
        if (linkDefault != 0) {
            dirtyWithLink = dirtyWithError | 0xc00;
            currentOnLinkClicked = onLinkClicked;
        } else {
            currentOnLinkClicked = onLinkClicked;
            dirtyWithLink = dirtyWithError | (restartComposer.z(onLinkClicked) ? 2048 : 1024);
        }
        int dirtyWithButton = dirtyWithLink | (restartComposer.z(onButtonClicked) ? 16384 : 8192);
        int closeDefault = defaults & 0x20;
        int dirtyAll;
        Function0<Unit> currentOnCloseClicked;
        if (closeDefault != 0) {
            dirtyAll = dirtyWithButton | 0x30000;
            currentOnCloseClicked = onCloseClicked;
        } else {
            currentOnCloseClicked = onCloseClicked;
            dirtyAll = dirtyWithButton | (restartComposer.z(onCloseClicked) ? 131072 : 65536);
        }
        // 0x12493 selects bit 0 plus the lower bit of each of the six slots (2, 16, 128, 1024,
        // 8192, 65536), and 74898 (0x12492) needs all those lower bits set with bit 0 clear. So
        // F() is taken only when every argument check chose the lower value or was defaulted, bit
        // 0 of changed is clear and i() returns true. Example: if L(screenConfiguration) returned
        // true, slot 0 holds 4 instead of 2, bit 1 is missing and the full body runs.
        if ((dirtyAll & 0x12493) == 74898 && restartComposer.i()) {
            restartComposer.F();
        } else {
            // Defaults are resolved only on the path that builds the body; on the F() path the
            // current* variables keep the raw arguments, which the restart lambda then captures.
            if (errorMessageDefault != 0) {
                currentErrorMessage = null;
            }
            // empty is the marker object compared against every x() result below: a match leads to
            // a fresh value being built and passed to r(), any other result is cast and used as
            // is.
            k_2$a_2$a empty = l2.k_2.a_2.a;
            if (linkDefault != 0) {
                // The no-op link handler is built inside its own M()/V(false) bracket and only
                // when x() yields the marker; the close handler below follows the same pattern
                // under its own key.
                restartComposer.M(-537542328);
                Object defaultLinkClick = restartComposer.x();
                if (defaultLinkClick == empty) {
                    defaultLinkClick = (Function0<Unit>) () -> Unit.INSTANCE;
                    restartComposer.r(defaultLinkClick);
                }
                currentOnLinkClicked = (Function0<Unit>) defaultLinkClick;
                restartComposer.V(false);
            }
            if (closeDefault != 0) {
                restartComposer.M(-537540120);
                Object defaultCloseClick = restartComposer.x();
                if (defaultCloseClick == empty) {
                    defaultCloseClick = (Function0<Unit>) () -> Unit.INSTANCE;
                    restartComposer.r(defaultCloseClick);
                }
                currentOnCloseClicked = (Function0<Unit>) defaultCloseClick;
                restartComposer.V(false);
            }
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.a;
            // The outer box fills the available size (fraction 1.0F) with f3.w0_2.d and f3.r1_2.a
            // applied through androidx.compose.foundation.a_2.b; both the loading branch and the
            // content branch are emitted inside it.
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.f_2.c(modifierCompanion,
                    1.0F), f3.w0_2.d, f3.r1_2.a);
            w3.i0_2 boxPolicy = q1.h_2.d(y2.c.a_2.e, false);
            int boxKeyHash = restartComposer.H();
            l2.g2_2 boxLocals = restartComposer.P();
            androidx.compose.ui.e_2 boxMaterialized = androidx.compose.ui.c.c(boxModifier, restartComposer);
            y3.d0_2$a nodeConstructor = y3.g_2.a_2.b_5;
            // Node emission order: D(), then A(nodeConstructor) when the S flag is set or p()
            // otherwise, then measure policy, locals and materialized modifier through l4_2.a. The
            // column, actions column and link row repeat this sequence, checking f() in place of
            // S.
            restartComposer.D();
            if (restartComposer.S) {
                restartComposer.A(nodeConstructor);
            } else {
                restartComposer.p();
            }
            l4_2.a(boxPolicy, restartComposer, y3.g_2.a_2.g_4);
            l4_2.a(boxLocals, restartComposer, y3.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
            // The key hash goes to i1.b_2.d only when S is set or the value from x() differs from
            // boxKeyHash; an equal hash skips that call.
            if (restartComposer.S || !Intrinsics.areEqual(restartComposer.x(), boxKeyHash)) {
                i1.b_2.d(boxKeyHash, restartComposer, boxKeyHash, setKeyHash);
            }
            l4_2.a(boxMaterialized, restartComposer, y3.g_2.a_2.d_4);
            // isLoading is the single switch between the two branches; while it is true nothing
            // from the configuration, the error or the handlers is drawn.
            if (isLoading) {
                restartComposer.M(-860123760);
                LoadingIndicatorKt.LoadingIndicator(null, 0.0F, restartComposer, 0, 3);
                restartComposer.V(false);
            } else {
                restartComposer.M(-859866026);
                // The background fills the area at fraction 1.0F with R.drawable.ic_background
                // loaded through e4.c.a and scaled with w3.h_2.a_2.f; padding is then applied in
                // the order horizontal, vertical, horizontal, vertical.
                androidx.compose.ui.e_2 backgroundModifier = androidx.compose.ui.draw.b_2.a(androidx.compose.foundation.layout.f_2.c(modifierCompanion,
                        1.0F), e4.c.a(fi.eventbrokers.sporttipassimobile.R.drawable.ic_background, restartComposer, 0), null,
                        w3.h_2.a_2.f, 0.0F, null, 54);
                float verticalPadding = Dimens.verticalPadding;
                float horizontalPadding = Dimens.horizontalPadding;
                androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.e_2.f(backgroundModifier,
                        horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                restartComposer.M(-1003410150);
                restartComposer.M(212064437);
                restartComposer.V(false);
                // The density is read on every pass, but it reaches d5.v_2 only when x() yields
                // the marker; a measurer obtained from x() keeps whatever density it was built
                // with.
                x4.c density = (x4.c) restartComposer.m(z3.z1_2.h_4);
                Object rememberedMeasurer = restartComposer.x();
                if (rememberedMeasurer == empty) {
                    rememberedMeasurer = new d5.v_2(density);
                    restartComposer.r(rememberedMeasurer);
                }
                d5.v_2 measurer = (d5.v_2) rememberedMeasurer;
                Object rememberedScope = restartComposer.x();
                if (rememberedScope == empty) {
                    rememberedScope = new d5.j_2();
                    restartComposer.r(rememberedScope);
                }
                d5.j_2 scope = (d5.j_2) rememberedScope;
                Object rememberedRequester = restartComposer.x();
                if (rememberedRequester == empty) {
                    // remeasureRequester starts as Boolean.FALSE; onHelpersChanged flips it and
                    // the measure policy reads it.
                    rememberedRequester = et.r1_2.h(Boolean.FALSE);
                    restartComposer.r(rememberedRequester);
                }
                l2.s1_2 remeasureRequester = (l2.s1_2) rememberedRequester;
                Object rememberedConstraintSet = restartComposer.x();
                if (rememberedConstraintSet == empty) {
                    // The constraint set is built from the same scope object that the content
                    // lambda uses to hand out refs, so both work on one scope.
                    rememberedConstraintSet = new d5.m(scope);
                    restartComposer.r(rememberedConstraintSet);
                }
                d5.m constraintSet = (d5.m) rememberedConstraintSet;
                Object rememberedTracker = restartComposer.x();
                if (rememberedTracker == empty) {
                    Unit unit = Unit.INSTANCE;
                    // contentTracker holds Unit under l2.i2_2.b; the content lambda writes Unit to
                    // it on every pass that is not bypassed and the measure policy reads it.
                    l2.a2_2 trackerState = new l2.a2_2<>(unit, l2.i2_2.b);
                    restartComposer.r(trackerState);
                    rememberedTracker = trackerState;
                }
                l2.s1_2 contentTracker = (l2.s1_2) rememberedTracker;
                // The policy is rebuilt when z(measurer) or d(257) returns true, or on the marker;
                // the non-short-circuit | makes sure both calls run even when the first one is
                // true.
                boolean measurerOrLevelChanged = restartComposer.z(measurer) | restartComposer.d(257);
                Object rememberedPolicy = restartComposer.x();
                if (measurerOrLevelChanged || rememberedPolicy == empty) {
                    // Measures the children through the measurer and places them with the same placeable map.
                    rememberedPolicy = new w3.i0_2() {
                        @Override
                        public final w3.j0_2 d(androidx.compose.ui.layout.t_2 measureScope, List<? extends w3.h0_2> measurables,
                                long constraints) {
                            // A new map per measure pass: measurer.f fills it while measuring, and
                            // the placement lambda hands the same map to measurer.e, so placement
                            // works with exactly the placeables produced by this pass.
                            LinkedHashMap placeableMap = new LinkedHashMap<>();
                            // This read and the later remeasureRequester read discard their
                            // results; they are the only uses of those holders here, while the
                            // content lambda and onHelpersChanged are the writers.
                            contentTracker.getValue();
                            x4.m layoutDirection = measureScope.getLayoutDirection();
                            d5.m currentConstraintSet = constraintSet;
                            // measurer.f receives the constraints, the layout direction from
                            // measureScope and the constraint set, and returns both dimensions
                            // packed into one long.
                            long layoutSize = measurer.f(constraints, layoutDirection, currentConstraintSet, measurables,
                                    placeableMap);
                            remeasureRequester.getValue();
                            Function1<androidx.compose.ui.layout.y_2.a_2, Unit> placement = placementScope -> {
                                measurer.e(placementScope, measurables, placeableMap);
                                return Unit.INSTANCE;
                            };
                            // The high 32 bits give the first size and the low 32 bits the second:
                            // for example 0x0000043800000780 splits into 1080 and 1920.
                            return measureScope.E0((int) (layoutSize >> 32), (int) (layoutSize & 0xffffffffL),
                                    bh0.c0_2.a, placement);
                        }
                    };
                    restartComposer.r(rememberedPolicy);
                }
                w3.i0_2 measurePolicy = (w3.i0_2) rememberedPolicy;
                Object helpersChanged = restartComposer.x();
                if (helpersChanged == empty) {
                    // Flipping the boolean changes the value the measure policy reads, and setting
                    // constraintSet.d to true flags the set itself; the callback goes to E() only
                    // when the helpers hash moved during a content pass.
                    helpersChanged = (Function0<Unit>) () -> {
                        remeasureRequester.setValue(!(Boolean) remeasureRequester.getValue());
                        constraintSet.d = true;
                        return Unit.INSTANCE;
                    };
                    restartComposer.r(helpersChanged);
                }
                Function0 onHelpersChanged = (Function0) helpersChanged;
                boolean measurerChanged = restartComposer.z(measurer);
                Object semanticsBlock = restartComposer.x();
                if (measurerChanged || semanticsBlock == empty) {
                    // The semantics block stores the measurer under d5.y_2.b; it is rebuilt when
                    // z(measurer) returns true or on the marker, so it never holds a measurer
                    // other than the one in use.
                    semanticsBlock = (Function1<g4.j0_2, Unit>) semantics -> {
                        g4.i0_2 designInfoKey = d5.y_2.b;
                        semantics.b(designInfoKey, measurer);
                        return Unit.INSTANCE;
                    };
                    restartComposer.r(semanticsBlock);
                }
                androidx.compose.ui.e_2 layoutModifier = g4.t_2.a(paddedModifier, false, (Function1) semanticsBlock);
                // The current* locals are reassigned above, so Java lambdas cannot capture them;
                // these effectively final copies carry the resolved close handler, error and link
                // handler into the content lambda.
                Function0 closeClick = currentOnCloseClicked;
                ErrorMessage shownError = currentErrorMessage;
                Function0 linkClick = currentOnLinkClicked;
                Function2<l2.k_2, Integer, Unit> layoutContent = (layoutComposer, flags) -> {
                    // The content lambda uses the same bypass pattern on its own flags: value 2 in
                    // the low two bits together with i() true leads to F(), and nothing is
                    // emitted.
                    if ((flags & 3) == 2 && layoutComposer.i()) {
                        layoutComposer.F();
                    } else {
                        contentTracker.setValue(Unit.INSTANCE);
                        d5.j_2 layoutScope = scope;
                        // previousHelpersHash is saved before layoutScope.d() so that the check at
                        // the end of this lambda can tell whether this pass changed scope.b.
                        int previousHelpersHash = layoutScope.b;
                        layoutScope.d();
                        layoutComposer.M(962942240);
                        // closeRef is taken even when closeable is false, because the error
                        // constraint block captures it either way.
                        d5.d_2 closeRef = layoutScope.c();
                        d5.j_2.b_2 refs = layoutScope.e;
                        // The refs holder is created on first need and stored in layoutScope.e;
                        // when created here its this$0 is layoutScope, so all four refs come from
                        // c() on one scope, in the order close, error, text, actions.
                        if (refs == null) {
                            refs = layoutScope.new b_2();
                            layoutScope.e = refs;
                        }
                        d5.j_2 refsScope = refs.this$0;
                        d5.d_2 errorRef = refsScope.c();
                        d5.d_2 textRef = refsScope.c();
                        d5.d_2 actionsRef = refsScope.c();
                        ScreenConfiguration configuration = screenConfiguration;
                        boolean closeable = configuration.closeable;
                        layoutComposer.M(-1908599682);
                        androidx.compose.ui.e_2.a_2 contentModifier = androidx.compose.ui.e_2.a_2.a;
                        k_2$a_2$a emptyValue = l2.k_2.a_2.a;
                        d5.f_2 baseScope;
                        // Only a closeable configuration emits the close icon; baseScope is
                        // layoutScope in both branches and is read again for the helpers check at
                        // the end.
                        if (closeable) {
                            layoutComposer.M(-1908596014);
                            Object closeConstraints = layoutComposer.x();
                            if (closeConstraints == emptyValue) {
                                // The close block links the element's e anchor to the parent's c.d
                                // with 6; it captures nothing, so it is built only on the marker.
                                closeConstraints = (Function1<d5.c, Unit>) constrain -> {
                                    d5.s_2.a(constrain.e, constrain.c.d, 6);
                                    return Unit.INSTANCE;
                                };
                                layoutComposer.r(closeConstraints);
                            }
                            Function1 closeBlock = (Function1) closeConstraints;
                            layoutComposer.G();
                            androidx.compose.ui.e_2 closeModifier = d5.j_2.b(contentModifier, closeRef, closeBlock);
                            float iconSize = Dimens.iconSize;
                            Function0 onClose = closeClick;
                            baseScope = layoutScope;
                            ScreenIconButtonKt.ScreenIconButton(closeModifier,
                                    fi.eventbrokers.sporttipassimobile.R.drawable.ic_screen_close, iconSize, onClose,
                                    layoutComposer, 384, 0);
                        } else {
                            baseScope = layoutScope;
                        }
                        layoutComposer.G();
                        layoutComposer.M(-1908585332);
                        ErrorMessage message = shownError;
                        // A null error, whether passed in or resolved from defaults bit 4, emits
                        // no error view and skips its constraint block entirely.
                        if (message != null) {
                            layoutComposer.M(836875388);
                            // The block reads closeable and closeRef, so it is rebuilt when
                            // a(closeable) or L(closeRef) returns true; in both cases it anchors
                            // with 4.
                            boolean errorChanged = layoutComposer.a(closeable) | layoutComposer.L(closeRef);
                            Object errorConstraints = layoutComposer.x();
                            if (errorChanged || errorConstraints == emptyValue) {
                                // Below the close button when it is shown, else at the top of the parent.
                                errorConstraints = (Function1<d5.c, Unit>) constrain -> {
                                    d5.e_2 top = constrain.e;
                                    d5.f_2.a_2 anchor = closeable ? closeRef.f : constrain.c.d;
                                    float margin = Dimens.iconSize;
                                    d5.s_2.a(top, anchor, 4);
                                    return Unit.INSTANCE;
                                };
                                layoutComposer.r(errorConstraints);
                            }
                            Function1 errorBlock = (Function1) errorConstraints;
                            layoutComposer.G();
                            ErrorMessageViewKt.ErrorMessageView(d5.j_2.b(contentModifier, errorRef, errorBlock), message,
                                    null, 1, false, null, false, false, null, layoutComposer, 3072, 500);
                        }
                        layoutComposer.G();
                        layoutComposer.M(-1908567200);
                        boolean actionsChanged = layoutComposer.L(actionsRef);
                        Object textConstraints = layoutComposer.x();
                        // The text block links e to the parent's c.d and g to actionsRef.d, so
                        // where the text column lands depends on the actions column; L(actionsRef)
                        // decides whether it is rebuilt.
                        if (actionsChanged || textConstraints == emptyValue) {
                            textConstraints = (Function1<d5.c, Unit>) constrain -> {
                                d5.s_2.a(constrain.e, constrain.c.d, 6);
                                d5.s_2.a(constrain.g, actionsRef.d, 6);
                                return Unit.INSTANCE;
                            };
                            layoutComposer.r(textConstraints);
                        }
                        Function1 textBlock = (Function1) textConstraints;
                        layoutComposer.G();
                        androidx.compose.ui.e_2 textModifier = d5.j_2.b(contentModifier, textRef, textBlock);
                        b_2$c verticalArrangement = q1.b_2.e;
                        y2.e_2.a_2 horizontalAlignment = y2.c.a_2.m;
                        // Column of image, title and description, arranged with q1.b_2.e and
                        // aligned with y2.c.a_2.m; that alignment is reused by the actions column.
                        q1.u_2 columnPolicy = q1.s_2.a(verticalArrangement, horizontalAlignment, layoutComposer, 6);
                        int columnKeyHash = layoutComposer.H();
                        l2.g2_2 columnLocals = layoutComposer.o();
                        androidx.compose.ui.e_2 columnMaterialized = androidx.compose.ui.c.c(textModifier, layoutComposer);
                        y3.d0_2$a nodeFactory = y3.g_2.a_2.b_5;
                        // j() must be non-null before a node is emitted; otherwise e3.d_2.e()
                        // runs, and if it returns, throw null raises a NullPointerException.
                        if (layoutComposer.j() == null) {
                            e3.d_2.e();
                            throw null;
                        }
                        layoutComposer.D();
                        if (layoutComposer.f()) {
                            layoutComposer.A(nodeFactory);
                        } else {
                            layoutComposer.p();
                        }
                        g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
                        l4_2.a(columnPolicy, layoutComposer, setMeasurePolicy);
                        g_2$a_2$f setLocals = y3.g_2.a_2.f_4;
                        l4_2.a(columnLocals, layoutComposer, setLocals);
                        g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
                        if (layoutComposer.f() || !Intrinsics.areEqual(layoutComposer.x(), columnKeyHash)) {
                            i1.x2_2.c(columnKeyHash, layoutComposer, columnKeyHash, setCompositeKeyHash);
                        }
                        g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
                        l4_2.a(columnMaterialized, layoutComposer, setModifier);
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.f_2.a;
                        j2.q2_2.a(e4.c.a(configuration.imageRes, layoutComposer, 0), null, fillMaxWidth, f3.w0_2.h,
                                layoutComposer, 3504, 0);
                        float columnPadding = Dimens.verticalPadding;
                        // The title gets Dimens.verticalPadding and Dimens.textSpacing through the
                        // masked padding call (mask 5) and then fillMaxWidth; the description
                        // below gets only fillMaxWidth.
                        androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.e_2.g(contentModifier,
                                0.0F, columnPadding, 0.0F, Dimens.textSpacing, 5).n(fillMaxWidth);
                        String title = e4.f_2.a(configuration.titleRes, layoutComposer);
                        long textColor = ColorPalette.text;
                        h4_2 localTypography = TextStyles.typographyCache;
                        // Both texts use ColorPalette.text and read the typography from
                        // m(TextStyles.typographyCache): heading for the title, body for the
                        // description.
                        j4.x1_2 titleStyle = ((AppTypography) layoutComposer.m(localTypography)).heading;
                        c6_2.b(title, titleModifier, textColor, 0L, 0L, null, new u4.h_2(3), 0L, 0, false, 0, 0, null,
                                titleStyle, layoutComposer, 432, 0, 65016);
                        String description = e4.f_2.a(configuration.descriptionRes, layoutComposer);
                        j4.x1_2 bodyStyle = ((AppTypography) layoutComposer.m(localTypography)).body;
                        c6_2.b(description, fillMaxWidth, textColor, 0L, 0L, null, new u4.h_2(3), 0L, 0, false, 0, 0,
                                null, bodyStyle, layoutComposer, 432, 0, 65016);
                        // s() is matched with the D() that began the column, before the actions
                        // block starts.
                        layoutComposer.s();
                        layoutComposer.M(-1908519344);
                        Object actionsConstraints = layoutComposer.x();
                        if (actionsConstraints == emptyValue) {
                            actionsConstraints = (Function1<d5.c, Unit>) constrain -> {
                                // The actions block links its g anchor to the parent's c.f, and
                                // the text block references actionsRef.d, so the two columns are
                                // chained.
                                d5.s_2.a(constrain.g, constrain.c.f, 6);
                                return Unit.INSTANCE;
                            };
                            layoutComposer.r(actionsConstraints);
                        }
                        Function1 actionsBlock = (Function1) actionsConstraints;
                        layoutComposer.G();
                        androidx.compose.ui.e_2 actionsModifier = d5.j_2.b(contentModifier, actionsRef, actionsBlock);
                        // The actions column is arranged with q1.b_2.c and shares the column's
                        // alignment; it holds the optional link row followed by the button.
                        q1.u_2 actionsPolicy = q1.s_2.a(q1.b_2.c, horizontalAlignment, layoutComposer, 0);
                        int actionsKeyHash = layoutComposer.H();
                        l2.g2_2 actionsLocals = layoutComposer.o();
                        androidx.compose.ui.e_2 actionsMaterialized = androidx.compose.ui.c.c(actionsModifier,
                                layoutComposer);
                        if (layoutComposer.j() == null) {
                            e3.d_2.e();
                            throw null;
                        }
                        layoutComposer.D();
                        if (layoutComposer.f()) {
                            layoutComposer.A(nodeFactory);
                        } else {
                            layoutComposer.p();
                        }
                        l4_2.a(actionsPolicy, layoutComposer, setMeasurePolicy);
                        l4_2.a(actionsLocals, layoutComposer, setLocals);
                        if (layoutComposer.f() || !Intrinsics.areEqual(layoutComposer.x(), actionsKeyHash)) {
                            i1.x2_2.c(actionsKeyHash, layoutComposer, actionsKeyHash, setCompositeKeyHash);
                        }
                        l4_2.a(actionsMaterialized, layoutComposer, setModifier);
                        ScreenConfiguration.Link link = configuration.link;
                        layoutComposer.M(836946737);
                        // Link.None suppresses the whole row; any other Link emits clickable text
                        // plus an optional icon, wired to the resolved linkClick.
                        if (!(link instanceof ScreenConfiguration.Link.None)) {
                            layoutComposer.M(836948394);
                            Object interactionSource = layoutComposer.x();
                            if (interactionSource == emptyValue) {
                                interactionSource = new o1.j_2();
                                layoutComposer.r(interactionSource);
                            }
                            o1.i_2 linkInteractions = (o1.i_2) interactionSource;
                            layoutComposer.G();
                            // The row modifier adds Dimens.verticalPadding through mask 7, applies
                            // f_2.n with 3 and an alignment element with y2.c.a_2.n, then
                            // androidx.compose.foundation.b_2.b with the interaction source and
                            // linkClick.
                            androidx.compose.ui.e_2 linkModifier = androidx.compose.foundation.b_2.b(androidx.compose.foundation.layout.f_2.n(androidx.compose.foundation.layout.e_2.g(contentModifier,
                                    0.0F, 0.0F, 0.0F, columnPadding, 7), 3).n(new HorizontalAlignElement(y2.c.a_2.n)),
                                    linkInteractions, null, false, null, null, linkClick, 28);
                            q1.b2_2 rowPolicy = q1.z1_2.a(q1.b_2.a, y2.c.a_2.k, layoutComposer, 48);
                            int rowKeyHash = layoutComposer.H();
                            l2.g2_2 rowLocals = layoutComposer.o();
                            androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c.c(linkModifier, layoutComposer);
                            if (layoutComposer.j() == null) {
                                e3.d_2.e();
                                throw null;
                            }
                            layoutComposer.D();
                            if (layoutComposer.f()) {
                                layoutComposer.A(nodeFactory);
                            } else {
                                layoutComposer.p();
                            }
                            l4_2.a(rowPolicy, layoutComposer, setMeasurePolicy);
                            l4_2.a(rowLocals, layoutComposer, setLocals);
                            if (layoutComposer.f() || !Intrinsics.areEqual(layoutComposer.x(), rowKeyHash)) {
                                i1.x2_2.c(rowKeyHash, layoutComposer, rowKeyHash, setCompositeKeyHash);
                            }
                            l4_2.a(rowMaterialized, layoutComposer, setModifier);
                            j4.x1_2 linkStyle;
                            // highlighted picks the body style with u4.i_2.c added; otherwise the
                            // label style is used; both are recolored with f3.w0_2.d through
                            // j4.x1_2.a and mask 16740350.
                            if (link.highlighted) {
                                layoutComposer.M(1140220966);
                                linkStyle = j4.x1_2.a(((AppTypography) layoutComposer.m(localTypography)).body,
                                        f3.w0_2.d, 0L, null, null, null, 0L, u4.i_2.c, 0L, null, null, 16740350);
                                layoutComposer.G();
                            } else {
                                layoutComposer.M(1140569437);
                                linkStyle = j4.x1_2.a(((AppTypography) layoutComposer.m(localTypography)).label,
                                        f3.w0_2.d, 0L, null, null, null, 0L, null, 0L, null, null, 16740350);
                                layoutComposer.G();
                            }
                            c6_2.b(e4.f_2.a(link.textRes, layoutComposer), null, 0L, 0L, 0L, null, null, 0L, 0, false,
                                    0, 0, null, linkStyle, layoutComposer, 0, 0, 65534);
                            Number iconRes = link.iconRes;
                            layoutComposer.M(-1487209926);
                            // iconRes is a nullable Number: null emits no icon, otherwise
                            // intValue() gives the drawable id, padded by Dimens.itemSpacing.
                            if (iconRes != null) {
                                j2.q2_2.a(e4.c.a(iconRes.intValue(), layoutComposer, 0), null,
                                        androidx.compose.foundation.layout.e_2.g(contentModifier, Dimens.itemSpacing, 0.0F,
                                        0.0F, 0.0F, 14), f3.w0_2.d, layoutComposer, 3504, 0);
                            }
                            layoutComposer.G();
                            layoutComposer.s();
                        }
                        layoutComposer.G();
                        q1.t1_2 buttonPadding = j2.i0_2.a;
                        j2.w0_2 buttonColors = j2.i0_2.a(f3.w0_2.d, 0L, 0L, layoutComposer, 6, 14);
                        // The button modifier sets the height to Dimens.buttonHeight, fills the
                        // width, and passes the literal string through
                        // androidx.compose.ui.platform.d_2.a; w1.f_2.a(50) supplies the shape.
                        androidx.compose.ui.e_2 buttonModifier = androidx.compose.ui.platform.d_2.a(androidx.compose.foundation.layout.f_2.b(contentModifier,
                                0.0F, Dimens.buttonHeight, 1).n(fillMaxWidth), "pinContinueButton");
                        w1.e_2 buttonShape = w1.f_2.a(50);
                        Function3<q1.c2_2, l2.k_2, Integer, Unit> buttonText = (rowScope, buttonComposer, buttonFlags) -> {
                            // Button content flags use 0x11: value 16 together with i() true leads
                            // to F() and no label is drawn.
                            if ((buttonFlags & 0x11) == 16 && buttonComposer.i()) {
                                buttonComposer.F();
                            } else {
                                // Uppercasing with Locale.ROOT keeps the label the same on every
                                // device locale, so locales with their own casing rules still give
                                // plain uppercase letters.
                                String label = e4.f_2.a(configuration.button.textRes, buttonComposer)
                                        .toUpperCase(Locale.ROOT);
                                c6_2.b(label, null, ColorPalette.buttonText, 0L, 0L, null, new u4.h_2(3), 0L, 0, false,
                                        0, 0, null,
                                        ((AppTypography) buttonComposer.m(TextStyles.typographyCache)).label,
                                        buttonComposer, 384, 0, 65018);
                            }
                            return Unit.INSTANCE;
                        };
                        t2.e_2 buttonContent = t2.f_2.b(192165267, buttonText, layoutComposer);
                        // onButtonClicked goes straight to the button; unlike the link and close
                        // handlers it has no default bit.
                        j2.o0_2.a(onButtonClicked, buttonModifier, false, null, null, buttonShape, null, buttonColors,
                                null, buttonContent, layoutComposer, 805306416, 348);
                        layoutComposer.s();
                        layoutComposer.G();
                        // Helpers changed since the last pass: request a remeasure after composition.
                        if (baseScope.b != previousHelpersHash) {
                            l2.r0_2 sideEffect = l2.u0_2.a;
                            layoutComposer.E(onHelpersChanged);
                        }
                    }
                    return Unit.INSTANCE;
                };
                // The constraint layout combines the semantics-wrapped modifier, the content
                // lambda wrapped by t2.f_2.b under key 1200550679, and the measure policy built
                // above.
                w3.z_2.a(layoutModifier, t2.f_2.b(1200550679, layoutContent, restartComposer), measurePolicy,
                        restartComposer, 48);
                // These two V(false) calls pair with M(-1003410150) and M(-859866026) opened for
                // this branch; M(212064437) was closed right after it was opened.
                restartComposer.V(false);
                restartComposer.V(false);
            }
            restartComposer.V(true);
        }
        // X() may return null, in which case no restart lambda is set.
        l2.p2_2 updateScope = restartComposer.X();
        if (updateScope != null) {
            ErrorMessage finalErrorMessage = currentErrorMessage;
            Function0<Unit> finalOnLinkClicked = currentOnLinkClicked;
            Function0<Unit> finalOnCloseClicked = currentOnCloseClicked;
            // Recomposes this screen with the same arguments when its scope is invalidated.
            updateScope.d = (Function2<l2.k_2, Integer, Unit>) (recomposer, updatedFlags) -> {
                // Passing changed | 1 sets bit 0, which the bypass mask requires to be clear, so
                // the restarted call never takes the F() path; defaults is passed unchanged, so
                // defaulted arguments are resolved again.
                ScreenContent(screenConfiguration, isLoading, finalErrorMessage, finalOnLinkClicked, onButtonClicked,
                        finalOnCloseClicked, recomposer, changed | 1, defaults);
                return Unit.INSTANCE;
            };
        }
    }
}
