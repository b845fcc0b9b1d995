/*
 * Builds the login-details UI as a Function2 taking a Composer and an Integer of flags. It lays
 * out a column holding a header row with the username and an edit button. Below that comes either
 * one replacement text or a heading followed by the phone and email entries with optional verify
 * links. ProfileScreenKt.LoginDetails creates it with the eight captured values and passes it
 * through t2.f_2.b to ContentBoxKt.ContentBox. The verify callbacks reach their links through
 * PhoneVerifyCallback and EmailVerifyCallback objects cached in the composer, while onEditClicked
 * goes to the edit button directly.
 */
package app.profile;

import ah0.Unit;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

import app.ui.compose.ClickableButtonHost;

import app.theme.AppTypography;
import app.theme.Dimens;
import app.theme.TypographyLocals;

import fi.eventbrokers.sporttipassimobile.R;

import i1.x2_2;

import j2.c6_2;

import j4.x1_2;

import l2.Composer;
import l2.Composer$a_2$a;
import l2.g2_2;
import l2.h4_2;
import l2.l4_2;

import oh0.Function0;
import oh0.Function2;

import ph0.Intrinsics;

import q1.b2_2;
import q1.z1_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

public final class LoginDetailsContent implements Function2 {
    /**
     * Shown only when gk0.v_2.C returns false for it; when it returns true for both phoneNumber
     * and email, the replacement text is shown instead.
     */
    public final String phoneNumber;
    public final String email;
    /**
     * Read only inside the phone branch, so it has no effect when the phone entry is not shown;
     * emailUnverified works the same way for the email entry.
     */
    public final boolean phoneNumberUnverified;
    public final Function0<Unit> onVerifyPhoneNumberClicked;
    public final boolean emailUnverified;
    public final Function0<Unit> onVerifyEmailClicked;
    public final String username;
    public final Function0<Unit> onEditClicked;

    public LoginDetailsContent(String phoneNumber, String email, boolean phoneNumberUnverified,
            Function0<Unit> onVerifyPhoneNumberClicked, boolean emailUnverified, Function0<Unit> onVerifyEmailClicked,
            String username, Function0<Unit> onEditClicked) {
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.phoneNumberUnverified = phoneNumberUnverified;
        this.onVerifyPhoneNumberClicked = onVerifyPhoneNumberClicked;
        this.emailUnverified = emailUnverified;
        this.onVerifyEmailClicked = onVerifyEmailClicked;
        this.username = username;
        this.onEditClicked = onEditClicked;
    }

