package app.viewmodel2;

import app.balances.finnair.AddFinnairViewModel;

import flow.transform.PartnerBenefitsUseCase;

import kotlin.jvm.functions.Function1;

/**
 * The flow a view model's live data switches to for each value (kind 1, the only one the callers
 * pass: the partner type that the partner account screen asks for becomes the flow of the
 * partner's login address).
 */
public final class ViewModelCoroutineScope implements Function1 {

    public final int kind;
    public final Object target;

    public ViewModelCoroutineScope(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(final Object o) {
        final AddFinnairViewModel viewModel = (AddFinnairViewModel) target;
        return viewModel.analytics.execute(new PartnerBenefitsUseCase.PartnerParams((String) o));
    }
}
