/*
 * Decides whether a stored payment method is eligible for e-commerce. It also maps a stored method
 * to a stored-component model chosen by its type string. "cashapp", "ach" and "scheme" each get
 * their own model; any other or a null type falls back to f_2 carrying the name. Null string
 * fields become "" before they reach a model, except the name passed in the cashapp branch.
 */
package app.wallet.ui;

import app.collections.z_2;

import com.adyen.checkout.components.core.StoredPaymentMethod;

import app.regex.w_2;

import ph0.k_2;

import payment.model.f_2;
import payment.model.o_2;
import payment.model.p_2;

import tf.n_2;

public final class StoredPaymentMethods {
    public static final boolean isEligibleForEcommerce(StoredPaymentMethod storedPaymentMethod) {
        k_2.h(storedPaymentMethod, "<this>");
        CharSequence type = storedPaymentMethod.getType();
        // A null or empty type or id, a type that fails z_2.E against n_2.a, or isEcommerce being
        // false each returns false.
        if (type == null || type.length() == 0) {
            return false;
        }
        CharSequence id = storedPaymentMethod.getId();
        if ((id == null || id.length() == 0) || !z_2.E(n_2.a, storedPaymentMethod.getType()) || !storedPaymentMethod.isEcommerce()) {
            return false;
        }
        return true;
    }

    public static final p_2 createStoredComponent(StoredPaymentMethod storedPaymentMethod, boolean removable, dg.c environment) {
        k_2.h(storedPaymentMethod, "<this>");
        k_2.h(environment, "environment");
        String type = storedPaymentMethod.getType();
        // A null type skips the switch and goes straight to the generic f_2 fallback.
        if (type != null) {
            // switch on the hash codes of "scheme", "ach" and "cashapp"
            int hashCode = type.hashCode();
            // Each hash match is confirmed with equals because another string can share the hash;
            // a match that fails equals falls through to the fallback.
            if (hashCode != -907987547) {
                if (hashCode != 96390) {
                    if (hashCode == 554978830 && type.equals("cashapp")) {
                        String id = storedPaymentMethod.getId();
                        if (id == null) {
                            id = "";
                        }
                        String methodType = storedPaymentMethod.getType();
                        String typeOrEmpty = methodType == null ? "" : methodType;
                        String cashtag = storedPaymentMethod.getCashtag();
                        // The cashtag fills the fourth argument, where the fallback puts the name;
                        // getName is passed unchanged here and may be null.
                        return new f_2(id, typeOrEmpty, removable, cashtag == null ? "" : cashtag, storedPaymentMethod.getName(), environment);
                    }
                } else if (type.equals("ach")) {
                    String id = storedPaymentMethod.getId();
                    String idOrEmpty = id == null ? "" : id;
                    String methodType = storedPaymentMethod.getType();
                    String typeOrEmpty = methodType == null ? "" : methodType;
                    String bankAccountNumber = storedPaymentMethod.getBankAccountNumber();
                    // only the last four digits of the account number are kept
                    return new sg.n_2(idOrEmpty, typeOrEmpty, removable, bankAccountNumber != null ? w_2.a0(4, bankAccountNumber) : "", environment);
                }
            } else if (type.equals("scheme")) {
                String id = storedPaymentMethod.getId();
                String idOrEmpty = id == null ? "" : id;
                String brand = storedPaymentMethod.getBrand();
                String brandOrEmpty = brand == null ? "" : brand;
                String lastFour = storedPaymentMethod.getLastFour();
                String lastFourOrEmpty = lastFour == null ? "" : lastFour;
                String expiryMonth = storedPaymentMethod.getExpiryMonth();
                if (expiryMonth == null) {
                    expiryMonth = "";
                }
                String expiryYear = storedPaymentMethod.getExpiryYear();
                // The card branch is the only one that passes the brand, rather than the type, as
                // the second argument.
                return new o_2(idOrEmpty, brandOrEmpty, removable, lastFourOrEmpty, expiryMonth, expiryYear == null ? "" : expiryYear, environment);
            }
        }
        String id = storedPaymentMethod.getId();
        if (id == null) {
            id = "";
        }
        String methodType = storedPaymentMethod.getType();
        String typeOrEmpty = methodType == null ? "" : methodType;
        String name = storedPaymentMethod.getName();
        // Fallback: the name, or "", goes in the fourth slot and the fifth is null, unlike in the
        // cashapp branch.
        return new f_2(id, typeOrEmpty, removable, name == null ? "" : name, null, environment);
    }
}
