/*
 * Builds a static tm0.a_2 at class load and defines two Function2 factories for view models. Each
 * factory null-checks both arguments, calls a on the first argument once per dependency class,
 * casts each result and passes them to a view model constructor. BenefitsActivationOtpViewModel
 * receives five values, and OtpViewModel receives one OtpRepository.
 */
package app.otp2;

import app.otp.OtpViewModel;
import app.calmetia.state.PaymentStateMachine;
import app.security2.SecurityConfigLambda;
import benefits.BenefitsRepository;
import domain.user.UserRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ph0.d0_2;
import ph0.e0_2;
import tracking.Analytics;
import verification.OtpRepository;

public final class ViewModelModule {
    public static final tm0.a_2 viewModelModule;

    public static final class BenefitViewModelFactory implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            zm0.a_2 scope = (zm0.a_2) obj;
            vm0.a_2 parametersHolder = (vm0.a_2) obj2;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            e0_2 typeBuilder = d0_2.a;
            // The calls run in this order, and their results go to the constructor in the same
            // order: benefits, user, analytics, payment state machine and OTP repository.
            BenefitsRepository benefitsRepository = (BenefitsRepository) scope.a(typeBuilder.b(BenefitsRepository.class), null, null);
            UserRepository userRepository = (UserRepository) scope.a(typeBuilder.b(UserRepository.class), null, null);
            Analytics analytics = (Analytics) scope.a(typeBuilder.b(Analytics.class), null, null);
            PaymentStateMachine paymentStateMachine = (PaymentStateMachine) scope.a(typeBuilder.b(PaymentStateMachine.class), null, null);
            OtpRepository otpRepository = (OtpRepository) scope.a(typeBuilder.b(OtpRepository.class), null, null);
            return new BenefitsActivationOtpViewModel(benefitsRepository, userRepository, analytics, paymentStateMachine, otpRepository);
        }
    }

    public static final class ProfileViewModelFactory implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            zm0.a_2 scope = (zm0.a_2) obj;
            vm0.a_2 parametersHolder = (vm0.a_2) obj2;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            OtpRepository otpRepository = (OtpRepository) scope.a(d0_2.a.b(OtpRepository.class), null, null);
            return new OtpViewModel(otpRepository);
        }
    }

    static {
        // The module object is created with false, passed to a SecurityConfigLambda built with 1,
        // and published as viewModelModule only after that call returns.
        SecurityConfigLambda securityConfigLambda = new SecurityConfigLambda(1);
        tm0.a_2 moduleOptions = new tm0.a_2(false);
        securityConfigLambda.invoke(moduleOptions);
        viewModelModule = moduleOptions;
    }
}
