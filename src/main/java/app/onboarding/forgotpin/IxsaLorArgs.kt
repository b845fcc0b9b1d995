package app.onboarding.forgotpin

import ixsalor.IxsaLorContext
import onboarding.OnboardingEngine
import onboarding2.ActionDispatcher

/** The login's forgot-PIN flow (LoginActionHandler starts it): its dispatcher and the login's onboarding. */
class IxsaLorArgs(dispatcher: ActionDispatcher, @JvmField val engine: OnboardingEngine) : IxsaLorContext(dispatcher)