    @Override
    public final Object y(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Only when bits 0 and 1 of the flags equal 2 and composer.i() returns true is the whole
        // build replaced by composer.F(); for example flags 2 with composer.i() false still build
        // everything, and flags 0 always do.
        if ((((Number) o1).intValue() & 3) == 2 && composer.i()) {
            composer.F();
        } else {
            float padding = Dimens.screenPadding;
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier paddedModifier = androidx.compose.foundation.layout.e_2.c(companion, padding);
            // Column
            q1.u_2 columnPolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, composer, 0);
            // Long.hashCode folds the 64-bit value into an int as high word XOR low word; for
            // example 0x1_0000_0002 gives 1 XOR 2 = 3.
            int hashCode = Long.hashCode(composer.k());
            g2_2 localMap = composer.o();
            Modifier columnModifier = androidx.compose.ui.c.c(paddedModifier, composer);
            y3.g_2.o0.getClass();
            d0_2$a constructor = y3.g_2.a_2.b_5;
            // A null composer.j() leads to e3.d_2.e() followed by throw null, so nothing below
            // runs in that case.
            if (composer.j() == null) {
                e3.d_2.e();
                throw null;
            }
            composer.D();
            if (composer.f()) {
                composer.A(constructor);
            } else {
                composer.p();
            }
            g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
            l4_2.a(columnPolicy, composer, setMeasurePolicy);
            g_2$a_2$f setLocalMap = y3.g_2.a_2.f_4;
            l4_2.a(localMap, composer, setLocalMap);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            // x2_2.c runs only when composer.f() is true or the value from composer.x() differs
            // from hashCode; a matching stored hash is left as it is.
            if (composer.f() || !Intrinsics.c(composer.x(), hashCode)) {
                x2_2.c(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(columnModifier, composer, setModifier);
            // Header row with the username and the edit button
            Modifier rowPadding = androidx.compose.foundation.layout.e_2.g(companion, 0.0F, 0.0F, 0.0F,
                    Dimens.headerSpacing, 7);
            // The row repeats the column's setup order with its own policy, local map, modifier
            // and hash, reusing the same setter objects.
            b2_2 rowPolicy = z1_2.a(q1.b_2.a, y2.c.a_2.k, composer, 48);
            int rowHashCode = Long.hashCode(composer.k());
            g2_2 rowLocalMap = composer.o();
            Modifier rowModifier = androidx.compose.ui.c.c(rowPadding, composer);
            if (composer.j() == null) {
                e3.d_2.e();
                throw null;
            }
            composer.D();
            if (composer.f()) {
                composer.A(constructor);
            } else {
                composer.p();
            }
            l4_2.a(rowPolicy, composer, setMeasurePolicy);
            l4_2.a(rowLocalMap, composer, setLocalMap);
            if (composer.f() || !Intrinsics.c(composer.x(), rowHashCode)) {
                x2_2.c(rowHashCode, composer, rowHashCode, setCompositeKeyHash);
            }
            l4_2.a(rowModifier, composer, setModifier);
            if (!(1.0F > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0F with fill true gives the username the space in the row left over after
            // the unweighted edit button.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            h4_2 localTypography = TypographyLocals.LocalAppTypography;
            x1_2 titleStyle = ((AppTypography) composer.m(localTypography)).titleStyle;
            c6_2.b(username, element, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                    65532);
            t2.e_2 editButtonContent = ProfileScreenSingletons.editButtonContent;
            ClickableButtonHost.ClickableButton(onEditClicked, null, false, null, null, null, null, editButtonContent,
                    composer, 100663296, 254);
            // composer.s() runs here after the header row's children and again at the end, undoing
            // the two composer.D() calls in reverse order.
            composer.s();
            String phone = phoneNumber;
            boolean phoneBlank = gk0.v_2.C(phone);
            String emailAddress = email;
            // Because of the short-circuit, the email is checked here only when gk0.v_2.C returned
            // true for the phone; the else branch checks the phone a second time.
            if (phoneBlank && gk0.v_2.C(emailAddress)) {
                composer.M(373646831);
                Modifier labelModifier = androidx.compose.foundation.layout.e_2.g(companion, 0.0F, 0.0F, 0.0F,
                        Dimens.labelSpacing, 7);
                c6_2.b(e4.f_2.a(R.string.profile_login_details_replacement_text, composer), labelModifier, 0L, 0L,
                        0L, null, null, 0L, 0, false, 0, 0, null,
                        ((AppTypography) composer.m(localTypography)).bodyStyle, composer, 0, 0, 65532);
                composer.G();
            } else {
                composer.M(374020722);
                Modifier labelModifier = androidx.compose.foundation.layout.e_2.g(companion, 0.0F, 0.0F, 0.0F,
                        Dimens.labelSpacing, 7);
                c6_2.b(e4.f_2.a(R.string.user_login_details, composer), labelModifier, 0L, 0L, 0L, null, null, 0L,
                        0, false, 0, 0, null, ((AppTypography) composer.m(localTypography)).headingStyle, composer,
                        0, 0, 65532);
                // This inner group covers only the phone entry and is closed by the composer.G()
                // after it, whether or not the phone text is shown.
                composer.M(-542115126);
                boolean phoneBlankAgain = gk0.v_2.C(phone);
                Composer$a_2$a empty = Composer.a_2.a;
                if (!phoneBlankAgain) {
                    // Phone and email texts each get a modifier built from their own literal,
                    // "userPhoneNumber" or "userEmail", and use the body style.
                    c6_2.b(phone, androidx.compose.ui.platform.d_2.a(companion, "userPhoneNumber"), 0L, 0L, 0L, null,
                            null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.m(localTypography)).bodyStyle,
                            composer, 48, 0, 65532);
                    if (phoneNumberUnverified) {
                        Modifier linkModifier = androidx.compose.foundation.layout.e_2.g(companion, 0.0F, 0.0F, 0.0F,
                                Dimens.linkSpacing, 7);
                        composer.M(-542093815);
                        Function0<Unit> onVerifyPhone = onVerifyPhoneNumberClicked;
                        boolean callbackChanged = composer.L(onVerifyPhone);
                        Object cached = composer.x();
                        // A new PhoneVerifyCallback is built and handed to composer.r only when
                        // composer.L reports true for the callback or composer.x returns
                        // Composer.a_2.a; otherwise the stored wrapper is reused as the click
                        // handler.
                        if (callbackChanged || cached == empty) {
                            cached = new PhoneVerifyCallback(onVerifyPhone);
                            composer.r(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        composer.G();
                        // The phone link gets a modifier with Dimens.linkSpacing and 0 as its last
                        // argument; the email link below passes a null modifier and 1 instead.
                        ClickableLinkTextKt.LinkWithCloseIcon(linkModifier,
                                R.string.profile_unverified_phone_number, R.string.profile_verify_phone_number,
                                onClick, composer, 0, 0);
                    }
                }
                composer.G();
                // This check does not depend on the phone result, so when gk0.v_2.C is false for
                // both, both entries appear, phone first, each with its link if flagged
                // unverified.
                if (!gk0.v_2.C(emailAddress)) {
                    c6_2.b(emailAddress, androidx.compose.ui.platform.d_2.a(companion, "userEmail"), 0L, 0L, 0L, null,
                            null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.m(localTypography)).bodyStyle,
                            composer, 48, 0, 65532);
                    if (emailUnverified) {
                        composer.M(-542074269);
                        Function0<Unit> onVerifyEmail = onVerifyEmailClicked;
                        boolean callbackChanged = composer.L(onVerifyEmail);
                        Object cached = composer.x();
                        // Same caching rule as the phone callback, keyed on onVerifyEmailClicked.
                        if (callbackChanged || cached == empty) {
                            cached = new EmailVerifyCallback(onVerifyEmail);
                            composer.r(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        composer.G();
                        ClickableLinkTextKt.LinkWithCloseIcon(null, R.string.profile_unverified_email,
                                R.string.profile_verify_email, onClick, composer, 0, 1);
                    }
                }
                composer.G();
            }
            composer.s();
        }
        return Unit.a;
    }
}
