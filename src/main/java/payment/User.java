/*
 * Wraps a name as an immutable value whose equality, hash and text form all derive from that
 * single string; a null name, despite the annotation, makes equals and hashCode throw.
 */
package payment;

import androidx.annotation.NonNull;

public final class User {
    @NonNull public final String name;

    public User(@NonNull String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof User)) {
            return false;
        }

        User user = (User) o;

        return name.equals(user.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "User(" +
            "name=" + name +
            ')';
    }
}
