package app.tnc;

import privivio.SessionIdProvider;
import privivio.TncRepository;

public final class ContextViewModel extends TermsAndConditionsViewModelBase {
    /**
     * Adds nothing of its own. Both dependencies go straight to the base class.
     */
    public ContextViewModel(TncRepository tnc, SessionIdProvider sessionId) {
        super(tnc, sessionId);
    }
}
