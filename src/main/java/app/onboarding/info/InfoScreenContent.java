/*
 * Draws the body of the info screen inside the scaffold's content slot: an optional error banner,
 * a header text and a footer text, then up to two full-width buttons. The banner and both texts
 * are placed in one layout node whose measure policy comes from s_2.a. InfoScreenKt.Content builds
 * one instance per composition from the screen's current values. Both buttons are enabled only
 * while buttonType is NONE, and each one shows a loading indicator in place of its label when
 * buttonType names that button.
 */
package app.onboarding.info;

import ah0.Unit;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.Modifier;

import app.error.ErrorMessage;
import app.theme.Dimens;
import app.theme.Typography;
import app.ui.components.ErrorBannerKt;
import app.ui.components.PrimaryButtonKt;
import app.ui.components.SecondaryButtonKt;

import i1.x2_2;

import j2.c6_2;

import j4.AnnotatedString;
import j4.TextStyle;

import l2.Composer;
import l2.g2_2;
import l2.l4_2;

import oh0.Function0;
import oh0.Function3;

import ph0.Intrinsics;

import q1.s_2;
import q1.u_2;
import q1.v_2;

import y3.ComposeUiNode;
import y3.d0_2;

public final class InfoScreenContent implements Function3 {
    /**
     * Label of the primary button; when it is null the primary button is not drawn at all.
     */
    public final String title;
    public final ButtonType buttonType;
    public final Function0<Unit> onPrimaryClick;
    /**
     * Label of the secondary button; when it is null that button is left out.
     */
    public final String secondaryText;
    public final Function0<Unit> onSecondaryClick;
    public final ErrorMessage banner;
    /**
     * Drawn first, below the banner, in the large title style and at full width.
     */
    public final AnnotatedString headerText;
    /**
     * Drawn below headerText in the regular paragraph style.
     */
    public final AnnotatedString footerText;

