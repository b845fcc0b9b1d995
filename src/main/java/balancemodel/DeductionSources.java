/*
 * Holds a balance's deduction sources as a value whose equals, hashCode and toString all come from
 * the wrapped list.
 */
package balancemodel;

import app.balance2.ExternalShareMethod;
import java.util.List;

/** A balance's deduction sources, kept in the API's order (stored ';'-separated). */
public final class DeductionSources {
    public final List<ExternalShareMethod> value;

    public DeductionSources(List<ExternalShareMethod> value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // List equality goes element by element, so the same methods in another order make two
        // instances unequal.
        return other instanceof DeductionSources && value.equals(((DeductionSources) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "DeductionSources(value=" + value + ")";
    }
}
