/*
 * Hosts the personal-data step. The constructor builds a view model factory whose only initializer
 * is a ViewModelInitializer. Content gets the view model through that factory, resets it with a
 * ResetStateCoroutine, and renders it with ContentWithState. The ViewModelStoreOwner comes from
 * LocalViewModelStoreOwner, and its default creation extras are used when it offers them. The
 * content colour is the palette's background.
 */
package app.onboarding.personaldata;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import l2.u0_2;

import viewmodel.b_2;

import onboarding2.BaseThemedHolder;
import onboarding2.ScreenActionHandler;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import onboarding.OnboardingStateHolder;

import app.theme.ColorPalette;

public final class PersonalDataScreen extends BaseThemedHolder<Object> implements KoinComponent {
    /**
     * Built once per holder, so every Content call passes the same factory.
     */
    public final b_2 viewModelFactory;

    public PersonalDataScreen(ScreenActionHandler repository, OnboardingStateHolder personalDataUseCase) {
        Intrinsics.checkNotNullParameter(personalDataUseCase, "personalDataUseCase");
        // Only personalDataUseCase is null-checked; repository goes unchecked to both the
        // superclass and the initializer.
        super(6, repository);
        InitializerViewModelFactoryBuilder viewModelFactories = new InitializerViewModelFactoryBuilder();
        ViewModelInitializer initializer = new ViewModelInitializer(repository, personalDataUseCase, this);
        viewModelFactories.addInitializer(Reflection.a.b(PersonalDataViewModel.class), initializer);
        this.viewModelFactory = viewModelFactories.build();
    }

    @Override // onboarding2.BaseThemedHolder
    public final void Content(Composer composer) {
        composer.M(1634676713);
        composer.M(1255316180);
        // The key comes from this holder's hashCode, which ties the requested view model to this
        // holder instance rather than to the class alone.
        String key = String.valueOf(hashCode());
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composer);
        // Content cannot go on without an owner, so composition stops here with an exception.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Owners that do not provide a default factory get the CreationExtras.a_3.b value instead.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.a_3.b;
        ViewModel model = p7.c.a(Reflection.a.b(PersonalDataViewModel.class), owner, key, this.viewModelFactory, extras, composer);
        composer.G();
        PersonalDataViewModel viewModel = (PersonalDataViewModel) model;
        Unit unit = Unit.INSTANCE;
        composer.M(-1153008362);
        boolean it = composer.z(viewModel);
        Object it2 = composer.x();
        // The reset coroutine is rebuilt only when z(viewModel) is true or x() returned the empty
        // marker, so it refers to the view model obtained above.
        if (it || it2 == Composer.Companion.a) {
            it2 = new ResetStateCoroutine(viewModel, null);
            composer.r(it2);
        }
        Function2 effect = (Function2) it2;
        composer.G();
        // Unit is the key passed to u0_2.e together with the reset coroutine; ContentWithState
        // follows with 0 as its flags.
        u0_2.e(unit, composer, effect);
        AddPersonalDataScreenKt.ContentWithState(viewModel, composer, 0);
        composer.G();
    }

    @Override // onboarding2.BaseThemedHolder
    public final long getContentColor(Composer composer) {
        composer.M(217159575);
        long j = ColorPalette.background;
        composer.G();
        return j;
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return KoinComponent.a_3.a();
    }
}
