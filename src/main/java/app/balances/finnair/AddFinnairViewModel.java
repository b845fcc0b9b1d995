package app.balances.finnair;

import ah0.Lazy;
import ah0.LazyKt;
import ah0.Unit;

import app.livedata.FlowLiveDataProvider;
import app.livedata.LiveDataExtensionsKt;

import app.viewmodel2.ViewModelCoroutineScope;

import android.os.Bundle;

import common.base.BaseViewModel;

import domain.user.UserScope;

import flow.transform.PartnerBenefitsUseCase;

import j4.ErrorMapper;
import j4.FilterPredicate;

import l7.LiveData;
import l7.MediatorLiveData;
import l7.MutableLiveData;
import l7.SavedStateHandle;
import l7.Transformations;
import l7.ViewModelKt;

import app.viewmodel3.CloseableCoroutineScope;

import q90.Analytics;
import q90.AnalyticsEvent;

import qa0.PartnerRepository;

import rn0.AppLogger;

/**
 * State holder for adding a Finnair account. Error and view state are kept in the
 * SavedStateHandle.
 */
public final class AddFinnairViewModel extends BaseViewModel implements PartnerRepository.Delegate {

    public final PartnerRepository.Delegate delegate;
    public final PartnerBenefitsUseCase analytics;
    public final Analytics tracker;
    public final PartnerRepository repository;
    public final UserScope scope;

    public final SavedStateHandle.SavingStateLiveData errorKey;
    public final MediatorLiveData errorState;

    public final MutableLiveData<String> jwtLiveData;

    public final MutableLiveData<Boolean> loadingState;

    public final MediatorLiveData paymentState;
    public final MediatorLiveData paymentEvent;

    public final SavedStateHandle.SavingStateLiveData viewState;
    public final SavedStateHandle.SavingStateLiveData currentViewState;

    public final MutableLiveData<Unit> connectEvent;
    public final MediatorLiveData connectState;

    public AddFinnairViewModel(
            final SavedStateHandle savedStateHandle,
            final PartnerBenefitsUseCase analytics,
            final Analytics tracker,
            final PartnerRepository repository,
            final UserScope scope
    ) {
        super();
        // getTitle forwards to this delegate from the repository, not to this instance.
        this.delegate = repository.createDelegate();
        this.analytics = analytics;
        this.tracker = tracker;
        this.repository = repository;
        this.scope = scope;

        // Error state is saved under this key. errorState is derived from it with ErrorMapper(1).
        errorKey = savedStateHandle.b("ADD_FINNAIR_FINNAIR_ERROR", false, null);
        errorState = Transformations.b(Transformations.a(errorKey), new ErrorMapper(1));

        // Must be assigned before the provider below, because the provider takes it.
        jwtLiveData = new MutableLiveData<>();
        loadingState = new MutableLiveData<>();

        final CloseableCoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        final ViewModelCoroutineScope coroutineScope = new ViewModelCoroutineScope(1, this);
        // Resource state derived from the JWT, created on first access
        final Lazy jwtResource = LazyKt.lazy(new FlowLiveDataProvider(
                jwtLiveData,
                coroutineScope,
                viewModelScope));

        // Both streams read jwtResource here in the constructor, so its value is obtained now, not
        // on later access. This one passes resources through FilterPredicate(1) and
        // ResultPredicate(0), then distinctLiveData.
        paymentState =
                LiveDataExtensionsKt.distinctLiveData(
                        Transformations.b(
                                LiveDataExtensionsKt.filterLiveData((LiveData) jwtResource.getValue(), new FilterPredicate(1)),
                                new ResultPredicate(0)
                        )
                );
        // Built from ResultMapper(0), which gives true while the resource is Loading.
        paymentEvent =
                Transformations.b(
                        (LiveData) jwtResource.getValue(),
                        new ResultMapper(0));
        // View state is saved under this key and starts at WELCOME when nothing is saved.
        viewState = savedStateHandle.b("ADD_FINNAIR_FINNAIR_VIEW_STATE", true, FinnairStatus.WELCOME);
        // Refers to the same object as viewState, so writes through either field show in both.
        currentViewState = viewState;
        connectEvent = new MutableLiveData<>();
        // Built from connectEvent with PartnerMapper(0), which wraps each Unit in a new Event.
        connectState = Transformations.b(connectEvent, new PartnerMapper(0));
    }

    /**
     * Shared failure path for auth challenges, non-SUCCESS partner events and matching load
     * errors. Analytics are tracked last, after every state field has been given its error value.
     */
    public static final void onConnectError(final AddFinnairViewModel viewModel) {
        AppLogger.Companion.log("connectingPartnerError()");
        viewModel.loadingState.j(false);
        viewModel.connectEvent.j(Unit.INSTANCE);
        viewModel.viewState.j(FinnairStatus.ERROR);
        viewModel.errorKey.j(FinnairError.GENERIC_ERROR);
        Analytics.DefaultImpls.track(viewModel.tracker, AnalyticsEvent.LOGIN_ADD_FINNAIR_ACCOUNT_FAIL);
    }

    @Override
    public final void onArgumentsReceived(final Bundle bundle) {
        // The bundle is ignored. Only the open event is tracked.
        Analytics.DefaultImpls.track(this.tracker, AnalyticsEvent.LOGIN_ADD_FINNAIR_ACCOUNT_OPEN);
    }

    @Override
    public final String getTitle() {
        return delegate.getTitle();
    }
}
