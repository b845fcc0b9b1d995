/*
 * Holds optional view-id targets for accessibility focus movement in five directions and answers
 * which target applies to a given View focus direction. All five fields are public and mutable and
 * start as null. getNextFocus reads them, equals compares them, hashCode hashes them and toString
 * prints them, so a direction added later must be added to all four methods to keep equality and
 * hashing consistent.
 */
package app.view.support;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class A11yFocusHolder {

  /**
   * Each target is a nullable boxed view id; null means there is no override for that direction.
   */
  public Integer a11yNextFocusForward = null;

  public Integer a11yNextFocusUp = null;

  public Integer a11yNextFocusDown = null;

  public Integer a11yNextFocusLeft = null;

  public Integer a11yNextFocusRight = null;

  // The argument is ignored; all targets start out unset.
  public A11yFocusHolder(int mask) {}

  /**
   * Maps a View.FOCUS_* constant to its field through a chain of comparisons. For example,
   * FOCUS_LEFT returns a11yNextFocusLeft, while any other value, such as FOCUS_BACKWARD, returns
   * null, the same result as an unset target.
   */
  public final Integer getNextFocus(int direction) {
    if (direction != View.FOCUS_FORWARD) {
      if (direction != View.FOCUS_LEFT) {
        if (direction != View.FOCUS_UP) {
          if (direction != View.FOCUS_RIGHT) {
            return direction != View.FOCUS_DOWN ? null : this.a11yNextFocusDown;
          } else {
            return this.a11yNextFocusRight;
          }
        } else {
          return this.a11yNextFocusUp;
        }
      } else {
        return this.a11yNextFocusLeft;
      }
    } else {
      return this.a11yNextFocusForward;
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;

    if (!(other instanceof A11yFocusHolder)) return false;

    A11yFocusHolder that = (A11yFocusHolder) other;

    // Intrinsics.areEqual is null-safe, so two unset fields count as equal and an unset field
    // never equals a set one.
    if (!Intrinsics.areEqual(a11yNextFocusForward, that.a11yNextFocusForward)) return false;

    if (!Intrinsics.areEqual(a11yNextFocusUp, that.a11yNextFocusUp)) return false;

    if (!Intrinsics.areEqual(a11yNextFocusDown, that.a11yNextFocusDown)) return false;

    if (!Intrinsics.areEqual(a11yNextFocusLeft, that.a11yNextFocusLeft)) return false;

    if (!Intrinsics.areEqual(a11yNextFocusRight, that.a11yNextFocusRight)) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    Integer value = a11yNextFocusForward;
    // Combines the fields in declaration order with multiplier 31, counting null as 0, in int
    // arithmetic that may wrap. With only forward set to 1 the result is 1*31^4 = 923521, and with
    // every field null it is 0.
    int result = (value != null ? value.hashCode() : 0) * 31;
    value = a11yNextFocusUp;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = a11yNextFocusDown;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = a11yNextFocusLeft;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = a11yNextFocusRight;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    Integer forward = a11yNextFocusForward;
    Integer up = a11yNextFocusUp;
    Integer down = a11yNextFocusDown;
    Integer left = a11yNextFocusLeft;
    Integer right = a11yNextFocusRight;
    builder.append("A11yFocusPropertiesHolderDelegateImpl");
    builder.append("(a11yNextFocusForward=");
    builder.append(forward);
    builder.append(", a11yNextFocusUp=");
    builder.append(up);
    builder.append(", a11yNextFocusDown=");
    builder.append(down);
    builder.append(", a11yNextFocusLeft=");
    builder.append(left);
    builder.append(", a11yNextFocusRight=");
    builder.append(right);
    builder.append(')');
    return builder.toString();
  }
}
