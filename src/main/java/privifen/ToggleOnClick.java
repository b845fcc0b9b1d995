/*
 * Click action that flips an agreement's accepted flag: invoke passes the opposite of
 * legalAgreementData.isAccepted to onToggleChange, so false is sent as true.
 */
package privifen;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class ToggleOnClick implements Function0 {

    public final Function1 onToggleChange;

    public final LegalAgreementData legalAgreementData;

    public ToggleOnClick(Function1 onToggleChange, LegalAgreementData legalAgreementData) {
        this.onToggleChange = onToggleChange;
        this.legalAgreementData = legalAgreementData;
    }

    @Override
    public final Object invoke() {
        // The value comes from the captured data, so it reflects the state as it was when this
        // object was built.
        Boolean checked = !this.legalAgreementData.isAccepted;
        onToggleChange.invoke(checked);
        // Always returns Boolean.TRUE, whatever the callback does.
        return Boolean.TRUE;
    }
}
