/*
 * Value type for an integration-data reply: a name, two messages and a list of wallets, with
 * equality, hashing and a string form all built from those four fields. The constructor stores its
 * arguments without checks in the order name, agreementMessage, dialogMessage, wallets. equals,
 * hashCode and toString all walk them as name, wallets, agreementMessage, dialogMessage.
 */
package wallet;

import java.util.ArrayList;

public final class IntegrationDataResponse {
    public final String agreementMessage;
    public final String dialogMessage;
    public final String name;
    public final ArrayList wallets;

    public IntegrationDataResponse(String name, String agreementMessage, String dialogMessage, ArrayList wallets) {
        this.name = name;
        this.wallets = wallets;
        this.agreementMessage = agreementMessage;
        this.dialogMessage = dialogMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntegrationDataResponse)) {
            return false;
        }
        // The wallets are compared with ArrayList.equals, which matches element by element in
        // order, so the same wallets in a different order make two responses unequal.
        if (name.equals(((IntegrationDataResponse) obj).name) && wallets.equals(((IntegrationDataResponse) obj).wallets) && agreementMessage.equals(((IntegrationDataResponse) obj).agreementMessage) && dialogMessage.equals(((IntegrationDataResponse) obj).dialogMessage)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return dialogMessage.hashCode() + (agreementMessage.hashCode() + (wallets.hashCode() + (name.hashCode() * 31)) * 31) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IntegrationDataResponse(name=");
        sb.append(name);
        sb.append(", wallets=");
        sb.append(wallets);
        sb.append(", agreementMessage=");
        return sb.append(agreementMessage).append(", dialogMessage=").append(dialogMessage).append(")").toString();
    }
}
