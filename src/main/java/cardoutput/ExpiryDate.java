/*
 * Month and year pair for a card expiry, with value equality and two shared constants.
 */
package cardoutput;

public final class ExpiryDate {
    /**
     * These are plain instances, so new ExpiryDate(0, 0) equals EMPTY_DATE; compare with equals,
     * not ==.
     */
    public static final ExpiryDate EMPTY_DATE = new ExpiryDate(0, 0);
    public static final ExpiryDate INVALID_DATE = new ExpiryDate(-1, -1);

    public final int expiryMonth;
    public final int expiryYear;

    public ExpiryDate(int expiryMonth, int expiryYear) {
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExpiryDate)) {
            return false;
        }
        ExpiryDate other = (ExpiryDate) o;
        if (expiryMonth != other.expiryMonth) {
            return false;
        }
        return expiryYear == other.expiryYear;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself: month 5 and year 2027 give 5 × 31 + 2027 =
        // 2182.
        int result = Integer.hashCode(expiryMonth) * 31;
        return Integer.hashCode(expiryYear) + result;
    }

    @Override
    public final String toString() {
        return "ExpiryDate(expiryMonth=" + expiryMonth + ", expiryYear=" + expiryYear + ")";
    }
}
