/*
 * Connects UserViewModel to the login-details UI. ProfileScreen reads the current OtpVerifyState
 * from userViewModel.state through r1_2.b. For ShowDetails it takes the username, phone, email and
 * two verify flags and prepares three function-reference callbacks on the view model, cached in
 * the composer: start phone verification, start email verification, and navigate to the edit
 * screen. It hands all of these to LoginDetails, which passes them, reordered, into a
 * LoginDetailsContent given to ContentBoxKt.ContentBox. Each function ends by storing a lambda
 * object built from its own arguments in field d of the object composer.X() returns.
 */
package app.profile;

import ah0.NoWhenBranchMatchedException;
import ah0.Unit;

import androidx.compose.ui.Modifier;

import app.ui.compose.ContentBoxKt;

import app.menu.NavCommandFactory;

import domain.user.User;

import app.ui.lambdas.UserViewModel;

import app.verification.VerificationTarget;
import app.verification.VerificationType;

import common.base.BaseViewModel;

import app.analytics.r1_2;

import fi.eventbrokers.sporttipassimobile.R;

import l2.Composer;
import l2.Composer$a_2$a;
import l2.ComposerImpl;
import l2.g2_2;
import l2.l4_2;
import l2.p2_2;

import l7.h0_2;

import oh0.Function0;

import ph0.FunctionReferenceImpl;
import ph0.Intrinsics;

import wh0.KFunction;

