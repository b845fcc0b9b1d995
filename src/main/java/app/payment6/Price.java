/*
 * Models price entry as an immutable state machine: each key press calls add, truncate or
 * toDeciUnits on the current state and keeps the returned state, which is the same object when the
 * key is ignored. Entry runs from EmptyPrice to UnitsPrice for integer digits, to DeciUnitsPrice
 * after the decimal switch, to CentiUnitsPrice after one decimal digit and to DonePrice after the
 * second, with truncate undoing the last step. Each non-empty state holds the whole amount in
 * hundredths, so 53.75 is 5375. Each concrete state is Parcelable, and all but EmptyPrice are
 * rebuilt through their constructors when read back.
 */
package app.payment6;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigInteger;
import java.util.Objects;

// State of a price entered digit by digit; amounts are kept in hundredths of a unit.
public abstract class Price {
  // Adds a digit to the entered price.
  public Price add(BigInteger value) {
    // Default for states that do not accept digits; DonePrice inherits it, so digits after the
    // second decimal are ignored.
    return this;
  }

  // Removes the last entered digit.
  public Price truncate() {
    // Inherited by EmptyPrice, so deleting on an empty entry leaves it empty.
    return this;
  }

  // Switches to entering the decimal part.
  public Price toDeciUnits() {
    // Inherited by DeciUnitsPrice, CentiUnitsPrice and DonePrice, so a second decimal switch
    // changes nothing.
    return this;
  }

  public BigInteger getAmount() {
    // Only EmptyPrice relies on this zero; every other state overrides getAmount with its stored
    // amount.
    BigInteger bigInteger0 = BigInteger.ZERO;
    return bigInteger0;
  }

  public static final class EmptyPrice extends Price implements Parcelable {
    /**
     * Single shared instance; EmptyPrice has no equals override, so it compares by identity and
     * the creator hands back this same object.
     */
    public static final EmptyPrice EMPTY = new EmptyPrice();
    public static final Parcelable.Creator<EmptyPrice> CREATOR = new EmptyPricePriceCreator();

    @Override
    public Price add(BigInteger value) {
      BigInteger bigInteger0 = BigInteger.ZERO;

      // A leading zero goes straight to the decimal part.
      if(value.equals(bigInteger0)) {
        return new DeciUnitsPrice(bigInteger0);
      }

      // A first digit d becomes d times 100 hundredths, e.g. 7 gives 700, read as 7.00.
      BigInteger bigInteger1 = value.multiply(PriceConstants.HUNDRED);
      return new UnitsPrice(bigInteger1);
    }

    @Override
    public Price toDeciUnits() {
      BigInteger bigInteger0 = BigInteger.ZERO;
      // Switching to decimals on empty input starts from a zero integer part, i.e. 0.
      return new DeciUnitsPrice(bigInteger0);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Nothing to store; the int is a marker that the creator reads back so the parcel position
      // stays in step.
      dest.writeInt(1);
    }

    public static final class EmptyPricePriceCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        // Returns the singleton instead of a new object, so identity comparisons still hold after
        // unparcelling.
        return EmptyPrice.EMPTY;
      }