    public InfoScreenContent(String title, ButtonType buttonType, Function0<Unit> onPrimaryClick, String secondaryText,
            Function0<Unit> onSecondaryClick, ErrorMessage banner, AnnotatedString headerText,
            AnnotatedString footerText) {
        this.title = title;
        this.buttonType = buttonType;
        this.onPrimaryClick = onPrimaryClick;
        this.secondaryText = secondaryText;
        this.onSecondaryClick = onSecondaryClick;
        this.banner = banner;
        this.headerText = headerText;
        this.footerText = footerText;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        v_2 $this$Screen = (v_2) scope;
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter($this$Screen, "$this$Screen");
        // When neither value 2 nor value 4 is set in $changed, L(scope) decides whether 4 or 2 is
        // ORed in. The body is skipped, with only F() called, when the result masked with 0x13
        // (16+2+1) equals 18 and i() is true. Example: $changed = 16 with L returning false gives
        // 18, and 18 & 0x13 = 18, so nothing is drawn. $changed = 0 gives 2, which fails the test,
        // so the body is drawn.
        if (((($changed & 6) == 0 ? $changed | ($composer.L($this$Screen) ? 4 : 2) : $changed) & 0x13) == 18
                && $composer.i()) {
            $composer.F();
        } else {
            Modifier columnModifier = $this$Screen.a(androidx.compose.foundation.layout.f_2.b, 1.0F, true);
            u_2 measurePolicy = s_2.a(q1.b_2.c, y2.c.a_2.n, $composer, 48);
            // The composer's long k() is folded to an int. It is written into the node only when
            // f() is true or x() holds a different value, as the check below shows.
            int compositeKeyHash = Long.hashCode($composer.k());
            g2_2 localMap = $composer.o();
            Modifier materializedModifier = androidx.compose.ui.c.c(columnModifier, $composer);
            d0_2.a constructor = ComposeUiNode.a_2.b_5;
            // When j() is null, e3.d_2.e() is called and the following throw null makes sure the
            // method never continues past this point.
            if ($composer.j() == null) {
                e3.d_2.e();
                throw null;
            }
            $composer.D();
            // f() chooses between creating the node with the ComposeUiNode constructor and calling
            // p(). In either case the setters below then run in the same order: measure policy,
            // local map, key hash, modifier.
            if ($composer.f()) {
                $composer.A(constructor);
            } else {
                $composer.p();
            }
            l4_2.a(measurePolicy, $composer, ComposeUiNode.a_2.g_4);
            l4_2.a(localMap, $composer, ComposeUiNode.a_2.f_4);
            ComposeUiNode.a_2.a setCompositeKeyHash = ComposeUiNode.a_2.j;
            if ($composer.f() || !Intrinsics.areEqual($composer.x(), compositeKeyHash)) {
                x2_2.c(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, $composer, ComposeUiNode.a_2.d_4);
            // The banner code is bracketed by M(-1636692662) and the G() below whether or not
            // banner is null, so the calls around it are the same in both cases.
            $composer.M(-1636692662);
            Modifier.a_2 companion = Modifier.a_2.a;
            ErrorMessage errorMessage = this.banner;
            // With no error the banner is skipped; otherwise it gets sectionSpacing above it and
            // blockSpacing below it.
            if (errorMessage != null) {
                ErrorBannerKt.ErrorBanner(androidx.compose.foundation.layout.e_2.g(companion, 0.0F,
                        Dimens.sectionSpacing, 0.0F, Dimens.blockSpacing, 5), errorMessage, null, 1, false, null, false,
                        false, null, $composer, 3072, 500);
            }
            $composer.G();
            TextStyle titleStyle = Typography.Title.styles.large;
            Modifier headerPadding = androidx.compose.foundation.layout.e_2.g(companion, 0.0F, 0.0F, 0.0F,
                    Dimens.sectionSpacing, 7);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.f_2.a;
            // The same fillMaxWidth element is reused for both buttons below.
            Modifier headerModifier = headerPadding.n(fillMaxWidth);
            c6_2.c(this.headerText, headerModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, titleStyle,
                    $composer, 0, 131068);
            TextStyle bodyStyle = Typography.Paragraph.styles.body.regular.style;
            Modifier footerModifier = androidx.compose.foundation.layout.e_2.g(companion, 0.0F, 0.0F, 0.0F,
                    Dimens.blockSpacing, 7);
            c6_2.c(this.footerText, footerModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, bodyStyle,
                    $composer, 0, 131068);
            $composer.s();
            $composer.M(-1400390935);
            ButtonType type = this.buttonType;
            String primaryText = this.title;
            if (primaryText != null) {
                Modifier primaryModifier = androidx.compose.foundation.layout.e_2.e(companion, 0.0F,
                        Dimens.buttonSpacing, 1).n(fillMaxWidth);
                boolean enabled;
                // The button is enabled only when nothing is loading. Any other ButtonType
                // disables the primary button, including the one that names the secondary button.
                // Example: PRIMARY_BUTTON gives enabled = false.
                if (type == ButtonType.NONE) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                // PrimaryButtonContent receives the same type, so it shows the loader instead of
                // primaryText when the type is PRIMARY_BUTTON.
                t2.e_2 primaryContent = t2.f_2.b(180016843, new PrimaryButtonContent(type, primaryText), $composer);
                PrimaryButtonKt.ButtonPrimary(primaryModifier, enabled, null, 0.0F, this.onPrimaryClick,
                        primaryContent, $composer, 196608);
            }
            $composer.G();
            String secondaryLabel = this.secondaryText;
            if (secondaryLabel != null) {
                // Starts from fillMaxWidth, adds buttonSpacing below, and fixes the height at
                // Dimens.buttonHeight.
                Modifier secondaryModifier = androidx.compose.foundation.layout.f_2.d(
                        androidx.compose.foundation.layout.e_2.g(fillMaxWidth, 0.0F, 0.0F, 0.0F, Dimens.buttonSpacing, 7),
                        Dimens.buttonHeight);
                // Follows the same rule as the primary button: enabled only for ButtonType.NONE.
                boolean enabled = type == ButtonType.NONE;
                t2.e_2 secondaryContent = t2.f_2.b(2109286658, new SecondaryButtonContent(type, secondaryLabel),
                        $composer);
                SecondaryButtonKt.ButtonSecondary(this.onSecondaryClick, secondaryModifier, enabled, null, null, null,
                        null, secondaryContent, $composer, 100663296, 248);
            }
        }
        return Unit.INSTANCE;
    }
}