import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class ProfileScreenKt {
    public static final void ProfileScreen(UserViewModel userViewModel, Composer parentComposer, int changed) {
        Intrinsics.h(userViewModel, "viewModel");
        ComposerImpl composer = parentComposer.h(1916795062);
        // composer.z(userViewModel) ORs 4 or 2 into changed before the low two bits are tested;
        // for example changed 0 with z true gives bits 0, so the body runs, while z false gives 2
        // and the body runs only if composer.i() is false.
        if (((changed | (composer.z(userViewModel) ? 4 : 2)) & 3) != 2 || !composer.i()) {
            // The value is cast to OtpVerifyState, and only ShowDetails and Idle are handled
            // below.
            OtpVerifyState state = (OtpVerifyState) r1_2.b(userViewModel.state, composer).getValue();
            if (state instanceof OtpVerifyState.ShowDetails) {
                OtpVerifyState.ShowDetails details = (OtpVerifyState.ShowDetails) state;
                String username = details.username;
                String phoneNumber = details.phoneNumber;
                // A null email becomes an empty string before reaching LoginDetails; username and
                // phoneNumber are passed on as read.
                String email = details.email != null ? details.email : "";
                boolean phoneNumberUnverified = details.verifyPhoneNumber;
                boolean emailUnverified = details.verifyEmail;
                // Remembered reference to verifyPhoneNumber()
                composer.M(1021041189);
                boolean viewModelChanged = composer.z(userViewModel);
                Object cached = composer.x();
                Composer$a_2$a empty = Composer.a_2.a;
                // A new reference is created and stored with composer.r only when composer.z
                // reports true for userViewModel or composer.x returns Composer.a_2.a; otherwise
                // the earlier object is cast back and reused.
                if (viewModelChanged || cached == empty) {
                    // Its invoke casts the inherited field b to UserViewModel, logs through
                    // rn0.a_2.a, builds a phone target from the current user and starts
                    // VERIFY_PHONE verification.
                    final class VerifyPhoneNumberReference extends FunctionReferenceImpl implements Function0 {
                        @Override
                        public final Object invoke() {
                            UserViewModel viewModel = (UserViewModel) b;
                            viewModel.getClass();
                            rn0.a_2.a.a("verifyPhoneNumber()");
                            h0_2 userData = viewModel.user;
                            User user = (User) userData.d();
                            String number = "";
                            String countryCode;
                            // No user or a null phoneCountryCode gives an empty country code, and
                            // the number is read by a second userData.d() call; for example a user
                            // with code "+1" and a null phoneNumber yields
                            // VerificationTarget.Phone("+1", "", null).
                            if (user == null || (countryCode = user.phoneCountryCode) == null) {
                                countryCode = "";
                            }
                            User currentUser = (User) userData.d();
                            if (currentUser != null) {
                                String userPhoneNumber = currentUser.phoneNumber;
                                if (userPhoneNumber != null) {
                                    number = userPhoneNumber;
                                }
                            }
                            // With no user at all this still calls startVerification, with
                            // VerificationTarget.Phone("", "", null).
                            viewModel.startVerification(new VerificationTarget.Phone(countryCode, number, null),
                                    VerificationType.VERIFY_PHONE);
                            return Unit.a;
                        }

                        public VerifyPhoneNumberReference(int arity, Object receiver, Class owner, String name,
                                String signature, int flags) {
                            super(arity, receiver, owner, name, signature, flags);
                        }
                    }
                    // The arity, owner class, name and signature strings go to
                    // FunctionReferenceImpl; invoke itself uses only field b.
                    VerifyPhoneNumberReference reference = new VerifyPhoneNumberReference(0, userViewModel,
                            UserViewModel.class, "verifyPhoneNumber", "verifyPhoneNumber()V", 0);
                    composer.r(reference);
                    cached = reference;
                }
                KFunction verifyPhoneNumberFunction = (KFunction) cached;
                composer.V(false);
                Function0 onVerifyPhoneNumberClicked = (Function0) verifyPhoneNumberFunction;
                // Remembered reference to verifyEmail()
                composer.M(1021043263);
                boolean viewModelChanged2 = composer.z(userViewModel);
                Object cached2 = composer.x();
                if (viewModelChanged2 || cached2 == empty) {
                    final class VerifyEmailReference extends FunctionReferenceImpl implements Function0 {
                        @Override
                        public final Object invoke() {
                            UserViewModel viewModel = (UserViewModel) b;
                            viewModel.getClass();
                            rn0.a_2.a.a("verifyEmail()");
                            User user = (User) viewModel.user.d();
                            String userEmail;
                            // A missing user or null email gives VerificationTarget.Email("",
                            // null), and VERIFY_EMAIL verification is started anyway.
                            if (user == null || (userEmail = user.email) == null) {
                                userEmail = "";
                            }
                            viewModel.startVerification(new VerificationTarget.Email(userEmail, null),
                                    VerificationType.VERIFY_EMAIL);
                            return Unit.a;
                        }

                        public VerifyEmailReference(int arity, Object receiver, Class owner, String name,
                                String signature, int flags) {
                            super(arity, receiver, owner, name, signature, flags);
                        }
                    }
                    VerifyEmailReference reference = new VerifyEmailReference(0, userViewModel, UserViewModel.class,
                            "verifyEmail", "verifyEmail()V", 0);
                    composer.r(reference);
                    cached2 = reference;
                }
                KFunction verifyEmailFunction = (KFunction) cached2;
                composer.V(false);
                Function0 onVerifyEmailClicked = (Function0) verifyEmailFunction;
                // Remembered reference to onEditDataClicked()
                composer.M(1021044933);
                boolean viewModelChanged3 = composer.z(userViewModel);
                Object cached3 = composer.x();
                if (viewModelChanged3 || cached3 == empty) {
                    final class EditDataReference extends FunctionReferenceImpl implements Function0 {
                        @Override
                        public final Object invoke() {
                            BaseViewModel viewModel = (UserViewModel) b;
                            viewModel.getClass();
                            // Unlike the two verify references, this one logs nothing; it
                            // navigates with the command NavCommandFactory.forAction builds for
                            // R.id.user_profile_to_edit.
                            viewModel.navigate(NavCommandFactory.forAction(R.id.user_profile_to_edit));
                            return Unit.a;
                        }

                        public EditDataReference(int arity, Object receiver, Class owner, String name,
                                String signature, int flags) {
                            super(arity, receiver, owner, name, signature, flags);
                        }
                    }
                    EditDataReference reference = new EditDataReference(0, userViewModel, UserViewModel.class,
                            "onEditDataClicked", "onEditDataClicked()V", 0);
                    composer.r(reference);
                    cached3 = reference;
                }
                KFunction editDataFunction = (KFunction) cached3;
                composer.V(false);
                // LoginDetails gets a null modifier and changed 0; the edit reference is cast to
                // Function0 like the other two.
                LoginDetails(null, username, phoneNumber, email, phoneNumberUnverified, emailUnverified,
                        onVerifyPhoneNumberClicked, onVerifyEmailClicked, (Function0) editDataFunction, composer, 0);
            } else if (!(state instanceof OtpVerifyState.Idle)) {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            composer.F();
        }
        // When composer.X() returns an object, its field d gets an OtpVerifyPreviewWrapper built
        // from this call's userViewModel and changed.
        p2_2 recomposeScope = composer.X();
        if (recomposeScope != null) {
            recomposeScope.d = new OtpVerifyPreviewWrapper(userViewModel, changed);
        }
    }

    /**
     * Passes each String and callback argument to Intrinsics.h, then either runs the layout setup
     * and ContentBox with a LoginDetailsContent, or only calls composer.F() when the flags test
     * allows it.
     */
    public static final void LoginDetails(Modifier modifier,
                                   String username,
                                   String phoneNumber,
                                   String email,
                                   boolean phoneNumberUnverified,
                                   boolean emailUnverified,
                                   Function0 onVerifyPhoneNumberClicked,
                                   Function0 onVerifyEmailClicked,
                                   Function0 onEditClicked,
                                   Composer parentComposer,
                                   int changed) {
        Intrinsics.h(username, "username");
        Intrinsics.h(phoneNumber, "phoneNumber");
        Intrinsics.h(email, "email");
        Intrinsics.h(onVerifyPhoneNumberClicked, "onVerifyPhoneNumberClicked");
        Intrinsics.h(onVerifyEmailClicked, "onVerifyEmailClicked");
        Intrinsics.h(onEditClicked, "onEditClicked");
        ComposerImpl composer = parentComposer.h(-1882296688);
        Modifier resolvedModifier;
        // changed is ORed with 6 and with one of two values per argument, chosen by composer.L for
        // strings, composer.a for booleans and composer.z for callbacks; the masked result is
        // compared with a fixed constant, and only a match with composer.i() true skips.
        if (((changed | 6 | (composer.L(username) ? 32 : 16) | (composer.L(phoneNumber) ? 256 : 128)
                | (composer.L(email) ? 2048 : 1024) | (composer.a(phoneNumberUnverified) ? 16384 : 8192)
                | (composer.a(emailUnverified) ? 131072 : 65536)
                | (composer.z(onVerifyPhoneNumberClicked) ? 1048576 : 524288)
                | (composer.z(onVerifyEmailClicked) ? 8388608 : 4194304)
                | (composer.z(onEditClicked) ? 67108864 : 33554432)) & 0x2492493) != 38347922 || !composer.i()) {
            w3.i0_2 measurePolicy = q1.h_2.d(y2.c.a_2.a, false);
            int hashCode = Long.hashCode(composer.T);
            g2_2 localMap = composer.P();
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier materializedModifier = androidx.compose.ui.c.c(companion, composer);
            y3.g_2.o0.getClass();
            d0_2$a constructor = y3.g_2.a_2.b_5;
            composer.D();
            if (composer.S) {
                composer.A(constructor);
            } else {
                composer.p();
            }
            l4_2.a(measurePolicy, composer, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composer, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            // Same hash check as in LoginDetailsContent, but reading composer.T and composer.S
            // directly and calling i1.b_2.d.
            if (composer.S || !Intrinsics.c(composer.x(), hashCode)) {
                i1.b_2.d(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, composer, y3.g_2.a_2.d_4);
            // Argument order differs: this method takes username first, while
            // LoginDetailsContent's constructor takes phoneNumber first and username seventh, so
            // changing either signature means updating this call.
            ContentBoxKt.ContentBox(48, 1, null, composer,
                    t2.f_2.b(572052085,
                    new LoginDetailsContent(phoneNumber, email, phoneNumberUnverified, onVerifyPhoneNumberClicked,
                    emailUnverified, onVerifyEmailClicked, username, onEditClicked), composer));
            composer.V(true);
            // In the built branch the recompose lambda receives Modifier.Companion.a; in the
            // skipped branch it receives the caller's modifier.
            resolvedModifier = companion;
        } else {
            composer.F();
            resolvedModifier = modifier;
        }
        p2_2 recomposeScope = composer.X();
        if (recomposeScope != null) {
            // OtpVerifyScreenContent captures every argument in signature order plus changed.
            recomposeScope.d = new OtpVerifyScreenContent(resolvedModifier, username, phoneNumber, email,
                    phoneNumberUnverified, emailUnverified, onVerifyPhoneNumberClicked, onVerifyEmailClicked,
                    onEditClicked, changed);
        }
    }
}
