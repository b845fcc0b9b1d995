/*
 * Like LegalAgreementLinkAction it sends the held agreement's link url to onLinkClick, but it
 * returns Boolean.TRUE, so the caller of invoke receives a true result.
 */
package privifen;

public final class LegalAgreementTextAction implements oh0.a_2 {
    public final LegalAgreementData legalAgreementData;
    public final oh0.l_2 onLinkClick;

    public LegalAgreementTextAction(oh0.l_2 onLinkClick, LegalAgreementData legalAgreementData) {
        this.onLinkClick = onLinkClick;
        this.legalAgreementData = legalAgreementData;
    }

    @Override
    public final Object invoke() {
        oh0.l_2 onLinkClick = this.onLinkClick;
        String url = this.legalAgreementData.legalAgreement.getLink().url;
        onLinkClick.invoke(url);
        return Boolean.TRUE;
    }
}
