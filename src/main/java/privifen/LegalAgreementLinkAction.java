/*
 * Zero-argument click action that reads the url of the held agreement's link at call time, passes
 * it to onLinkClick and returns ah0.i0_2.a.
 */
package privifen;

import ah0.i0_2;

public final class LegalAgreementLinkAction implements oh0.a_2 {
    public final LegalAgreementData legalAgreementData;
    public final oh0.l_2 onLinkClick;

    public LegalAgreementLinkAction(oh0.l_2 onLinkClick, LegalAgreementData legalAgreementData) {
        this.onLinkClick = onLinkClick;
        this.legalAgreementData = legalAgreementData;
    }

    @Override
    public final Object invoke() {
        oh0.l_2 onLinkClick = this.onLinkClick;
        String url = this.legalAgreementData.legalAgreement.getLink().url;
        onLinkClick.invoke(url);
        return i0_2.a;
    }
}
