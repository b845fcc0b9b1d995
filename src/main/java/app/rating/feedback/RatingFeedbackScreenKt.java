/*
 * Draws the rating and feedback screen from plain arguments. A ContentBox holds a column with an
 * optional close icon. Below it sits a full-width inner column with the title, a row of one
 * RatingTypeButton per rating and, when allowFeedback is true, the FeedbackForm. The screen keeps
 * no rating or message state of its own: taps and edits go to objects built from the callbacks
 * passed in, and the close and per-rating objects are rebuilt only when their inputs change. After
 * drawing, a RatingFeedbackContentWrapper holding every argument is registered.
 */
package app.rating.feedback;

import ah0.i0_2;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.collections.s_2;
import app.collections.t_2;

import app.ui.compose.ContentBoxKt;

import f3.n0_2;

import i1.x2_2;

import j2.c6_2;

import java.util.ArrayList;
import java.util.List;

import l1.d1_2;

import l2.g2_2;
import l2.k_2$a_2$a;
import l2.l4_2;
import l2.p2_2;

import q1.b2_2;
import q1.b_2$k;
import q1.u_2;
import q1.z1_2;

import veldatix.UserRating;

import app.theme.AppTypography;
import app.theme.ColorPalette;
import theme.Spacing;
import theme.TypographyKt;

import y3.d0_2$a;
import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

public final class RatingFeedbackScreenKt {
    /**
     * Four ratings in the order SAD, MEH, GOOD, GREAT, built with the UserRating constructor that
     * takes a sentiment and an int.
     */
    public static final List<UserRating> defaultUserRatings = s_2.i(new UserRating[]{new UserRating(UserRating.Sentiment.SAD, 6),
            new UserRating(UserRating.Sentiment.MEH, 6), new UserRating(UserRating.Sentiment.GOOD, 4),
            new UserRating(UserRating.Sentiment.GREAT, 6)});

