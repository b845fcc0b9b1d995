package app.benefit;

import app.linking.LinkingMethod;
import app.message.ErrorMessage;

/**
 * Reports whether linking is offered, the error to show and the method to link with.
 */
public interface BenefitLinkingSource {
    boolean isAvailable();

    ErrorMessage getErrorMessage();

    LinkingMethod getLinkingMethod();
}
