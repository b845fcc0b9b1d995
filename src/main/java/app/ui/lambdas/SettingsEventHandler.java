/*
 * Callback that receives a Resource and passes it through unchanged. When the resource is a
 * Success, it first requires its Unit data, then calls transformSuspend on the view model's
 * account source with a ChangeBenefitAccountCoroutine built from the stored BalancesRepository.
 */
package app.ui.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.balance2.BalancesRepository;
import domain.resource.ComponentBinder;
import domain.resource.Resource;

public final class SettingsEventHandler implements Function1 {
    public final UserViewModel viewModel;
    public final BalancesRepository tracker;

    public SettingsEventHandler(UserViewModel viewModel, BalancesRepository tracker) {
        this.viewModel = viewModel;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object arg) {
        Resource resource = (Resource) arg;
        Intrinsics.checkNotNullParameter(resource, "it");
        if (resource instanceof Resource.Success) {
            Unit data = (Unit) ((Resource.Success) resource).requireData();
            ComponentBinder.DefaultImpls.transformSuspend$default(viewModel.accountSource, null, new UserViewModel.ChangeBenefitAccountCoroutine(tracker, null), 3);
            Unit done = Unit.INSTANCE;
        }
        // Non-success resources, and successes after the transform call, are returned as the same
        // object, so the caller's chain continues with what it passed in.
        return resource;
    }
}
