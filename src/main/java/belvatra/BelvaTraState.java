/*
 * Closed set of states the balances area switches on. BeforeOrderInfo carries a country,
 * ActivatedInfo carries the benefit attribute list and an optional error, and NoneInfo is a shared
 * empty state. Each subclass defines value-based equals, hashCode and toString.
 */
package belvatra;

import java.util.List;

import app.benefit.info.BenefitItem;
import domain.user.Country;
import errors.ErrorMessage;
import errors.ErrorMessageImpl;
import kotlin.jvm.internal.Intrinsics;

public abstract class BelvaTraState {
  public static final class ActivatedInfo extends BelvaTraState {
    public final List<BenefitItem> attributes;
    public final ErrorMessage error;

    /**
     * The error may be null, and equals and hashCode handle that case. The list is not checked
     * here, but hashCode dereferences it, so a null list would throw there.
     */
    public ActivatedInfo(List list, ErrorMessageImpl errorMessage) {
      this.attributes = list;
      this.error = errorMessage;
    }

    /**
     * Two ActivatedInfo values are equal when both lists and both errors are equal under null-safe
     * equality; any other type is unequal.
     */
    public final boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof ActivatedInfo) {
          ActivatedInfo activatedInfo = (ActivatedInfo) obj;
          if (Intrinsics.areEqual(this.attributes, activatedInfo.attributes)) {
            if (Intrinsics.areEqual(this.error, activatedInfo.error)) {
              return true;
            }
          }
        }
        return false;
      }
      return true;
    }

    public final int hashCode() {
      // List hash times 31, plus the error's hash, or plus 0 when the error is null.
      int iHashCode = this.attributes.hashCode() * 31;
      ErrorMessage errorMessage = this.error;
      return iHashCode + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    public final String toString() {
      return "ActivatedInfo(attributes=" + this.attributes + ", error=" + this.error + ")";
    }
  }

  public static final class BeforeOrderInfo extends BelvaTraState {
    public final Country country;

    public BeforeOrderInfo(Country country) {
      Intrinsics.checkNotNullParameter(country, "country");
      this.country = country;
    }

    public final boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof BeforeOrderInfo) {
          // Countries are compared by reference, not by equals.
          if (this.country == ((BeforeOrderInfo) obj).country) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public final int hashCode() {
      return this.country.hashCode();
    }

    public final String toString() {
      return "BeforeOrderInfo(country=" + this.country + ")";
    }
  }

  public static final class NoneInfo extends BelvaTraState {
    /**
     * Shared instance. Because equals accepts any NoneInfo and hashCode is constant, separately
     * created instances still compare equal to it.
     */
    public static final NoneInfo INSTANCE = new NoneInfo();

    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj instanceof NoneInfo) {
        return true;
      }
      return false;
    }

    public final int hashCode() {
      return -1146777030;
    }

    public final String toString() {
      return "None";
    }
  }
}