    public static final void RatingFeedbackScreen(int titleRes, boolean allowFeedback, String userFeedbackMessage,
            List<UserRating> userRatings, oh0.l_2<? super UserRating, i0_2> selectUserRating,
            oh0.l_2<? super String, i0_2> onUserFeedbackMessageChanged, oh0.a_2<i0_2> sendFeedback,
            oh0.a_2<i0_2> onDismissed, l2.k_2 composer, int changed) {
        // onDismissed is the only callback not passed to ph0.k_2.h, because null is accepted there
        // and means no close icon is drawn.
        ph0.k_2.h(userFeedbackMessage, "userFeedbackMessage");
        ph0.k_2.h(userRatings, "userRatings");
        ph0.k_2.h(selectUserRating, "selectUserRating");
        ph0.k_2.h(onUserFeedbackMessageChanged, "onUserFeedbackMessageChanged");
        ph0.k_2.h(sendFeedback, "sendFeedback");
        l2.n_2 restartComposer = composer.h(-2120701377);
        // Each argument adds one of two bits, such as 4 or 2 for titleRes, and the mask 0x492493
        // keeps bit 0 plus the lower bit of each pair. When every check takes its false branch the
        // sum is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304 = 4793490, the match value,
        // so the body is skipped if restartComposer.i() also holds. A true branch sets the upper
        // bit instead, and bit 0 in changed adds an extra bit, so either one makes the screen
        // draw.
        if (((changed | (restartComposer.d(titleRes) ? 4 : 2) | (restartComposer.a(allowFeedback) ? 32 : 16)
                | (restartComposer.L(userFeedbackMessage) ? 256 : 128) | (restartComposer.z(userRatings) ? 2048 : 1024)
                | (restartComposer.z(selectUserRating) ? 16384 : 8192)
                | (restartComposer.z(onUserFeedbackMessageChanged) ? 131072 : 65536)
                | (restartComposer.z(sendFeedback) ? 1048576 : 524288)
                | (restartComposer.z(onDismissed) ? 8388608 : 4194304)) & 0x492493) == 4793490 && restartComposer.i()) {
            restartComposer.F();
        } else {
            // Each button's width is the screen width in dp minus 84, split evenly over the
            // ratings; 360 dp with four ratings gives (360 - 84) / 4 = 69. The division is in
            // float, so an empty list yields a non-finite value instead of throwing, and then no
            // button uses it.
            float itemWidth = ((float) ((Configuration) restartComposer.m(AndroidCompositionLocals_androidKt.a_6)).screenWidthDp - 84)
                    / userRatings.size();
            restartComposer.M(1234454992);
            Object remembered = restartComposer.x();
            // The object from x() is reused unless it is the sentinel l2.k_2.a_2.a, in which case
            // one is built with l.s_2.d. It is later handed to the close icon's clickable
            // modifier.
            o1.i_2 interactionSource = (o1.i_2) (remembered == l2.k_2.a_2.a ? l.s_2.d(restartComposer) : remembered);
            restartComposer.V(false);
            float topPadding = Spacing.large;
            // Everything below is drawn inside ContentBox through the lambda given to t2.f_2.b,
            // with a modifier built from topPadding (Spacing.large).
            ContentBoxKt.ContentBox(48, 0,
                    androidx.compose.foundation.layout.e_2.g(androidx.compose.ui.e_2.a_2.a, 0.0F, topPadding, 0.0F, 0.0F, 13),
                    restartComposer, t2.f_2.b(-1239288802, new oh0.p_2() {
                @Override
                public final Object y(Object composerArg, Object changedArg) {
                    l2.k_2 content = (l2.k_2) composerArg;
                    // The body is skipped with F() only when the low two bits of changedArg are
                    // exactly 2 and content.i() is true; 0, 1 or 3 always redraws.
                    if ((((Number) changedArg).intValue() & 3) == 2 && content.i()) {
                        content.F();
                    } else {
                        // Outer column: optional close button, then the title, ratings and feedback form
                        b_2$k verticalArrangement = q1.b_2.c;
                        u_2 columnPolicy = q1.s_2.a(verticalArrangement, y2.c.a_2.m, content, 0);
                        int keyHash = content.H();
                        g2_2 localMap = content.o();
                        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.a;
                        androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c.c(modifierCompanion, content);
                        y3.g_2.o0.getClass();
                        d0_2$a nodeFactory = y3.g_2.a_2.b_5;
                        // A null from content.j() ends in a throw before the node is started; the
                        // same guard precedes both inner layouts.
                        if (content.j() == null) {
                            e3.d_2.e();
                            throw null;
                        }
                        // Node setup order used for all three layouts: start the node, create it
                        // when content.f() is true or reuse it otherwise, then write measure
                        // policy, locals, key hash and modifier.
                        content.D();
                        if (content.f()) {
                            content.A(nodeFactory);
                        } else {
                            content.p();
                        }
                        g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
                        l4_2.a(columnPolicy, content, setMeasurePolicy);
                        g_2$a_2$f setLocalMap = y3.g_2.a_2.f_4;
                        l4_2.a(localMap, content, setLocalMap);
                        g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
                        if (content.f() || !ph0.k_2.c(content.x(), keyHash)) {
                            x2_2.c(keyHash, content, keyHash, setKeyHash);
                        }
                        g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
                        l4_2.a(columnModifier, content, setModifier);
                        // Each content.M(key) in this lambda is closed by a content.G(), even when
                        // the branch between them is skipped, so the groups stay balanced whatever
                        // onDismissed and allowFeedback are.
                        content.M(150614848);
                        k_2$a_2$a empty = l2.k_2.a_2.a;
                        oh0.a_2<i0_2> dismiss = onDismissed;
                        // With onDismissed null nothing is emitted here, and the inner content
                        // column becomes the outer column's first child.
                        if (dismiss != null) {
                            k3.d_2 closeIcon = e4.c.a(fi.eventbrokers.sporttipassimobile.R.drawable.ic_close_2, content, 0);
                            long iconTint = ColorPalette.colorSlot17;
                            n0_2 colorFilter = new n0_2(5, iconTint);
                            content.M(1932028671);
                            boolean dismissChanged = content.L(dismiss);
                            Object rememberedClose = content.x();
                            // The close callback is rebuilt and stored with content.r only when
                            // content.L(dismiss) is true or nothing was stored yet, so an
                            // unchanged onDismissed keeps the same VeldaTixContentWrapperDismiss.
                            if (dismissChanged || rememberedClose == empty) {
                                rememberedClose = new VeldaTixContentWrapperDismiss(0, dismiss);
                                content.r(rememberedClose);
                            }
                            oh0.a_2 onClose = (oh0.a_2) rememberedClose;
                            content.G();
                            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.b_2.b(modifierCompanion,
                                    interactionSource, null, false, null, null, onClose, 28);
                            float verticalPadding = Spacing.medium;
                            d1_2.a(closeIcon, null,
                                    androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.e_2.d(clickableModifier,
                                    Spacing.small, verticalPadding), Spacing.large).n(androidx.compose.foundation.layout.f_2.a)
                                    .n(new HorizontalAlignElement(y2.c.a_2.o)), null, null, 0.0F, colorFilter, content, 48, 56);
                            i0_2 unit = i0_2.a;
                        }
                        content.G();
                        FillElement fillWidth = androidx.compose.foundation.layout.f_2.a;
                        float smallSpacing = Spacing.small;
                        androidx.compose.ui.e_2 contentModifier = androidx.compose.foundation.layout.e_2.g(fillWidth,
                                smallSpacing, 0.0F, smallSpacing, Spacing.large, 2);
                        u_2 contentPolicy = q1.s_2.a(verticalArrangement, y2.c.a_2.n, content, 48);
                        int contentKeyHash = content.H();
                        g2_2 contentLocalMap = content.o();
                        androidx.compose.ui.e_2 contentMaterialized = androidx.compose.ui.c.c(contentModifier, content);
                        if (content.j() == null) {
                            e3.d_2.e();
                            throw null;
                        }
                        content.D();
                        if (content.f()) {
                            content.A(nodeFactory);
                        } else {
                            content.p();
                        }
                        l4_2.a(contentPolicy, content, setMeasurePolicy);
                        l4_2.a(contentLocalMap, content, setLocalMap);
                        if (content.f() || !ph0.k_2.c(content.x(), contentKeyHash)) {
                            x2_2.c(contentKeyHash, content, contentKeyHash, setKeyHash);
                        }
                        l4_2.a(contentMaterialized, content, setModifier);
                        c6_2.b(e4.f_2.a(titleRes, content), null, 0L, 0L, 0L, null, new u4.h_2(3), 0L, 0, false, 0, 0, null,
                                ((AppTypography) content.m(TypographyKt.LocalAppTypography)).title, content, 0, 0, 65022);
                        androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.e_2.g(modifierCompanion, 0.0F,
                                smallSpacing, 0.0F, 0.0F, 13);
                        b2_2 rowPolicy = z1_2.a(q1.b_2.h, y2.c.a_2.j, content, 6);
                        int rowKeyHash = content.H();
                        g2_2 rowLocalMap = content.o();
                        androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c.c(rowModifier, content);
                        if (content.j() == null) {
                            e3.d_2.e();
                            throw null;
                        }
                        content.D();
                        if (content.f()) {
                            content.A(nodeFactory);
                        } else {
                            content.p();
                        }
                        l4_2.a(rowPolicy, content, setMeasurePolicy);
                        l4_2.a(rowLocalMap, content, setLocalMap);
                        if (content.f() || !ph0.k_2.c(content.x(), rowKeyHash)) {
                            x2_2.c(rowKeyHash, content, rowKeyHash, setKeyHash);
                        }
                        l4_2.a(rowMaterialized, content, setModifier);
                        content.M(-665795769);
                        Iterable iterable = (Iterable) userRatings;
                        ArrayList results = new ArrayList<>(t_2.p(iterable, 10));
                        for (UserRating rating : (Iterable<UserRating>) iterable) {
                            content.M(2082998420);
                            oh0.l_2<? super UserRating, i0_2> onSelect = selectUserRating;
                            // The non-short-circuit | makes both checks run on every pass. The
                            // SelectUserRatingAction is rebuilt when either check is true or
                            // nothing was stored.
                            boolean selectChanged = content.L(onSelect) | content.L(rating);
                            Object rememberedSelect = content.x();
                            if (selectChanged || rememberedSelect == empty) {
                                rememberedSelect = new SelectUserRatingAction(onSelect, rating);
                                content.r(rememberedSelect);
                            }
                            oh0.a_2 onRatingClick = (oh0.a_2) rememberedSelect;
                            content.G();
                            RatingTypeButtonKt.RatingTypeButton(rating, itemWidth, onRatingClick, content, 0);
                            results.add(i0_2.a);
                        }
                        content.G();
                        // Closes the row node, so the form below is a sibling of the row inside
                        // the inner column, not part of the row.
                        content.s();
                        content.M(1932078902);
                        // The form is emitted only when allowFeedback is true; its text and
                        // callbacks come straight from this screen's arguments.
                        if (allowFeedback) {
                            FeedbackFormContentKt.FeedbackForm(userFeedbackMessage, onUserFeedbackMessageChanged, sendFeedback,
                                    content, 0);
                        }
                        content.G();
                        // Closes the inner column and then the outer column, the reverse of the
                        // order in which they were started.
                        content.s();
                        content.s();
                    }
                    return i0_2.a;
                }
            }, restartComposer));
        }
        // When X() returns null no restart body is registered. Otherwise scope.d keeps every
        // argument and the original changed value.
        p2_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new RatingFeedbackContentWrapper(titleRes, allowFeedback, userFeedbackMessage, userRatings,
                    selectUserRating, onUserFeedbackMessageChanged, sendFeedback, onDismissed, changed);
        }
    }
}
