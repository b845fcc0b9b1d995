package app.cashpay.viewmodel

/**
 * What the wallet screen shows (WalletBindingImpl): a progress image while loading, the
 * authorization group once the partner's integration data has come, the success group once the
 * wallet token has; an error shows neither group (the error view tells it).
 */
enum class IntegrationStatus {
    LOADING,
    AUTHORIZATION,
    SUCCESS,
    ERROR,
}
