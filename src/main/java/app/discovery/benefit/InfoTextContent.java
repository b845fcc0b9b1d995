/*
 * Restart object for InfoText. It holds the click callback, and when y runs it calls InfoText
 * again with that callback, the given composer and the flags from ch0.c.c(1).
 */
package app.discovery.benefit;

public final class InfoTextContent implements oh0.p_2 {

    @Override
    public final Object y(Object composerObject, Object changedObject) {
        l2.k_2 composer = (l2.k_2) composerObject;
        ((Number) changedObject).intValue();
        int updateChangedFlags = ch0.c.c(1);
        BenefitAccessCardInfoKt.InfoText(this.onClickSubstring, composer, updateChangedFlags);
        return ah0.i0_2.a;
    }

    public final oh0.a_2 onClickSubstring;

    /**
     * The int argument is not stored; only the callback is kept.
     */
    public InfoTextContent(int i, oh0.a_2 onClickSubstring) {
        this.onClickSubstring = onClickSubstring;
    }
}
