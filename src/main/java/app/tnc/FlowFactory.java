package app.tnc;

import domain.resource.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public final class FlowFactory implements Function1 {
    public final TermsAndConditionsViewModelBase this$0;

    public FlowFactory(TermsAndConditionsViewModelBase contextViewModel) {
        this.this$0 = contextViewModel;
    }

    @Override
    public final Object invoke(Object it) {
        TermsAndConditionsViewModelBase viewModel = this.this$0;
        // The incoming argument is ignored. Approval uses agreementsMerged.getValue() as read on each
        // call, not at construction.
        Flow<Resource<Unit>> flow = viewModel.getRepository().approve(viewModel.getAgreementsMerged().getValue());
        return new TermsAndConditionsViewModelBase.ApprovalResponseFlow(flow, viewModel);
    }
}
