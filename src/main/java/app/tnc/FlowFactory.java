package app.tnc;

import ah0.i0_2;

import domain.resource.Resource;

import oh0.l_2;

public final class FlowFactory implements l_2 {
    public final ContextViewModel this$0;

    public FlowFactory(ContextViewModel contextViewModel) {
        this.this$0 = contextViewModel;
    }

    @Override
    public final Object invoke(Object it) {
        ContextViewModel viewModel = this.this$0;
        // The incoming argument is ignored. Approval uses agreementsMerged.d() as read on each
        // call, not at construction.
        mk0.g_2<Resource<i0_2>> flow = viewModel.repository.approve(viewModel.agreementsMerged.d());
        return new TermsAndConditionsViewModelBase.ApprovalResponseFlow(flow, viewModel);
    }
}
