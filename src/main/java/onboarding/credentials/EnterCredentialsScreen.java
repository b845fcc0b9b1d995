/*
 * Hosts the credentials entry screen. The constructor registers a ViewModelFactory for
 * EnterCredentialsViewModel. Content then looks up that view model from the current store owner,
 * attaches a ClearStateSuspend effect and an ON_RESUME handler to it, and hands it to
 * EnterCredentialsContent.render. The view model is keyed by this screen's hash code, so each
 * screen instance gets its own view model while recompositions of the same instance reuse it.
 */
package onboarding.credentials;

import android.view.View;

import java.util.WeakHashMap;

import app.analytics.RuntimeSupplier;

import common.lambda.IndexedLambda;

import common.timer.CountdownTimerDelegate;

import domain.resource.StringResolver;

import domain.user.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import onboarding.OnboardingRepository2;

import onboarding2.BaseThemedHolder;

import q1.i1_2;
import q1.n2_2;
import q1.s2_2;
import q1.z0_2;

public final class EnterCredentialsScreen extends BaseThemedHolder<Object> implements nm0.a_2 {
   public final o7.b_2 viewModelProvider;

   public EnterCredentialsScreen(Router router, OnboardingRepository2 enterCredentialsUseCase, LoginConfiguration configuration, StringResolver resourcesProvider, CountdownTimerDelegate countdownTimerDelegate, Country country, boolean captchaRequired) {
      Intrinsics.checkNotNullParameter(enterCredentialsUseCase, "enterCredentialsUseCase");
      Intrinsics.checkNotNullParameter(configuration, "configuration");
      Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
      Intrinsics.checkNotNullParameter(countdownTimerDelegate, "countdownTimerDelegate");
      super(router, true);
      // The factory built here is the only source Content uses to create the view model. Its
      // initializer receives this screen plus every constructor argument, including router and
      // country, which are not null-checked above.
      o7.c factoryBuilder = new o7.c();
      ViewModelFactory initializer = new ViewModelFactory(this, router, enterCredentialsUseCase, resourcesProvider, configuration, country, countdownTimerDelegate, captchaRequired);
      factoryBuilder.a(ph0.d0_2.a.b(EnterCredentialsViewModel.class), initializer);
      this.viewModelProvider = factoryBuilder.b();
   }

   @Override
   public final void Content(l2.k_2 composer) {
      composer.M(578527806);
      composer.M(1255316180);
      // The screen's hash code keys its own view model instance in the store.
      String key = String.valueOf(this.hashCode());
      l7.o1_2 owner = p7.b_2.a(composer);
      // Without a store owner there is nowhere to keep the view model, so the else branch throws
      // instead of building an unscoped one.
      if (owner != null) {
         o7.a_2 extras;
         // Owners that supply default creation extras pass them along; any other owner gets the
         // fixed default value in the else branch.
         if (owner instanceof l7.t_2) {
            extras = ((l7.t_2)owner).getDefaultViewModelCreationExtras();
         } else {
            extras = o7.a_2.a_3.b;
         }

         l7.j1_2 created = p7.c.a(ph0.d0_2.a.b(EnterCredentialsViewModel.class), owner, key, this.viewModelProvider, extras, composer);
         composer.G();
         EnterCredentialsViewModel viewModel = (EnterCredentialsViewModel)created;
         Unit unit = Unit.INSTANCE;
         composer.M(-573213636);
         boolean changed = composer.z(viewModel);
         Object remembered = composer.x();
         Object empty = l2.k_2.a_2.a;
         // The effect lambda is rebuilt only when the view model differs from the one seen last
         // time or nothing has been remembered yet, so it stays the same object across
         // recompositions.
         if (changed || remembered == empty) {
            remembered = new ClearStateSuspend(viewModel, null);
            composer.r(remembered);
         }

         Function2 effect = (Function2)remembered;
         composer.G();
         l2.u0_2.e(unit, composer, effect);
         l7.v_2.a_2 event = l7.v_2.a_2.ON_RESUME;
         composer.M(-573210049);
         boolean resumeChanged = composer.z(viewModel);
         Object onResume = composer.x();
         if (resumeChanged || onResume == empty) {
            // Same remember rule as above: the lambda built from the view model is paired with the
            // ON_RESUME event and is rebuilt only when the view model changes.
            onResume = new IndexedLambda(1, viewModel);
            composer.r(onResume);
         }

         Function0 onEvent = (Function0)onResume;
         composer.G();
         m7.k_2.a(event, null, onEvent, composer, 6);
         EnterCredentialsContent.render(viewModel, composer, 0);
         composer.G();
      } else {
         throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
      }
   }

   @Override
   public final z0_2 getWindowInsets(l2.k_2 composer) {
      composer.M(-1840674340);
      WeakHashMap<View, n2_2> insetsHolders = n2_2.u;
      z0_2 insets = RuntimeSupplier.createSession(new i1_2(n2_2.a_2.c(composer).g, s2_2.e | 0x10), composer);
      composer.G();
      return insets;
   }

   @Override
   public final mm0.a_2 l() {
      return nm0.a_2.a_3.a();
   }
}
