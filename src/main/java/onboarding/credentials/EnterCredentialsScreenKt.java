/*
 * Compose UI for the credential entry step of onboarding. EnterCredentialsScreen reads the view
 * model's stateFlow and the captcha source's state, chooses the phone or email branch, and caches
 * references to the view model's input, send and back handlers. It then calls
 * EnterCredentialsContent, which puts an error slot and a body into OnboardingSheet. The body
 * calls CredentialsForm, which lays out a heading, the input field, an optional captcha view and
 * the send button. After its body, each of the three functions stores a recompose object in the
 * scope returned by composer.X(), when that scope is non-null.
 */
package onboarding.credentials;

import app.country.CountryCode;
import app.error.ErrorMessage;
import app.inputform.InputFieldState;
import app.inputform.InputFieldView;
import app.inputform.InputType;
import app.inputform.PhoneInputFieldKt;
import app.inputform.TextInputFieldKt;
import app.livedata.TextStyler;
import app.onboarding.OnboardingSheetKt;
import app.theme.Dimens;
import app.theme.Typography;
import app.ui.compose.PillSurfaceKt;
import app.util.IdentityUtil;
import app.webview.CaptchaConfiguration;
import app.webview.CaptchaSource;
import app.webview.CaptchaViewKt;
import app.webview.SolutionState;

import j2.c6_2;

import j4.x1_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

import l2.g2_2;
import l2.g4_2;
import l2.l4_2;
import l2.p2_2;

import q1.s_2;
import q1.u_2;

