/*
 * Contract reporting whether benefit linking is available, plus an ErrorMessage and LinkingMethod
 * to go with it.
 */
package app.benefit;

import domain.benefit.LinkingMethod;
import errors.ErrorMessage;

public interface BenefitLinkingSource {
    boolean isAvailable();

    ErrorMessage getErrorMessage();

    LinkingMethod getLinkingMethod();
}
