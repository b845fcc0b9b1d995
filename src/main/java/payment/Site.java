/*
 * Holds a site's numeric id, name and type as an immutable, serializable value. Two sites are
 * equal only when all three match, and hashCode folds the same three fields with the 31 multiplier
 * so equal sites hash alike.
 */
package payment;

import androidx.annotation.NonNull;

import java.io.Serializable;

public final class Site implements Serializable {
    public Site(long id, @NonNull String name, @NonNull String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public final long id;
    @NonNull public final String name;
    @NonNull public final String type;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Site)) {
            return false;
        }

        Site site = (Site) o;

        if (id != site.id) {
            return false;
        }

        // name and type are dereferenced without null checks, so a Site built with either one null
        // throws NullPointerException here and in hashCode.
        if (!name.equals(site.name)) {
            return false;
        }

        return type.equals(site.type);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(id);

        result = 31 * result + name.hashCode();
        result = 31 * result + type.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "Site(" +
            "id=" + id +
            ", name=" + name +
            ", type=" + type +
            ')';
    }
}
