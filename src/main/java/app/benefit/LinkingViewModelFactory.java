/*
 * Builds a LinkingMethodViewModel from two values carried in parameters, a LinkingMethod and a
 * PresentationMode, and five dependencies fetched from scope. Each parameter value is looked up by
 * class reference, and a missing one throws qm0.c naming the type. Every failure, including casts,
 * leaves through rethrow unchanged. Because AppModuleBlock registers this factory for
 * LinkingMethodViewModel, callers must supply both parameter values.
 */
package app.benefit;

import app.analytics.AnalyticsTracker;
import app.benefit.data.BenefitRepository;
import app.feature.PresentationMode;
import app.linking.LinkingMethod;
import app.linking.method.LinkingMethodViewModel;
import app.session.SessionRepository;

import domain.resource.StringResolver;
import domain.user.UserRepository;

import oh0.p_2;

import ph0.d0_2;
import ph0.e0_2;
import ph0.k_2;

public final class LinkingViewModelFactory implements p_2 {
    @Override
    public final Object y(Object obj, Object obj2) {
        try {
            zm0.a_2 scope = (zm0.a_2) obj;
            vm0.a_2 parameters = (vm0.a_2) obj2;
            k_2.h(scope, "$this$viewModel");
            k_2.h(parameters, "parameters");
            e0_2 reflection = d0_2.a;
            // LinkingMethod is checked first, so when both values are missing the error names
            // LinkingMethod; the PresentationMode check runs only after the five scope lookups.
            Object obj3 = parameters.b(reflection.b(LinkingMethod.class));
            if (obj3 == null) {
                throw new qm0.c("No value found for type '" + bn0.a_2.a(reflection.b(LinkingMethod.class)) + "'");
            }
            LinkingMethod loginMethod = (LinkingMethod) obj3;
            SessionRepository session = (SessionRepository) scope.a(reflection.b(SessionRepository.class), null, null);
            StringResolver stringResolver = (StringResolver) scope.a(reflection.b(StringResolver.class), null, null);
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.a(reflection.b(AnalyticsTracker.class), null, null);
            UserRepository repository = (UserRepository) scope.a(reflection.b(UserRepository.class), null, null);
            BenefitRepository benefitRepository = (BenefitRepository) scope.a(reflection.b(BenefitRepository.class), null, null);
            Object modeValue = parameters.b(reflection.b(PresentationMode.class));
            if (modeValue == null) {
                throw new qm0.c("No value found for type '" + bn0.a_2.a(reflection.b(PresentationMode.class)) + "'");
            }
            PresentationMode presentationMode = (PresentationMode) modeValue;
            return new LinkingMethodViewModel(session, stringResolver, loginMethod, benefitRepository, analyticsTracker, presentationMode, repository);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept the throw; the declared
        // RuntimeException is never returned and only allows callers to write throw rethrow(...).
        throw (T) thrown;
    }
}
