/*
 * Handles the token refresh result from the forgot-PIN screen: a successful access-token refresh
 * reports Success to the flow's result callback, and any other result closes the flow.
 */
package app.compose;

import forgotpin.TokenRefreshResult;

public final class SecurityEventHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final SecurityFlowViewModel $viewModel;

    public SecurityEventHandler(SecurityFlowViewModel securityFlowViewModel) {
        this.$viewModel = securityFlowViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        TokenRefreshResult result = (TokenRefreshResult) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
        boolean refreshed = result instanceof TokenRefreshResult.AccessTokenRefreshedSuccess;
        SecurityFlowViewModel viewModel = this.$viewModel;
        if (refreshed) {
            kotlin.jvm.functions.Function1<SecurityResult, kotlin.Unit> onResult = viewModel.onResult;
            // With no result callback set, a successful refresh does nothing at all: the flow is
            // neither reported nor closed.
            if (onResult != null) {
                onResult.invoke(SecurityResult.Success.INSTANCE);
            }
        } else {
            viewModel.close();
        }
        return kotlin.Unit.INSTANCE;
    }
}
