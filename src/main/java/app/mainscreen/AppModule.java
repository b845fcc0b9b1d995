/*
 * Holds the application's dependency module plus two view-model factories. The module is built
 * once, when the class loads: an empty Module is filled by ModuleDeclarations(2) and then
 * published. Each factory takes a Scope and a ParametersHolder and resolves its dependencies by
 * class. Then it calls a constructor directly, so the resolved objects must appear in the order
 * the constructor expects.
 */
package app.mainscreen;

import account.AccountPreferences;
import account.AccountRepository;

import analytics.Analytics;

import app.balance2.BalancesHolder;

import benefits.BenefitsRepository;

import config.ConfigRepository;

import functions.Function2;

import internal.Intrinsics;
import internal.Reflection;
import internal.ReflectionFactory;

import app.security.LockUseCase;
import app.security.SecurityViewModel;

import module.Module;

import notification.GetNotificationOptionsUseCase;
import notification.NotificationSettingsHolder;

import parameter.ParametersHolder;

import scope.Scope;

import shared.ModuleDeclarations;

import app.stats.AllStatsUseCase;

import terms.TermsRepository;

import user.UserRepository;
import user.UserSessionRepository;

import app.tnc.ContextViewModel;

public final class AppModule {

  /**
   * Koin module filled in by {@link ModuleDeclarations}.
   */
  public static final Module appModule;

  static {
    // The argument selects which declaration set ModuleDeclarations writes into the module.
    ModuleDeclarations declarations = new ModuleDeclarations(2);
    Module module = new Module(false);
    // Declarations are applied before the field is assigned, so readers of appModule never see an
    // empty module.
    declarations.invoke(module);
    appModule = module;
  }

  /**
   * Despite its name, it builds a ContextViewModel from the AccountRepository and
   * AccountPreferences held in the scope.
   */
  public static final class AccountViewModelFactory implements Function2 {

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {

      Scope viewModel = (Scope)$this$viewModel;
      ParametersHolder parameters = (ParametersHolder)it;
      // Both arguments must be non-null, or the check throws before any lookup.
      Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(parameters, "it");

      ReflectionFactory reflection = Reflection.factory;
      // Each lookup passes a null qualifier and null parameters, so the scope's unqualified
      // definition for that class is used.
      Object repository = viewModel.get(reflection.getOrCreateKotlinClass(AccountRepository.class), null, null);
      AccountPreferences preferences = (AccountPreferences)viewModel.get(reflection.getOrCreateKotlinClass(AccountPreferences.class), null, null);

      return new ContextViewModel((AccountRepository)repository, preferences);
    }
  }

  public static final class MainViewModelFactory implements Function2 {

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {

      Scope viewModel = (Scope)$this$viewModel;
      ParametersHolder parameters = (ParametersHolder)it;

      Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(parameters, "it");

      ReflectionFactory reflection = Reflection.factory;
      // Thirteen dependencies are resolved here one by one. If any has no definition in the scope,
      // the lookup fails and no MainViewModel is built.
      Object statsUseCase = viewModel.get(reflection.getOrCreateKotlinClass(AllStatsUseCase.class), null, null);
      Object configRepository = viewModel.get(reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null);
      Object userRepository = viewModel.get(reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
      Object accountRepository = viewModel.get(reflection.getOrCreateKotlinClass(AccountRepository.class), null, null);
      Object balancesHolder = viewModel.get(reflection.getOrCreateKotlinClass(BalancesHolder.class), null, null);
      Object benefitsRepository = viewModel.get(reflection.getOrCreateKotlinClass(BenefitsRepository.class), null, null);
      Object analytics = viewModel.get(reflection.getOrCreateKotlinClass(Analytics.class), null, null);
      Object termsRepository = viewModel.get(reflection.getOrCreateKotlinClass(TermsRepository.class), null, null);
      Object userSessionRepository = viewModel.get(reflection.getOrCreateKotlinClass(UserSessionRepository.class), null, null);
      Object notificationSettingsHolder = viewModel.get(reflection.getOrCreateKotlinClass(NotificationSettingsHolder.class), null, null);
      Object notificationOptionsUseCase = viewModel.get(reflection.getOrCreateKotlinClass(GetNotificationOptionsUseCase.class), null, null);
      Object lockUseCase = viewModel.get(reflection.getOrCreateKotlinClass(LockUseCase.class), null, null);
      SecurityViewModel securityViewModel = (SecurityViewModel)viewModel.get(reflection.getOrCreateKotlinClass(SecurityViewModel.class), null, null);

      // The order of the arguments must match the MainViewModel constructor. Most values are cast
      // here, but SecurityViewModel was already cast when it was resolved.
      MainViewModel option = new MainViewModel(
        (AllStatsUseCase)statsUseCase, (ConfigRepository)configRepository, 
        (UserRepository)userRepository, (AccountRepository)accountRepository, 
        (BalancesHolder)balancesHolder, (BenefitsRepository)benefitsRepository, 
        (Analytics)analytics, (TermsRepository)termsRepository, 
        (UserSessionRepository)userSessionRepository,
        (NotificationSettingsHolder)notificationSettingsHolder,
        (GetNotificationOptionsUseCase)notificationOptionsUseCase,
        (LockUseCase)lockUseCase, 
        securityViewModel
      );

      return option;
    }
  }
}
