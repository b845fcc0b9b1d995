/*
 * View model that only passes the terms source and session to TermsAndConditionsViewModelBase and
 * adds nothing of its own.
 */
package app.tnc;

import privivio.PriviVio;
import privivio.PriviVioSource;

public final class ContextViewModel extends TermsAndConditionsViewModelBase {
    public ContextViewModel(PriviVioSource tnc, PriviVio sessionId) {
        super(tnc, sessionId);
    }
}
