/*
 * Holds the onboarding DiModule, which the static initializer builds once by running
 * AppModuleInitializer kind 0 on a new module.
 */
package onboarding2;

import di.DiModule;

public final class OnboardingModule {
    public static final DiModule module;

    static {
        AppModuleInitializer initializer = new AppModuleInitializer(0);
        DiModule diModule = new DiModule(false);
        initializer.invoke(diModule);
        module = diModule;
    }
}
