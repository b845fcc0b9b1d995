package app.compose;

/**
 * The security flows the coordinator runs. SecurityFlowViewModel switches on the ordinal: the two
 * setup flows build their steps from the PIN and strong-auth status, the others have one step.
 */
public enum SecurityFlow {
    SETUP_SECURITY,
    RECOVER_SECURITY,
    SET_BIOMETRY,
    CHANGE_PIN,
    DELETE_PIN,
    DELETE_BIOMETRY,
    FORGOT_PIN,
    UNLOCK_APP;

    /** Where the flow was opened from; ONBOARDING (ordinal 3) gets the onboarding create-PIN variant. */
    public enum Source {
        APP,
        USER_PROFILE,
        SECURITY_TAB,
        ONBOARDING
    }
}
