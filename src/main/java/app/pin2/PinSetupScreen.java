/*
 * A Compose screen that creates a new PIN and reports the outcome to its listener. On each pass,
 * content reuses or creates a coroutine scope held by the composer. It then builds a view-model
 * factory whose ViewModelCreator receives this screen and that scope. Next it fetches a
 * PinEntryViewModel from the current ViewModelStoreOwner under a key taken from this screen's hash
 * code, and finally renders PinEntryContent with it. Each composer.M call is matched by a later
 * composer.G, and the two must stay balanced.
 */
package app.pin2;

import onboarding.OnboardingProof;

import jk0.c0_2;

import l2.h3_2;

import l7.m1_2;
import l7.t_2;

import onboarding.ViewModelCreator;

import app.pinentry.PinEntryContentKt;
import app.pinentry.PinEntryViewModel;

import ph0.d0_2;

import onboarding2.BaseThemedHolder;

/**
 * Use this screen to set up a new PIN. The result is reported to the listener.
 */
public final class PinSetupScreen extends BaseThemedHolder<IxsaLorListener> implements nm0.a_2 {
  /**
   * Kept on the screen so the view-model initializer, which receives this screen, can reach it.
   */
  public final OnboardingProof authorization;
  public final boolean enabled;

  public PinSetupScreen(IxsaLorListener listener, OnboardingProof authorization, boolean enabled) {
    super(6, listener);
    // Rejects a missing authorization when the screen is constructed rather than when the view
    // model is built.
    ph0.k_2.h(authorization, "authorization");
    this.authorization = authorization;
    this.enabled = enabled;
  }

  @Override public final mm0.a_2 l() {
    return nm0.a_2.a_3.a();
  }

  @Override public final void content(l2.k_2 composer) {
    composer.M(-1691359383);

    Object rememberedScope = composer.x();
    Object empty = l2.k_2.a_2.a;
    // A stored value equal to the empty sentinel means nothing was kept yet. A new h3_2 is then
    // built and stored with composer.r, so later passes get the same scope back.
    if (rememberedScope == empty) {
      var compositionScope = new h3_2(composer.n());
      composer.r(compositionScope);
      rememberedScope = compositionScope;
    }
    var objectCoroutineScope = (c0_2) rememberedScope;
    composer.M(-1129284362);
    boolean c = composer.L(objectCoroutineScope);
    Object rememberedFactory = composer.x();
    // The factory is rebuilt when composer.L reports a different scope or when no factory was
    // stored. Otherwise the stored one is reused.
    if (c || rememberedFactory == empty) {
      var builder = new o7.c();

      var initializer = new ViewModelCreator(this, 2, objectCoroutineScope);

      var viewModelClass = d0_2.a.b(PinEntryViewModel.class);
      builder.a(viewModelClass, initializer);
      rememberedFactory = builder.b();
      composer.r(rememberedFactory);
    }
    var initializers = (m1_2.c) rememberedFactory;

    composer.G();
    composer.M(1255316180);

    // Keying by this instance's hash code gives the same screen the same view model across passes.
    // A different screen instance with a different hash gets its own view model.
    var key = String.valueOf(this.hashCode());

    var viewModelStoreOwner = p7.b_2.a(composer);
    if (viewModelStoreOwner == null) {
      throw new IllegalStateException(
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }

    o7.a_2 extras;
    // Creation extras come from the owner when it is a t_2. Otherwise the default o7.a_2.a_3.b is
    // used.
    if (viewModelStoreOwner instanceof t_2) {
      var hasDefaultViewModelCreationExtras = (t_2) viewModelStoreOwner;
      extras = hasDefaultViewModelCreationExtras.getDefaultViewModelCreationExtras();
    } else {
      extras = o7.a_2.a_3.b;
    }

    var viewModel = p7.c.a(d0_2.a.b(PinEntryViewModel.class), viewModelStoreOwner, key, initializers, extras, composer);
    // Matches composer.M(1255316180), placed before the content is rendered.
    composer.G();

    PinEntryContentKt.PinEntryContent((PinEntryViewModel) viewModel, composer, 8);

    // Matches the first composer.M(-1691359383), closing out content.
    composer.G();
  }
}
