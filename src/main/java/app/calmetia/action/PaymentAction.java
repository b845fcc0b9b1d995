/*
 * Represents a payment request as one of two immutable variants under PaymentAction: a one-time
 * charge with currency, amount and scope id, or an on-file action with only a scope id. Each
 * variant defines value equality, a matching hash and a readable string, so two instances with
 * equal fields compare equal and can be used as map keys.
 */
package app.calmetia.action;

import app.cash.paykit.core.models.sdk.CashAppPayCurrency;

import com.huawei.hms.framework.common.b_2;
import com.huawei.hms.framework.common.d_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentAction {
    public static final class OneTimeAction extends PaymentAction {
        public final String scopeId;
        public final CashAppPayCurrency currency;
        public final Integer amount;

        public OneTimeAction(CashAppPayCurrency currency, Integer amount, String scopeId) {
            this.currency = currency;
            this.amount = amount;
            this.scopeId = scopeId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OneTimeAction)) {
                return false;
            }
            OneTimeAction action = (OneTimeAction) obj;
            // Currency is compared by identity with != rather than equals, so two distinct
            // currency objects never match even when alike.
            if (this.currency != action.currency) {
                return false;
            }
            if (!Intrinsics.c(amount, action.amount)) {
                return false;
            }
            return Intrinsics.c(scopeId, action.scopeId);
        }

        @Override
        public int hashCode() {
            // Fields are folded in the order currency, amount, scopeId, multiplying by 31 between
            // steps, with null counted as 0; e.g. null currency, amount 5 and null scope id give
            // (0*31+5)*31+0 = 155.
            int hashCode = (((this.currency == null ? 0 : this.currency.hashCode()) * 31) +
               (this.amount == null ? 0 : this.amount.hashCode())) * 31;
            int scopeHashCode = 0;
            if (this.scopeId != null) {
                scopeHashCode = this.scopeId.hashCode();
            }
            return hashCode + scopeHashCode;
        }

        @Override
        public String toString()
        {
            StringBuilder sb = new StringBuilder("OneTimeAction(currency=");
            sb.append(this.currency);
            sb.append(", amount=");
            sb.append(this.amount);
            sb.append(", scopeId=");
            return d_2.a(sb, this.scopeId, ')');
        }
    }

    public static final class OnFileAction extends PaymentAction {
        public final String scopeId;

        public OnFileAction(String scopeId, int i) {
            // Bit 0 of i decides whether the argument is kept: i=1 stores null whatever scopeId
            // was passed, i=0 keeps it.
            this.scopeId = (i & 1) != 0 ? null : scopeId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnFileAction)) {
                return false;
            }
            return Intrinsics.c(scopeId, ((OnFileAction) obj).scopeId);
        }

        @Override
        public int hashCode() {
            int hashCode = 0;
            if (this.scopeId != null) {
                hashCode = this.scopeId.hashCode();
            }
            // A null scope id gives 0, and equal scope ids give equal hashes, as equals requires.
            return hashCode * 31;
        }

        @Override
        public String toString()
        {
            StringBuilder sb = new StringBuilder("OnFileAction(scopeId=");
            // The string always ends with accountReferenceId=null; no such field is held by this
            // class.
            return b_2.b(sb, this.scopeId, ", accountReferenceId=null)");
        }
    }
}
