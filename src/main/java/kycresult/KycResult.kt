package kycresult

/** The outcome of the KYC web flow, handed back as a fragment result under [RESULT_KEY]. */
enum class KycResult {
    SUCCESS,
    FAILURE;

    companion object {
        const val RESULT_KEY = "KYC_RESULT"
    }
}