      @Override
      public final Object[] newArray(int size) {
        return new EmptyPrice[size];
      }
    }
  }

  public static final class DeciUnitsPrice extends Price implements Parcelable {
    /**
     * Integer part in hundredths with no decimal digit entered yet, so the constructor requires a
     * multiple of 100.
     */
    public final BigInteger amount;
    public static final Parcelable.Creator<DeciUnitsPrice> CREATOR;

    public static final class DeciUnitsPriceCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
        // Going through the constructor re-applies the multiple-of-100 check, so a parcel holding
        // e.g. 5370 throws IllegalArgumentException.
        return new DeciUnitsPrice((BigInteger)parcel.readSerializable());
      }

      @Override
      public final Object[] newArray(int size) {
        return new DeciUnitsPrice[size];
      }
    }

    static {
      CREATOR = new DeciUnitsPrice.DeciUnitsPriceCreator();
    }

    public DeciUnitsPrice(BigInteger amount) {
      super();
      this.amount = amount;
      // Any amount with a fractional part is rejected, e.g. 5370 leaves remainder 70; on failure
      // the object is never returned.
      BigInteger bigInteger0 = amount.remainder(PriceConstants.HUNDRED);

      if(bigInteger0.equals(BigInteger.ZERO)) {
        // no-op
      }
      else {
        throw new IllegalArgumentException(amount + " (units) has illegal remainder " + bigInteger0 + " of deciunits");
      }
    }

    @Override
    public Price add(BigInteger value) {
      BigInteger bigInteger0 = BigInteger.TEN;
      // The first decimal digit is worth ten hundredths: 5300 plus digit 7 gives 5370, i.e. 53.7.
      BigInteger bigInteger1 = value.multiply(bigInteger0);
      BigInteger bigInteger2 = this.amount.add(bigInteger1);
      return new CentiUnitsPrice(bigInteger2);
    }

    @Override
    public Price truncate() {
      // The amount is already a multiple of 100, so this leaves it unchanged and only leaves
      // decimal mode; zero, from entry that began with the decimal switch, falls back to the empty
      // state.
      BigInteger bigInteger1 = this.amount.divide(PriceConstants.HUNDRED).multiply(PriceConstants.HUNDRED);

      if(bigInteger1.equals(BigInteger.ZERO)) {
        return EmptyPrice.EMPTY;
      }

      return new UnitsPrice(bigInteger1);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeSerializable(this.amount);
    }

    @Override
    public boolean equals(Object other) {
      if(this == other) {
        return true;
      }
      // Only the same state type matches, so UnitsPrice(500) and DeciUnitsPrice(500) are unequal
      // despite equal amounts.
      if(!(other instanceof DeciUnitsPrice)) {
        return false;
      }

      return Objects.equals(this.amount, ((DeciUnitsPrice)other).amount);
    }

    @Override
    public int hashCode() {
      return this.amount.hashCode();
    }

    @Override
    public String toString() {
      return "EnteringDeciUnits(priceUnits=" + this.amount + ")";
    }

    @Override
    public BigInteger getAmount() {
      return this.amount;
    }
  }

  public static final class UnitsPrice extends Price implements Parcelable {
    /**
     * Integer part in hundredths, a multiple of 100; add never builds a value at or above
     * TEN_MILLION, allowing at most five integer digits.
     */
    public final BigInteger amount;
    public static final Parcelable.Creator<UnitsPrice> CREATOR = new UnitsPriceCreator();

    public UnitsPrice(BigInteger amount) {
      super();
      this.amount = amount;
      BigInteger bigInteger0 = amount.remainder(PriceConstants.HUNDRED);

      if(bigInteger0.equals(BigInteger.ZERO)) {
        // no-op
      }
      else {
        throw new IllegalArgumentException(amount + " (units) has illegal remainder " + bigInteger0 + " of deciunits");
      }
    }

    @Override
    public Price add(BigInteger value) {
      BigInteger bigInteger0 = BigInteger.TEN;
      // Shifts the entered digits one place left and appends the new one: 5300 with digit 4 gives
      // 53000 + 400 = 53400, i.e. 534.00.
      BigInteger bigInteger1 = this.amount.multiply(bigInteger0);
      BigInteger bigInteger2 = value.multiply(PriceConstants.HUNDRED);
      BigInteger bigInteger3 = bigInteger1.add(bigInteger2);

      // Further digits are ignored once the amount would reach the limit.
      if(bigInteger3.compareTo(PriceConstants.TEN_MILLION) >= 0) {
        // Example: 1000000 (10000.00) with digit 0 gives exactly 10000000, so the entry stays at
        // five integer digits.
        return this;
      }
      return new UnitsPrice(bigInteger3);
    }

    @Override
    public Price truncate() {
      // Dividing by 1000 strips the last integer digit along with the two zero hundredths digits,
      // and multiplying by 100 restores the scale: 5300 becomes 500, and 500 becomes 0.
      BigInteger bigInteger1 = this.amount.divide(PriceConstants.THOUSAND).multiply(PriceConstants.HUNDRED);

      if(!bigInteger1.equals(BigInteger.ZERO)) {
        BigInteger bigInteger2 = bigInteger1;
        return new UnitsPrice(bigInteger2);
      }
      // Deleting the only digit returns to the empty state rather than to a zero units price.
      return EmptyPrice.EMPTY;
    }

    @Override
    public Price toDeciUnits() {
      // Same amount, now awaiting decimals; the multiple-of-100 check always passes because this
      // amount already passed the same check.
      return new DeciUnitsPrice(this.amount);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Written as a Serializable BigInteger; the creator casts it back and re-runs the
      // constructor check.
      dest.writeSerializable(this.amount);
    }

    public static final class UnitsPriceCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
        return new UnitsPrice((BigInteger)parcel.readSerializable());
      }

      @Override
      public final Object[] newArray(int size) {
        return new UnitsPrice[size];
      }
    }

    @Override
    public boolean equals(Object other) {
      if(this == other) {
        return true;
      }
      if(!(other instanceof UnitsPrice)) {
        return false;
      }

      return Objects.equals(this.amount, ((UnitsPrice)other).amount);
    }

    @Override
    public int hashCode() {
      return this.amount.hashCode();
    }

    @Override
    public String toString() {
      return "EnteringUnits(priceUnits=" + this.amount + ")";
    }

    @Override
    public BigInteger getAmount() {
      return this.amount;
    }
  }

  public static final class DonePrice extends Price implements Parcelable {
    /**
     * Complete amount with both decimal digits, e.g. 5375 for 53.75; unlike the other states, the
     * constructor places no condition on it.
     */
    public final BigInteger amount;
    public static final Parcelable.Creator<DonePrice> CREATOR;

    static {
      CREATOR = new DonePrice.DonePriceCreator();
    }

    public DonePrice(BigInteger amount) {
      super();
      this.amount = amount;
    }

    @Override
    public Price truncate() {
      // Clears the last decimal digit, so 5375 becomes 5370, which CentiUnitsPrice accepts as a
      // multiple of ten.
      BigInteger bigInteger1 = this.amount.divide(BigInteger.TEN).multiply(BigInteger.TEN);
      return new CentiUnitsPrice(bigInteger1);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeSerializable(this.amount);
    }

    public static final class DonePriceCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
        return new DonePrice((BigInteger)parcel.readSerializable());
      }

      @Override
      public final Object[] newArray(int size) {
        return new DonePrice[size];
      }
    }

    @Override
    public boolean equals(Object other) {
      if(this == other) {
        return true;
      }
      if(!(other instanceof DonePrice)) {
        return false;
      }
      return Objects.equals(this.amount, ((DonePrice)other).amount);
    }

    @Override
    public int hashCode() {
      return this.amount.hashCode();
    }

    @Override
    public String toString() {
      return "EnteringDone(priceUnitsWithDeciAndCentiUnits=" + this.amount + ")";
    }

    @Override
    public BigInteger getAmount() {
      return this.amount;
    }
  }

  public static final class CentiUnitsPrice extends Price implements Parcelable {
    /**
     * Amount in hundredths with one decimal digit entered, so the constructor requires a multiple
     * of 10.
     */
    public final BigInteger amount;
    public static final Parcelable.Creator<CentiUnitsPrice> CREATOR = new CentiUnitsPriceCreator();

    public CentiUnitsPrice(BigInteger amount) {
      super();
      this.amount = amount;
      BigInteger bigInteger0 = amount.remainder(BigInteger.TEN);

      if(bigInteger0.equals(BigInteger.ZERO)) {
        // no-op
      }
      else {
        throw new IllegalArgumentException(amount + " (deci units) has illegal remainder " + bigInteger0 + " of centiunits");
      }
    }

    @Override
    public Price add(BigInteger value) {
      // The second decimal digit counts in single hundredths: 5370 plus 5 gives 5375.
      BigInteger bigInteger0 = this.amount.add(value);

      if(bigInteger0.equals(BigInteger.ZERO)) {
        // A zero sum, e.g. 0.0 followed by digit 0, keeps this state, so entry never completes at
        // zero.
        return this;
      }
      return new DonePrice(bigInteger0);
    }

    @Override
    public Price truncate() {
      // Drops the decimal digit: 5370 becomes 5300, back to awaiting the first decimal.
      BigInteger bigInteger1 = this.amount.divide(PriceConstants.HUNDRED).multiply(PriceConstants.HUNDRED);
      return new DeciUnitsPrice(bigInteger1);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeSerializable(this.amount);
    }

    public static final class CentiUnitsPriceCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
        return new CentiUnitsPrice((BigInteger)parcel.readSerializable());
      }

      @Override
      public final Object[] newArray(int size) {
        return new CentiUnitsPrice[size];
      }
    }

    @Override
    public boolean equals(Object other) {
      if(this == other) {
        return true;
      }
      if(!(other instanceof CentiUnitsPrice)) {
        return false;
      }
      return Objects.equals(this.amount, ((CentiUnitsPrice)other).amount);
    }

    @Override
    public int hashCode() {
      return this.amount.hashCode();
    }

    @Override
    public String toString() {
      return "EnteringCentiUnits(priceWithDeciUnits=" + this.amount + ")";
    }

    @Override
    public BigInteger getAmount() {
      return this.amount;
    }
  }
}
