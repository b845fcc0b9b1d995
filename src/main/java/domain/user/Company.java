/*
 * A value type for an employer company. Two instances are equal when both id and name match, and
 * two null names count as equal. hashCode uses the same two fields.
 */
package domain.user;

import java.util.Objects;

/** The employer company named in a purchase's agreement info. */
public final class Company {
    public final int id;
    public final String name;

    public Company(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Company && ((Company) other).id == id && Objects.equals(((Company) other).name, name);
    }

    @Override
    public int hashCode() {
        // For example, id 2 with a null name hashes to 2 * 31 + 0 = 62.
        return id * 31 + Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "Company(id=" + id + ", name=" + name + ")";
    }
}