public final class EnterCredentialsScreenKt {
    public static final void EnterCredentialsContent(CredentialsConfiguration configuration, String input, InputType inputType,
            boolean showCaptcha, boolean isLoading, boolean isEnabled, ErrorMessage error, int errorStyle, Integer stringResId,
            CaptchaConfiguration captchaConfiguration, Function1 onInputChanged, t2.e_2 inputField,
            Function0 onSendButtonClicked, Function0 onBackButtonClicked, l2.k_2 parentComposer, int changed) {
        // Only input, error, stringResId and inputField go unchecked and may be null; each other
        // object parameter throws here when null.
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(inputType, "inputType");
        Intrinsics.checkNotNullParameter(captchaConfiguration, "captchaConfiguration");
        Intrinsics.checkNotNullParameter(onInputChanged, "onInputChanged");
        Intrinsics.checkNotNullParameter(onSendButtonClicked, "onSendButtonClicked");
        Intrinsics.checkNotNullParameter(onBackButtonClicked, "onBackButtonClicked");
        l2.n_2 composer = parentComposer.h(1894485294);
        // Each parameter owns a three-bit group starting above bit 0. The upper bit of the pair
        // (4, 32, 256, …) is set when its check call (L, a, z or d) returns true, and the bit
        // below (2, 16, 128, …) when it returns false. For example, input sets 32 when
        // composer.L(input) is true and 16 otherwise.
        int dirty = changed | (composer.L(configuration) ? 4 : 2) | (composer.L(input) ? 32 : 16)
                | (composer.L(inputType) ? 256 : 128) | (composer.a(showCaptcha) ? 2048 : 1024)
                | (composer.a(isLoading) ? 16384 : 8192) | (composer.a(isEnabled) ? 131072 : 65536)
                | (composer.z(error) ? 1048576 : 524288) | (composer.d(errorStyle) ? 8388608 : 4194304)
                | (composer.L(stringResId) ? 67108864 : 33554432)
                | (composer.z(captchaConfiguration) ? 536870912 : 268435456);
        // A second mask covers the remaining parameters. 0x30 fills inputField's group with both
        // bits without any check call, and the three callbacks take groups 4/2, 256/128 and
        // 2048/1024.
        int dirty1 = 0x30 | (composer.z(onInputChanged) ? 4 : 2) | (composer.z(onSendButtonClicked) ? 256 : 128)
                | (composer.z(onBackButtonClicked) ? 2048 : 1024);
        // The body is skipped only when every group in both masks holds its false bit and bit 0 is
        // clear. 0x12492493 and 0x493 select those bits, and 306783378 (0x12492492) and 1170
        // (0x492) are the all-false patterns; composer.i() must also return true.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && composer.i()) {
            composer.F();
        } else {
            // The title comes from the configuration. The error slot and the body are each passed
            // through t2.f_2.b with a fixed integer key and the composer. The flag dirty1 >> 6 &
            // 0x70 moves onBackButtonClicked's bits 2048/1024 down to 32/16, the group of
            // OnboardingSheet's second argument, and 0xd80 is added as a constant.
            OnboardingSheetKt.OnboardingSheet(configuration.titleResId, onBackButtonClicked,
                    t2.f_2.b(-770818154, new ErrorTextLambda(error, errorStyle), composer),
                    t2.f_2.b(-714004713,
                    new CredentialsContentLambda(configuration, input, stringResId, inputType, onInputChanged,
                    onSendButtonClicked, isLoading, isEnabled, inputField, showCaptcha, captchaConfiguration), composer),
                    composer, dirty1 >> 6 & 0x70 | 0xd80, 0);
        }
        // Whether or not the body ran, ContentRecompose receives every argument and the caller's
        // original changed value, not the computed masks.
        p2_2 scope = composer.X();
        if (scope != null) {
            scope.d = new ContentRecompose(configuration, input, inputType, showCaptcha, isLoading, isEnabled, error,
                    errorStyle, stringResId, captchaConfiguration, onInputChanged, inputField, onSendButtonClicked,
                    onBackButtonClicked, changed);
        }
    }

    public static final void EnterCredentialsScreen(final EnterCredentialsViewModel viewModel, l2.k_2 parentComposer,
            int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // The captcha source is read from the view model before the skip check, so it is taken
        // even in a pass that draws nothing.
        CaptchaSource captchaSource = viewModel.captchaController;
        l2.n_2 composer = parentComposer.h(-1921192063);
        // Only viewModel is checked; when its group holds the false bit 2 and composer.i() returns
        // true, the whole screen body is skipped.
        if (((changed | (composer.z(viewModel) ? 4 : 2)) & 3) == 2 && composer.i()) {
            composer.F();
        } else {
            g4_2 screenState = m7.b_2.b(viewModel.stateFlow, composer);
            IdentityUtil.observe(screenState);
            g4_2 captchaState = m7.b_2.b(captchaSource.getState(), composer);
            IdentityUtil.observe(captchaState);
            // The branch follows the state value read in this pass. A PhoneFormData takes the
            // phone path, an EmailFormData the email path, and any other subtype reaches the
            // NoWhenBranchMatchedException below.
            EnterCredentialsState value = (EnterCredentialsState) screenState.getValue();
            boolean isPhoneForm = value instanceof EnterCredentialsState.PhoneFormData;
            // The value compared against composer.x() for each cached callback; when the slot
            // holds it, a new reference is created and stored.
            Object empty = l2.k_2.a_2.a;
            if (isPhoneForm) {
                composer.M(-665649491);
                final EnterCredentialsState.PhoneFormData phoneForm = (EnterCredentialsState.PhoneFormData) value;
                CredentialsConfiguration configuration = phoneForm.configuration;
                String phoneNumber = phoneForm.phoneNumber;
                boolean showCaptcha;
                // The captcha view is shown only when the form has captchaRequired set and the
                // captcha state is SolutionState.Loading. Any other solution state, or
                // captchaRequired false, hides it.
                if (phoneForm.captchaRequired) {
                    SolutionState solutionState = (SolutionState) captchaState.getValue();
                    // getClass() makes a null solution state throw here, before the instanceof
                    // test.
                    solutionState.getClass();
                    if (solutionState instanceof SolutionState.Loading) {
                        showCaptcha = true;
                    } else {
                        showCaptcha = false;
                    }
                } else {
                    showCaptcha = false;
                }
                // The captcha configuration comes from the captcha source, not from the form
                // state.
                CaptchaConfiguration captchaConfiguration = captchaSource.getCaptchaConfiguration();
                // These form fields reach EnterCredentialsContent under other names: onCodeChecked
                // becomes stringResId, errorCountdownSeconds becomes the int errorStyle, and
                // onRetried becomes the loading flag.
                Integer stringResId = phoneForm.onCodeChecked;
                ErrorMessage error = phoneForm.error;
                int errorStyle = phoneForm.errorCountdownSeconds;
                boolean isLoading = phoneForm.onRetried;
                // Enabled is taken from the state's own isSendEnabled rather than from a form
                // field.
                boolean isEnabled = value.isSendEnabled();
                InputType inputType = phoneForm.configuration.inputType;
                // Each callback is built only when composer.z(viewModel) returns true or
                // composer.x() yields the empty value, and it is then stored with composer.r().
                // Otherwise the object from composer.x() is used as it is.
                composer.M(1364020826);
                boolean inputChangeChanged = composer.z(viewModel);
                Object inputChangeValue = composer.x();
                if (inputChangeChanged || inputChangeValue == empty) {
                    // Forwards a non-null string to onInputChange; a null argument throws before
                    // the view model is called.
                    final class OnInputChangeReference extends FunctionReferenceImpl implements Function1 {
                        @Override
                        public final Object invoke(Object o) {
                            String text = (String) o;
                            Intrinsics.checkNotNullParameter(text, "p0");
                            ((EnterCredentialsViewModel) this.receiver).onInputChange(text);
                            return Unit.INSTANCE;
                        }

                        public OnInputChangeReference(int arity, Object receiver, Class owner, String name,
                                String signature, int flags) {
                            super(arity, receiver, owner, name, signature, flags);
                        }
                    }
                    OnInputChangeReference onInputChange = new OnInputChangeReference(1, viewModel,
                            EnterCredentialsViewModel.class, "onInputChange", "onInputChange(Ljava/lang/String;)V", 0);
                    composer.r(onInputChange);
                    inputChangeValue = onInputChange;
                }
                // The cached object is cast to KFunction here and to Function1 when passed down;
                // an object of another type in that slot throws ClassCastException.
                KFunction onInputChangeFunction = (KFunction) inputChangeValue;
                // Each composer.M(key) in this sequence is followed by composer.V(false) before
                // the next M. Keep them paired when adding or removing a cached callback.
                composer.V(false);
                composer.M(1364039550);
                boolean sendChanged = composer.z(viewModel);
                Object sendValue = composer.x();
                if (sendChanged || sendValue == empty) {
                    final class OnSendCodeClickedReference extends FunctionReferenceImpl implements Function0 {
                        @Override
                        public final Object invoke() {
                            ((EnterCredentialsViewModel) this.receiver).onSendCodeClicked();
                            return Unit.INSTANCE;
                        }

                        public OnSendCodeClickedReference(int arity, Object receiver, Class owner, String name,
                                String signature, int flags) {
                            super(arity, receiver, owner, name, signature, flags);
                        }
                    }
                    OnSendCodeClickedReference onSendCodeClicked = new OnSendCodeClickedReference(0, viewModel,
                            EnterCredentialsViewModel.class, "onSendCodeClicked", "onSendCodeClicked()V", 0);
                    composer.r(onSendCodeClicked);
                    sendValue = onSendCodeClicked;
                }
                KFunction onSendCodeFunction = (KFunction) sendValue;
                composer.V(false);
                composer.M(1364041715);
                boolean backChanged = composer.z(viewModel);
                Object backValue = composer.x();
                if (backChanged || backValue == empty) {
                    final class GoBackReference extends FunctionReferenceImpl implements Function0 {
                        @Override
                        public final Object invoke() {
                            ((EnterCredentialsViewModel) this.receiver).goBack();
                            return Unit.INSTANCE;
                        }

                        public GoBackReference(int arity, Object receiver, Class owner, String name, String signature,
                                int flags) {
                            super(arity, receiver, owner, name, signature, flags);
                        }
                    }
                    GoBackReference goBack = new GoBackReference(0, viewModel, EnterCredentialsViewModel.class,
                            "goBack", "goBack()V", 0);
                    composer.r(goBack);
                    backValue = goBack;
                }
                KFunction goBackFunction = (KFunction) backValue;
                composer.V(false);
                // The phone branch passes phoneNumber as the input text and supplies the field
                // drawing as a Function4 wrapped by t2.f_2.b with its own key.
                EnterCredentialsContent(configuration, phoneNumber, inputType, showCaptcha, isLoading, isEnabled, error,
                        errorStyle, stringResId, captchaConfiguration, (Function1) onInputChangeFunction,
                        t2.f_2.b(1419313530, new Function4() {
                    @Override
                    public final Object invoke(Object o3, Object o4, Object o5, Object o6) {
                        Function2 innerUserInputText = (Function2) o3;
                        boolean enabled = (Boolean) o4;
                        l2.k_2 innerComposer = (l2.k_2) o5;
                        int innerChanged = ((Number) o6).intValue();
                        Intrinsics.checkNotNullParameter(innerUserInputText, "innerUserInputText");
                        int innerDirty;
                        // The inner mask follows the outer scheme for the lambda's first two
                        // parameters. Bits 6 for innerUserInputText and 0x30 for enabled are
                        // computed only when the caller left that group at zero.
                        if ((innerChanged & 6) == 0) {
                            innerDirty = (innerComposer.z(innerUserInputText) ? 4 : 2) | innerChanged;
                        } else {
                            innerDirty = innerChanged;
                        }
                        if ((innerChanged & 0x30) == 0) {
                            innerDirty |= innerComposer.a(enabled) ? 32 : 16;
                        }
                        // 0x93 covers both groups, the next group's low bit and bit 0; 146 (0x92)
                        // requires the false bits 2, 16 and 128, and with innerComposer.i() true
                        // the field is not drawn.
                        if ((innerDirty & 0x93) == 146 && innerComposer.i()) {
                            innerComposer.F();
                        } else {
                            // phoneForm is captured when the lambda is created, so the country
                            // shown is the one in the state value read in that outer pass.
                            EnterCredentialsState.PhoneFormData form = phoneForm;
                            CountryCode country = form.country;
                            innerComposer.M(315762117);
                            EnterCredentialsViewModel model = viewModel;
                            boolean modelChanged = innerComposer.z(model);
                            Object countryValue = innerComposer.x();
                            // The country handler follows the same create-or-use rule as the outer
                            // callbacks, keyed on innerComposer.z(model); its key is closed with
                            // innerComposer.G().
                            if (modelChanged || countryValue == l2.k_2.a_2.a) {
                                // CountrySelectionFunction changes the state only while it holds a
                                // phone form.
                                CountrySelectionFunction onCountrySelectionChanged = new CountrySelectionFunction(1,
                                        model, EnterCredentialsViewModel.class, "onCountrySelectionChanged",
                                        "onCountrySelectionChanged(Lfi/velriria/mobile/common/view/login/LoginCountry;)V",
                                        0);
                                innerComposer.r(onCountrySelectionChanged);
                                countryValue = onCountrySelectionChanged;
                            }
                            KFunction onCountryFunction = (KFunction) countryValue;
                            innerComposer.G();
                            // enabled's group keeps its 0x70 position. innerUserInputText's group
                            // is shifted left by 15 into 0x70000, the sixth argument's position;
                            // for example, its true bit 4 becomes 0x20000.
                            PhoneInputFieldKt.PhoneInputField(null, enabled, form.configuration.inputType.placeholder,
                                    country, (Function1) onCountryFunction, innerUserInputText, innerComposer,
                                    innerDirty & 0x70 | innerDirty << 15 & 0x70000);
                        }
                        return Unit.INSTANCE;
                    }
                }, composer), (Function0) onSendCodeFunction, (Function0) goBackFunction, composer, 0);
                // Closes the phone branch opened with composer.M(-665649491).
                composer.V(false);
            } else {
                // Any other state type opens and closes a key with M and V(false), then throws.
                if (!(value instanceof EnterCredentialsState.EmailFormData)) {
                    composer.M(1363999569);
                    composer.V(false);
                    throw new NoWhenBranchMatchedException();
                }
                composer.M(-664246927);
                // The email branch repeats the phone steps with email as the input text. It
                // differs only in the field lambda, which has no country handler and draws a
                // TextInputField with the configuration's placeholder and keyboard options.
                final EnterCredentialsState.EmailFormData emailForm = (EnterCredentialsState.EmailFormData) value;
                CredentialsConfiguration configuration = emailForm.configuration;
                String email = emailForm.email;
                boolean showCaptcha;
                if (emailForm.captchaRequired) {
                    SolutionState solutionState = (SolutionState) captchaState.getValue();
                    solutionState.getClass();
                    if (solutionState instanceof SolutionState.Loading) {
                        showCaptcha = true;
                    } else {
                        showCaptcha = false;
                    }
                } else {
                    showCaptcha = false;
                }
                boolean isLoading = emailForm.onRetried;
                boolean isEnabled = value.isSendEnabled();
                Integer stringResId = emailForm.onCodeChecked;
                ErrorMessage error = emailForm.error;
                int errorStyle = emailForm.errorCountdownSeconds;
                CaptchaConfiguration captchaConfiguration = captchaSource.getCaptchaConfiguration();
                InputType inputType = emailForm.configuration.inputType;
                composer.M(1364065978);
                boolean inputChangeChanged = composer.z(viewModel);
                Object inputChangeValue = composer.x();
                if (inputChangeChanged || inputChangeValue == empty) {
                    final class OnInputChangeReference extends FunctionReferenceImpl implements Function1 {
                        @Override
                        public final Object invoke(Object o) {
                            String text = (String) o;
                            Intrinsics.checkNotNullParameter(text, "p0");
                            ((EnterCredentialsViewModel) this.receiver).onInputChange(text);
                            return Unit.INSTANCE;
                        }

                        public OnInputChangeReference(int arity, Object receiver, Class owner, String name,
                                String signature, int flags) {
                            super(arity, receiver, owner, name, signature, flags);
                        }
                    }
                    OnInputChangeReference onInputChange = new OnInputChangeReference(1, viewModel,
                            EnterCredentialsViewModel.class, "onInputChange", "onInputChange(Ljava/lang/String;)V", 0);
                    composer.r(onInputChange);
                    inputChangeValue = onInputChange;
                }
                KFunction onInputChangeFunction = (KFunction) inputChangeValue;
                composer.V(false);
                composer.M(1364081694);
                boolean sendChanged = composer.z(viewModel);
                Object sendValue = composer.x();
                if (sendChanged || sendValue == empty) {
                    final class OnSendCodeClickedReference extends FunctionReferenceImpl implements Function0 {
                        @Override
                        public final Object invoke() {
                            ((EnterCredentialsViewModel) this.receiver).onSendCodeClicked();
                            return Unit.INSTANCE;
                        }

                        public OnSendCodeClickedReference(int arity, Object receiver, Class owner, String name,
                                String signature, int flags) {
                            super(arity, receiver, owner, name, signature, flags);
                        }
                    }
                    OnSendCodeClickedReference onSendCodeClicked = new OnSendCodeClickedReference(0, viewModel,
                            EnterCredentialsViewModel.class, "onSendCodeClicked", "onSendCodeClicked()V", 0);
                    composer.r(onSendCodeClicked);
                    sendValue = onSendCodeClicked;
                }
                KFunction onSendCodeFunction = (KFunction) sendValue;
                composer.V(false);
                composer.M(1364083859);
                boolean backChanged = composer.z(viewModel);
                Object backValue = composer.x();
                if (backChanged || backValue == empty) {
                    final class GoBackReference extends FunctionReferenceImpl implements Function0 {
                        @Override
                        public final Object invoke() {
                            ((EnterCredentialsViewModel) this.receiver).goBack();
                            return Unit.INSTANCE;
                        }

                        public GoBackReference(int arity, Object receiver, Class owner, String name, String signature,
                                int flags) {
                            super(arity, receiver, owner, name, signature, flags);
                        }
                    }
                    GoBackReference goBack = new GoBackReference(0, viewModel, EnterCredentialsViewModel.class,
                            "goBack", "goBack()V", 0);
                    composer.r(goBack);
                    backValue = goBack;
                }
                KFunction goBackFunction = (KFunction) backValue;
                composer.V(false);
                EnterCredentialsContent(configuration, email, inputType, showCaptcha, isLoading, isEnabled, error,
                        errorStyle, stringResId, captchaConfiguration, (Function1) onInputChangeFunction,
                        t2.f_2.b(1813812067, new Function4() {
                    @Override
                    public final Object invoke(Object o3, Object o4, Object o5, Object o6) {
                        Function2 innerUserInputText = (Function2) o3;
                        boolean enabled = (Boolean) o4;
                        l2.k_2 innerComposer = (l2.k_2) o5;
                        int innerChanged = ((Number) o6).intValue();
                        Intrinsics.checkNotNullParameter(innerUserInputText, "innerUserInputText");
                        int innerDirty;
                        if ((innerChanged & 6) == 0) {
                            innerDirty = (innerComposer.z(innerUserInputText) ? 4 : 2) | innerChanged;
                        } else {
                            innerDirty = innerChanged;
                        }
                        if ((innerChanged & 0x30) == 0) {
                            innerDirty |= innerComposer.a(enabled) ? 32 : 16;
                        }
                        if ((innerDirty & 0x93) == 146 && innerComposer.i()) {
                            innerComposer.F();
                        } else {
                            InputType formInputType = emailForm.configuration.inputType;
                            // enabled's group stays under 0x70. The text lambda's group is shifted
                            // left by 12 into 0xe000, the fifth argument's position; for example,
                            // its true bit 4 becomes 0x4000.
                            TextInputFieldKt.TextInputField(null, enabled, formInputType.placeholder,
                                    formInputType.keyboardOptions, innerUserInputText, innerComposer,
                                    innerDirty & 0x70 | innerDirty << 12 & 0xe000);
                        }
                        return Unit.INSTANCE;
                    }
                }, composer), (Function0) onSendCodeFunction, (Function0) goBackFunction, composer, 0);
                composer.V(false);
            }
        }
        // The screen's recompose object needs only the view model and the caller's changed value,
        // because every other value is read again from state.
        p2_2 scope = composer.X();
        if (scope != null) {
            scope.d = new ScreenRecompose(viewModel, changed);
        }
    }

    public static final void CredentialsForm(String label, InputFieldState inputFieldState, boolean isLoading,
            boolean isEnabled, t2.e_2 inputField, boolean showCaptcha, CaptchaConfiguration captchaConfiguration,
            Function0 onSendButtonClicked, l2.k_2 parentComposer, int changed) {
        l2.n_2 composer = parentComposer.h(-1426858630);
        // Eight parameters take groups from 4/2 up to 8388608/4194304. For example, isEnabled uses
        // 2048/1024, inputField 16384/8192 and captchaConfiguration 1048576/524288.
        int dirty = changed | (composer.L(label) ? 4 : 2) | (composer.L(inputFieldState) ? 32 : 16)
                | (composer.a(isLoading) ? 256 : 128) | (composer.a(isEnabled) ? 2048 : 1024)
                | (composer.z(inputField) ? 16384 : 8192) | (composer.a(showCaptcha) ? 131072 : 65536)
                | (composer.z(captchaConfiguration) ? 1048576 : 524288)
                | (composer.z(onSendButtonClicked) ? 8388608 : 4194304);
        // 0x492493 selects bit 0 and the eight group pairs, and 4793490 (0x492492) is the pattern
        // where every group holds its false bit.
        if ((0x492493 & dirty) == 4793490 && composer.i()) {
            composer.F();
        } else {
            float bottomPadding = Dimens.contentBottomPadding;
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.e_2.g(modifier, 0.0F, 0.0F,
                    0.0F, bottomPadding, 7);
            // The column's measure policy, the values from composer.P() and the modifier from
            // androidx.compose.ui.c.c are each written with l4_2.a under a separate setter key.
            u_2 measurePolicy = s_2.a(q1.b_2.c, y2.c.a_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            g2_2 localMap = composer.P();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(columnModifier, composer);
            y3.g_2.o0.getClass();
            y3.d0_2.a nodeFactory = y3.g_2.a_2.b_5;
            composer.D();
            // nodeFactory is passed to composer.A when composer.S is true; composer.p() is called
            // otherwise.
            if (composer.S) {
                composer.A(nodeFactory);
            } else {
                composer.p();
            }
            l4_2.a(measurePolicy, composer, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composer, y3.g_2.a_2.f_4);
            y3.g_2.a_2.a setCompositeKeyHash = y3.g_2.a_2.j;
            // The composite key hash is written only when composer.S is true or composer.x() holds
            // a different value, so an unchanged hash is not written again.
            if (composer.S || !Intrinsics.areEqual(composer.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, composer, y3.g_2.a_2.d_4);
            // The label goes through TextStyler.parseBoldMarkers and is drawn as the small regular
            // heading, with itemSpacing as its bottom padding.
            j4.c instruction = TextStyler.parseBoldMarkers(label);
            x1_2 headingStyle = Typography.Heading.styles.small.regular;
            float itemSpacing = Dimens.itemSpacing;
            c6_2.c(instruction, androidx.compose.foundation.layout.e_2.g(modifier, 0.0F, 0.0F, 0.0F, itemSpacing, 7),
                    0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, headingStyle, composer, 0, 131068);
            composer.M(315902981);
            // dirty >> 9 & 0x70 moves inputField's group (16384/8192) to 32/16, the
            // second-argument position of InputField.
            InputFieldView.InputField(inputFieldState, inputField, composer, dirty >> 9 & 0x70);
            composer.V(false);
            composer.M(315905528);
            // The captcha view is drawn only when showCaptcha is true, while the M and V(false)
            // calls around it run either way. dirty >> 18 & 0xe moves captchaConfiguration's group
            // (1048576/524288) to 4/2.
            if (showCaptcha) {
                CaptchaViewKt.CaptchaView(captchaConfiguration, composer, dirty >> 18 & 0xe);
            }
            composer.V(false);
            // The button's content is BankIdButtonLambda built from isLoading, so a loading form
            // shows the indicator in place of the label. dirty >> 6 & 0x70 moves isEnabled
            // (2048/1024) to 32/16. 0xe000 & dirty >> 9 moves onSendButtonClicked
            // (8388608/4194304) to 16384/8192, and 0x30000 is a constant.
            PillSurfaceKt.PillSurface(androidx.compose.foundation.layout.e_2.e(modifier, 0.0F, itemSpacing, 1)
                    .n(androidx.compose.foundation.layout.f_2.a), isEnabled, null, 0.0F, onSendButtonClicked,
                    t2.f_2.b(-1671975035, new BankIdButtonLambda(isLoading), composer), composer,
                    dirty >> 6 & 0x70 | 0x30000 | 0xe000 & dirty >> 9);
            // The keyed M calls close with V(false), but the sequence begun with composer.D() ends
            // with V(true); keep the heading, field, captcha and button between them.
            composer.V(true);
        }
        // As in the other two functions, FormRecompose receives the caller's original changed
        // value.
        p2_2 scope = composer.X();
        if (scope != null) {
            scope.d = new FormRecompose(label, inputFieldState, isLoading, isEnabled, inputField, showCaptcha,
                    captchaConfiguration, onSendButtonClicked, changed);
        }
    }
}
