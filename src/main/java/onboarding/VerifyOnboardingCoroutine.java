/*
 * Handles one verify result for OnboardingEngine by rewriting the engine's shared state field and,
 * for some errors, queuing a pending step event. Every result first resets the state, dropping
 * per-attempt proofs. A success attaches UserCredentials, empties the steps and saves the access
 * and refresh tokens to the SessionStore. An error is mapped by its type either to a new token and
 * step list taken from the server's requirements or to a single pending step. Each invoke builds a
 * fresh instance through create, so result is not carried over between runs.
 */
package onboarding;

import domain.resource.AuthError;
import domain.resource.Resource;
import domain.session.SessionStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "fi.velriria.mobile.domain.onboarding.OnboardingEngine$verify$2", f = "OnboardingEngine.kt", l = {}, m = "invokeSuspend")
public final class VerifyOnboardingCoroutine extends SuspendLambda implements Function2 {
    // The Resource being handled, stored by create; invokeSuspend casts it and reads its data or
    // its error type.
    public Object result;
    // The engine whose state field and pending events this coroutine writes directly.
    public final OnboardingEngine engine;

    public VerifyOnboardingCoroutine(OnboardingEngine onboardingEngine, Continuation<? super VerifyOnboardingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.engine = onboardingEngine;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        VerifyOnboardingCoroutine verifyOnboardingCoroutine = new VerifyOnboardingCoroutine(this.engine, (Continuation) continuation);
        verifyOnboardingCoroutine.result = obj;
        return verifyOnboardingCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure; the resource itself is read from result, not
        // from obj.
        ResultKt.throwOnFailure(obj);
        Resource resource = (Resource) this.result;
        OnboardingEngine onboardingEngine = this.engine;
        // The reset comes before the result is inspected, so even a result that is neither Success
        // nor Error clears the proof tokens, userSecret, publicKey, personalData and offered
        // agreements; the error branches build on resetContext.
        OnboardingContext resetContext = onboardingEngine.state.reset();
        onboardingEngine.state = resetContext;
        boolean isSuccess = resource instanceof Resource.Success;
        List emptyList = EmptyList.INSTANCE;
        if (isSuccess) {
            OnboardingVerifyResponse onboardingVerifyResponse = (OnboardingVerifyResponse) resource.data;
            // A Success with null data throws here before credentials are built, leaving the state
            // reset.
            if (onboardingVerifyResponse == null) {
                throw new IllegalStateException("No data to create UserCredentials");
            }
            OnboardingContext.UserCredentials userCredentials = new OnboardingContext.UserCredentials(onboardingVerifyResponse);
            // Mask 98295 keeps every field except steps (bit 8) and userCredentials (bit 32768),
            // so the state gets an empty step list and the new credentials while isLoginFlow stays
            // as it was; the second reset() changes nothing, because the fields it clears are
            // already cleared.
            onboardingEngine.state = OnboardingContext.copy$default(onboardingEngine.state = onboardingEngine.state.reset(), null, null, null, emptyList, null, null, null, null, null, null, null, null, null, null, null, userCredentials, false, 98295);
            SessionStore sessionStore = onboardingEngine.sessionStore;
            Iterable tokens = userCredentials.tokens;
            // The first AccessToken and the first RefreshToken in tokens are used. If either is
            // missing, NoSuchElementException is thrown after state already holds the credentials,
            // and no session is saved.
            Iterator iterator = tokens.iterator();
            OnboardingToken accessCandidate;
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                accessCandidate = (OnboardingToken) iterator.next();
            } while (!(accessCandidate instanceof AccessToken));
            String accessToken = ((AccessToken) accessCandidate).value;
            Iterator iterator2 = tokens.iterator();
            OnboardingToken refreshCandidate;
            do {
                if (!iterator2.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                refreshCandidate = (OnboardingToken) iterator2.next();
            } while (!(refreshCandidate instanceof RefreshToken));
            sessionStore.saveSession(accessToken, ((RefreshToken) refreshCandidate).value, userCredentials.user);
        } else if (resource instanceof Resource.Error) {
            // The branches are tested in order and the first matching error type wins; an error
            // type that matches none leaves only the reset state.
            AuthError authError = ((Resource.Error) resource).type;
            if (authError instanceof AuthError.ApiError.AccountBlockedError) {
                OnboardingVerifyStepsResponse requirements = ((AuthError.ApiError.AccountBlockedError) authError).requirements;
                if (requirements != null) {
                    String token = requirements.token;
                    ArrayList steps = requirements.steps;
                    Collection initialSteps = (Collection) CollectionsKt.listOf(OnboardingStep.InitialStep.INSTANCE);
                    // The steps are kept only when one of them asks for strong authentication
                    dalmeRia:
                    {
                        // Example: steps [DalmeRiaStep with methods [STRONG_AUTH], X] are kept and
                        // become [InitialStep, DalmeRiaStep, X], while [X] or an empty list fall
                        // through to null and give just [InitialStep].
                        if (steps == null || !steps.isEmpty()) {
                            for (OnboardingStep onboardingStep : (ArrayList<OnboardingStep>) steps) {
                                OnboardingStep.DalmeRiaStep dalmeRiaStep;
                                if (onboardingStep instanceof OnboardingStep.DalmeRiaStep) {
                                    dalmeRiaStep = (OnboardingStep.DalmeRiaStep) onboardingStep;
                                } else {
                                    dalmeRiaStep = null;
                                }
                                if (dalmeRiaStep != null) {
                                    ArrayList methods = dalmeRiaStep.methods;
                                    if (methods != null && methods.contains(OnboardingStep.DalmeRiaStep.Method.STRONG_AUTH)) {
                                        break dalmeRia;
                                    }
                                }
                            }
                        }
                        steps = null;
                    }
                    // Mask 114675 clears only bits 4, 8 and 16384, so the reset state takes the
                    // requirements' token, the step list led by InitialStep and the personal data.
                    onboardingEngine.state = OnboardingContext.copy$default(resetContext, null, null, token, CollectionsKt.plus(initialSteps, steps != null ? steps : emptyList), null, null, null, null, null, null, null, null, null, null, requirements.personalData, null, false, 114675);
                } else {
                    // With no requirements, nothing beyond the reset is stored and InitialStep is
                    // queued as a pending event.
                    onboardingEngine.setPendingEvent(OnboardingStep.InitialStep.INSTANCE);
                }
            } else if (authError instanceof AuthError.ApiError.UnauthorizedError) {
                onboardingEngine.setPendingEvent(OnboardingStep.SuspendedStep.INSTANCE);
            } else if (authError instanceof AuthError.OnboardingError.UnsupportedAppVersionError) {
                onboardingEngine.setPendingEvent(OnboardingStep.CancelledStep.INSTANCE);
            } else if ((authError instanceof AuthError.OnboardingError.EmailAlreadyUsedError) || (authError instanceof AuthError.PersonalDataError.PersonalIdentificationNumberMismatchError)) {
                onboardingEngine.setPendingEvent(OnboardingStep.ConfirmStep.INSTANCE);
            } else if (authError instanceof AuthError.PersonalDataError.PersonalDataErrorWithDetails) {
                onboardingEngine.setPendingEvent(OnboardingStep.ErrorStep.INSTANCE);
            } else if (authError instanceof AuthError.PersonalDataError.PersonalDataMismatchError) {
                onboardingEngine.setPendingEvent(OnboardingStep.DoneStep.INSTANCE);
            } else if (authError instanceof AuthError.OnboardingError.RequirementsNotMetError) {
                AuthError.OnboardingError.RequirementsNotMetError requirementsNotMetError = (AuthError.OnboardingError.RequirementsNotMetError) authError;
                OnboardingVerifyStepsResponse requirements = requirementsNotMetError.requirements;
                String token2 = requirements.token;
                ArrayList steps2 = requirements.steps;
                ArrayList agreementSteps = new ArrayList();
                for (Object obj2 : steps2) {
                    if (obj2 instanceof OnboardingStep.AgreementsStep) {
                        agreementSteps.add(obj2);
                    }
                }
                // Example: steps2 [AgreementsStep(a1), PersonalData, AgreementsStep(a2)] takes a2;
                // if the last AgreementsStep has null agreements, the code falls back to
                // state.priviVio, not to a1.
                OnboardingStep.AgreementsStep agreementsStep = (OnboardingStep.AgreementsStep) CollectionsKt.lastOrNull(agreementSteps);
                List agreements;
                if (agreementsStep == null || (agreements = agreementsStep.agreements) == null) {
                    // This reads the state reset above, whose priviVio reset() emptied.
                    agreements = onboardingEngine.state.priviVio;
                }
                // Mask 110563 replaces token, steps, companyName, priviVio and
                // personalData.
                onboardingEngine.state = OnboardingContext.copy$default(resetContext, null, null, token2, steps2, requirements.companyName, null, null, null, null, null, null, null, agreements, null, requirements.personalData, null, false, 110563);
            }
        }
        // Every branch that does not throw ends here; the work is done through side effects on the
        // engine and the session store.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Resource resource = (Resource) obj;
        return ((VerifyOnboardingCoroutine) create(resource, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
