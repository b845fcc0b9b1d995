/*
 * Holds the state of the add-partner screen as LiveData: error, loading, view status, connect
 * events and a payment resource derived from a JWT. The error key and the view status are backed
 * by SavedStateHandle keys, so they are restored with the saved state. Other classes push changes
 * in by setting the public MutableLiveData fields, and the screen reads the derived LiveData.
 * onConnectError is the shared failure path for the web client and the click listener. Title and
 * theme come from the delegate that the repository creates.
 */
package app.balances.finnair;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.livedata.FlowLiveDataProvider;
import app.livedata.LiveDataExtensionsKt;

import app.viewmodel2.ViewModelCoroutineScope;

import android.os.Bundle;

import common.base.BaseViewModel;

import domain.user.UserScope;

import flow.transform.PartnerBenefitsUseCase;

import j4.ErrorMapper;
import j4.FilterPredicate;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import analytics.Analytics;
import analytics.AnalyticsEvent;

import qa0.PartnerRepository;

import logging.AppLogger;

public final class AddFinnairViewModel extends BaseViewModel implements PartnerRepository.Delegate {

    /**
     * The delegate is created by the repository, and getTitle and getTheme forward to it.
     */
    public final PartnerRepository.Delegate themeProvider;
    public final PartnerBenefitsUseCase analytics;
    public final Analytics tracker;
    public final PartnerRepository repository;
    public final UserScope scope;

    public final MutableLiveData<FinnairError> errorKey;
    public final LiveData errorState;

    public final MutableLiveData<String> jwtLiveData;

    public final MutableLiveData<Boolean> loadingState;

    public final MediatorLiveData paymentState;
    public final LiveData paymentEvent;

    public final MutableLiveData<FinnairStatus> viewState;
    public final MutableLiveData<FinnairStatus> currentViewState;

    public final MutableLiveData<Unit> connectEvent;
    public final LiveData connectState;

    public AddFinnairViewModel(
            final SavedStateHandle savedStateHandle,
            final PartnerBenefitsUseCase analytics,
            final Analytics tracker,
            final PartnerRepository repository,
            final UserScope scope
    ) {
        super();
        this.themeProvider = repository.createDelegate();
        this.analytics = analytics;
        this.tracker = tracker;
        this.repository = repository;
        this.scope = scope;

        // The key is read through the saved state, so a restored screen reopens on the same error.
        errorKey = savedStateHandle.getLiveData("ADD_FINNAIR_FINNAIR_ERROR");
        // distinctUntilChanged stops the mapper from re-emitting when the same error is set twice
        // in a row, as onConnectError can do.
        errorState = Transformations.map(Transformations.distinctUntilChanged(errorKey), new ErrorMapper(1));

        // This holds the JWT input for the payment resource. FlowLiveDataProvider reads it below.
        jwtLiveData = new MutableLiveData<>();
        loadingState = new MutableLiveData<>();

        final CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        final ViewModelCoroutineScope coroutineScope = new ViewModelCoroutineScope(1, this);
        // Resource state derived from the JWT, created on first access
        final Lazy jwtResource = LazyKt.lazy(new FlowLiveDataProvider(
                jwtLiveData,
                coroutineScope,
                viewModelScope));

        // Both derived streams call getValue on the same Lazy, so they share one resource. This
        // first call creates it in the constructor. The filter (FilterPredicate(1)) runs first,
        // then ResultPredicate(0) turns a Success into its String data and every other state into
        // null. distinctLiveData then drops repeats.
        paymentState =
                LiveDataExtensionsKt.distinctLiveData(
                        (MutableLiveData) Transformations.map(
                                LiveDataExtensionsKt.filterLiveData((LiveData) jwtResource.getValue(), new FilterPredicate(1)),
                                new ResultPredicate(0)
                        )
                );
        // ResultMapper(0) yields true while the shared resource is Loading and false otherwise.
        paymentEvent =
                Transformations.map(
                        (LiveData) jwtResource.getValue(),
                        new ResultMapper(0));
        // A new screen starts at WELCOME, and a restored screen keeps its saved status.
        viewState = savedStateHandle.getLiveData("ADD_FINNAIR_FINNAIR_VIEW_STATE", FinnairStatus.WELCOME);
        // This is an alias of the same LiveData, not a copy, so a write to either field is seen
        // through both.
        currentViewState = viewState;
        connectEvent = new MutableLiveData<>();
        // PartnerMapper(0) wraps each Unit in a fresh Event, so the same signal can be told apart
        // each time it is sent.
        connectState = Transformations.map(connectEvent, new PartnerMapper(0));
    }

    /**
     * Each step runs in order on the main-thread setValue path: it stops the spinner, fires the
     * connect event, switches to the ERROR view, sets GENERIC_ERROR and records the failure. The
     * web client calls it for a failed auth challenge, a failed deep link and a page error.
     */
    public static final void onConnectError(final AddFinnairViewModel viewModel) {
        AppLogger.logger.log("connectingPartnerError()");
        viewModel.loadingState.setValue(false);
        viewModel.connectEvent.setValue(Unit.INSTANCE);
        viewModel.viewState.setValue(FinnairStatus.ERROR);
        viewModel.errorKey.setValue(FinnairError.GENERIC_ERROR);
        viewModel.tracker.track(AnalyticsEvent.LOGIN_ADD_FINNAIR_ACCOUNT_FAIL);
    }

    @Override
    public final void onArgumentsReceived(final Bundle bundle) {
        // Only the open event is tracked here. The bundle contents are not read.
        this.tracker.track(AnalyticsEvent.LOGIN_ADD_FINNAIR_ACCOUNT_OPEN);
    }

    @Override
    public final String getTitle() {
        return themeProvider.getTitle();
    }

    @Override
    public final int getTheme() {
        return themeProvider.getTheme();
    }
}
