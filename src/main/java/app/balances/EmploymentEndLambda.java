/*
 * Restart callback for the end-of-employment notice: it keeps the employer name and the flag and
 * calls `showEmploymentEnd` again with flags built from the constant 385.
 */
package app.balances;

import ah0.i0_2;

public final class EmploymentEndLambda implements oh0.p_2 {
    public final String $employerName;
    public final boolean $withMyMoney;

    /**
     * The `changed` argument is accepted but not stored.
     */
    public EmploymentEndLambda(String employerName, boolean withMyMoney, int changed) {
        this.$employerName = employerName;
        this.$withMyMoney = withMyMoney;
    }

    @Override
    public final Object y(Object composerObject, Object flagsObject) {
        l2.k_2 composer = (l2.k_2) composerObject;
        // 385 is 384|1: the caller's flags are not reused, and bit 1 rules out a skip on this
        // call.
        int updatedFlags = ch0.c.c(385);
        EmploymentEndInfo.showEmploymentEnd(this.$employerName, this.$withMyMoney, composer, updatedFlags);
        return i0_2.a;
    }
}
