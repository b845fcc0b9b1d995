/*
 * Launcher screen state. It merges four boolean LiveData sources into one readiness signal and
 * decides where the app goes next. The constructor wires the login, update, setup-completed and
 * partner sources into a MediatorLiveData whose MergedStateLambda observers recompute readiness,
 * then launches a registration coroutine. navigate() reads the session together with the mutable
 * partner data, deep link and launcher fields, and emits one NavigationCommand.
 */
package launcher2;

import domain.user.UserSetupCompletedCheck;
import domain.user.UserSetupCompletedUseCase;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import common.base.BaseViewModel;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.Transformations;

import lambdas.FilterPredicate;
import lambdas.MapFunction;

import app.livedata.LaunchedLiveDataProvider;
import app.livedata.LiveDataExtensionsKt;
import app.livedata.ObserverWrapperG;


import app.menu.Direction;
import app.menu.NavigationCommand;

import app.payment6.PartnerIntegrationData;

import app.calmetia.state.PaymentStateMachine;

import appregistration.AppRegistrationRepository;

public final class LauncherViewModel extends BaseViewModel {
   /**
    * Set from outside. navigate() needs it to be non-null only when partner data exists and the
    * session is not pending.
    */
   public ActivityResultLauncher<Intent> activityLauncher;
   public PartnerIntegrationData partnerIntegrationData;
   public DeepLink deepLink;
   public final AppRegistrationRepository appContext;
   public final PaymentStateMachine userSession;
   /**
    * Created without a value, so it delivers nothing to the merger until it is first set. The two
    * below start as false.
    */
   public final MutableLiveData<Boolean> updateRequired;
   public final MutableLiveData<Boolean> loggedIn;
   public final MutableLiveData<Boolean> partnerReady;
   public final LiveData readiness;

   public LauncherViewModel(AppRegistrationRepository appContext, PaymentStateMachine userSession, UserSetupCompletedUseCase analytics) {
      this.appContext = appContext;
      this.userSession = userSession;
      this.updateRequired = new MutableLiveData<>();
      this.loggedIn = new MutableLiveData<>(Boolean.FALSE);
      this.partnerReady = new MutableLiveData<>(Boolean.FALSE);
      CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      UserSetupCompletedCheck setupCheck = new UserSetupCompletedCheck(analytics);
      Flow setupFlow = FlowKt.flow(setupCheck);
      // Order matters: MergedStateLambda reads by position, with 0 as loggedIn, 1 as
      // updateRequired, 2 as the setup flow's LiveData and 3 as partnerReady. The lazy is read at
      // once, so its value is built here rather than on first use.
      List sources = CollectionsKt.listOf(new LiveData[]{this.loggedIn, this.updateRequired, (LiveData) LazyKt.lazy(new LaunchedLiveDataProvider(scope, setupFlow)).getValue(), this.partnerReady});
      MediatorLiveData merged = new MediatorLiveData<>();
      // Shared by all four observers. LinkedHashMap keeps registration order, which the positional
      // reads depend on. Each entry holds a has-emitted flag and the latest value.
      LinkedHashMap states = new LinkedHashMap<>();

      // Every change of a source re-evaluates the merged readiness value.
      for (LiveData source : (List<LiveData>) sources) {
         // Each source starts as (false, null), so a source that has not emitted reads as null and
         // never counts as true.
         states.put(source, new Pair<>(Boolean.FALSE, null));
         MergedStateLambda onChanged = new MergedStateLambda(states, source, merged, this);
         merged.addSource(source, new ObserverWrapperG(onChanged));
      }

      // The merged value passes through FilterPredicate(1), then consecutive duplicates are
      // dropped, then MapFunction(1) maps the result.
      this.readiness = Transformations.map(Transformations.distinctUntilChanged(LiveDataExtensionsKt.filterLiveData(merged, new FilterPredicate(1))), new MapFunction(1));
      // Registration work runs in viewModelScope, so it is cancelled when the view model is
      // cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LauncherRegistrationLambda(this));
   }

   // Picks the next destination from the session state, partner data and deep link.
   public final void navigate() {
      PaymentStateMachine session = this.userSession;
      // forceUpdate holds the session's isFinished() result, and isLoggedIn holds its isPending()
      // result.
      boolean forceUpdate = session.isFinished();
      boolean isLoggedIn = session.isPending();
      PartnerIntegrationData partnerData = this.partnerIntegrationData;
      DeepLink link = this.deepLink;
      ActivityResultLauncher<Intent> launcher = this.activityLauncher;
      LauncherRouterRequest request = new LauncherRouterRequest(forceUpdate, isLoggedIn, partnerData, link, launcher);
      NavigationCommand command;
      // Branch order sets priority: update first, then partner data, then deep link, then login
      // state. Example: forceUpdate false, no partner data, a link set and isLoggedIn false give
      // the LOGIN command, because the deep-link branch needs isLoggedIn.
      if (forceUpdate) {
         command = new NavigationCommand.ToDirectionsCommand(new Direction(R.id.launcher_to_kill_switch, new Bundle()), true, 6);
      } else if (partnerData != null) {
         if (isLoggedIn) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("integration_data", partnerData);
            command = new NavigationCommand.ToDirectionsCommand(new Direction(R.id.launcher_to_wallet, bundle), true, 6);
         } else {
            // The partner flow without a pending session needs the result launcher. If it was
            // never set, this throws instead of routing.
            if (launcher == null) {
               throw new IllegalArgumentException("Missing launcher");
            }

            command = new NavigationCommand.ActivityForResultCommand(launcher);
         }
      } else if (link != null && isLoggedIn) {
         // Only this branch passes the request on. NavigateToActivityIntent copies the deep link
         // into the MAIN activity intent.
         command = new NavigationCommand.ActivityCommand("MAIN", new NavigateToActivityIntent(request));
      } else if (!isLoggedIn) {
         command = new NavigationCommand.ActivityCommand("LOGIN", null);
      } else {
         command = new NavigationCommand.ActivityCommand("MAIN", null);
      }

      // Logs the full request and the chosen command, then dispatches through the base class
      // navigate(command).
      timber.log.Timber.Forest.d(LaunchIdle.INSTANCE + ".navigate(" + request + ") -> " + command);
      this.navigate(command);
   }
}
