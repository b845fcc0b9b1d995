/*
 * Joins a string with the string form of a resource.
 */
package app.bankid.benefits;

import domain.resource.Resource;

public final class BankIdStringsKt {
    public static String concat(String name, Resource second) {
        // Example: "a" and a resource printing "b" give "ab"; a null resource appends "null",
        // while a null name throws NullPointerException.
        return new StringBuilder(name).append(second).toString();
    }
}
