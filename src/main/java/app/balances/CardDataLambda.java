/*
 * Restart callback for the benefit card: it stores every argument of `BenefitCard` and, when
 * invoked with a composer, calls it again with the same card data, modifier, message and defaults.
 * The caller's flags are or-ed with 1 and passed through `ch0.c.c` first.
 */
package app.balances;

import ah0.i0_2;

import app.common.ErrorMessage;

import fi.velriria.mobile.balances.CardModel;

public final class CardDataLambda implements oh0.p_2 {
    public final CardModel.CardData $cardData;
    public final int $changed;
    public final int $default;
    /**
     * Holds the resolved message, which is null when the caller omitted it.
     */
    public final ErrorMessage $employer;
    public final androidx.compose.ui.e_2 $modifier;

    public CardDataLambda(CardModel.CardData cardData, androidx.compose.ui.e_2 modifier, ErrorMessage errorMessage,
            int changed, int defaults) {
        this.$cardData = cardData;
        this.$modifier = modifier;
        this.$employer = errorMessage;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object y(Object composerObject, Object flagsObject) {
        l2.k_2 composer = (l2.k_2) composerObject;
        // Or-ing 1 sets bit 1, which keeps the skip test in `BenefitCard` from matching 146 on
        // this call.
        int updatedFlags = ch0.c.c(this.$changed | 1);
        BenefitCardSection.BenefitCard(this.$cardData, this.$modifier, this.$employer, composer, updatedFlags,
                this.$default);
        return i0_2.a;
    }
}
