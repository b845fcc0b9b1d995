/*
 * Compose screen holder for adding a personal email. The constructor builds a view-model store
 * whose only factory creates PritaNoViewModel. Content fetches that view model under a key derived
 * from this instance and resets its state through ClearStateCoroutine. It also ties the view
 * model's onResumed to the lifecycle ON_RESUME event, then renders AddEmailScreenKt.Content.
 */
package pritano;

import ah0.i0_2;

import l2.u0_2;

import l7.j1_2;
import l7.o1_2;
import l7.t_2;
import l7.v_2;

import onboarding2.BaseThemedHolder;
import onboarding2.EmailScreenActionHandler;

import ph0.d0_2;

import app.theme.ColorPalette;

import timer.CountdownTimerDelegate;

import usecase.AddPersonalEmailUseCase;

public final class AddEmailScreen extends BaseThemedHolder<Object> implements nm0.a_2 {

    public final o7.b_2 viewModelStore;

    public AddEmailScreen(EmailScreenActionHandler email_screen_interface, AddPersonalEmailUseCase pritaNoUseCase, CountdownTimerDelegate countdownTimerDelegate, boolean enabledFlag, boolean visibleFlag) {
        super(6, email_screen_interface);
        // Both collaborators are checked for null before the factory captures them, so a missing
        // one fails here rather than when the view model is first created.
        ph0.k_2.h(pritaNoUseCase, "pritaNoUseCase");
        ph0.k_2.h(countdownTimerDelegate, "countdownTimerDelegate");
        // Registers ViewModelInitializer as the only factory for PritaNoViewModel in this
        // store.
        o7.c storeBuilder = new o7.c();
        ViewModelInitializer initializer = new ViewModelInitializer(this, email_screen_interface, pritaNoUseCase, countdownTimerDelegate, enabledFlag, visibleFlag);
        storeBuilder.a(d0_2.a.b(PritaNoViewModel.class), initializer);
        this.viewModelStore = storeBuilder.b();
    }

    @Override // onboarding2.BaseThemedHolder
    public final void Content(l2.k_2 composer) {
        // Each composer.M group opened in this method is closed by a matching composer.G, and this
        // outer group closes last.
        composer.M(480105671);
        composer.M(1255316180);
        // Keying the view model by this holder's hashCode gives each screen instance its own
        // PritaNoViewModel within the owner's store.
        String string = String.valueOf(hashCode());
        o1_2 viewModelStoreOwner = p7.b_2.a(composer);
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Owners that provide default creation extras pass them on; all other owners fall back to
        // o7.a_2.a_3.b.
        o7.a_2 creationExtras = viewModelStoreOwner instanceof t_2 ? ((t_2) viewModelStoreOwner).getDefaultViewModelCreationExtras() : o7.a_2.a_3.b;
        j1_2 createdViewModel = p7.c.a(d0_2.a.b(PritaNoViewModel.class), viewModelStoreOwner, string, this.viewModelStore, creationExtras, composer);
        composer.G();
        PritaNoViewModel viewModel = (PritaNoViewModel) createdViewModel;
        i0_2 unit = i0_2.a;
        composer.M(-831030788);
        boolean clearChanged = composer.z(viewModel);
        Object clearCached = composer.x();
        Object empty = l2.k_2.a_2.a;
        // The reset block is rebuilt only when the view model changed or the slot is still empty,
        // so the same instance is reused across recompositions.
        if (clearChanged || clearCached == empty) {
            clearCached = new ClearStateCoroutine(viewModel, null);
            composer.r(clearCached);
        }
        oh0.p_2 clearState = (oh0.p_2) clearCached;
        composer.G();
        u0_2.e(unit, composer, clearState);
        v_2.a_2 resumeEvent = v_2.a_2.ON_RESUME;
        composer.M(-831027201);
        boolean resumeChanged = composer.z(viewModel);
        Object resumeCached = composer.x();
        if (resumeChanged || resumeCached == empty) {
            resumeCached = new OnResumeLambda(0, viewModel);
            composer.r(resumeCached);
        }
        oh0.a_2 onResume = (oh0.a_2) resumeCached;
        composer.G();
        m7.k_2.a(resumeEvent, null, onResume, composer, 6);
        AddEmailScreenKt.Content(viewModel, composer, 0);
        composer.G();
    }

    @Override // onboarding2.BaseThemedHolder
    public final long backgroundColor(l2.k_2 composer) {
        composer.M(-654498215);
        long color = ColorPalette.screenBackground;
        composer.G();
        return color;
    }

    @Override
    public final mm0.a_2 l() {
        return nm0.a_2.a_3.a();
    }
}
