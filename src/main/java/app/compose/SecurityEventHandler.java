package app.compose;

import forgotpin.TokenRefreshResult;

public final class SecurityEventHandler implements oh0.l_2 {
    public final SecurityFlowViewModel $viewModel;

    public SecurityEventHandler(SecurityFlowViewModel securityFlowViewModel) {
        this.$viewModel = securityFlowViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        TokenRefreshResult result = (TokenRefreshResult) value;
        ph0.k_2.h(result, "it");
        // Only a refreshed access token counts as success; any other result closes the flow.
        boolean refreshed = result instanceof TokenRefreshResult.AccessTokenRefreshedSuccess;
        SecurityFlowViewModel viewModel = this.$viewModel;
        if (refreshed) {
            oh0.l_2<SecurityResult, ah0.i0_2> onResult = viewModel.onResult;
            // When onResult is unset, a successful refresh does nothing.
            if (onResult != null) {
                onResult.invoke(SecurityResult.Success.INSTANCE);
            }
        } else {
            viewModel.close();
        }
        return ah0.i0_2.a;
    }
}
