/*
 * Value types for card data. CardData bundles a type, an info string, a list of items and a
 * feature set. CompanyCardsData, the only subclass of the abstract CardModel shown, groups a
 * company's cards with two display flags. Each has final fields and defines equality, hashing and
 * a readable toString over all of its fields.
 */
package fi.velriria.mobile.balances;

import app.benefit.info.BenefitItem;
import app.balance2.BenefitType;
import app.balance2.CardFeature;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public abstract class CardModel {
  /**
   * Nested inside CardModel but does not extend it.
   */
  public static final class CardData {
    public final BenefitType type;
    public final String info;
    public final List<BenefitItem> attributes;
    public final Object lunchType;

    public CardData(BenefitType type, String info, List<? extends BenefitItem> attributes,
        Set<? extends CardFeature> lunchType) {
      this.type = type;
      this.info = info;
      // The list is stored, not copied, so the caller's later changes show through. The cast only
      // adapts the wildcard type and checks no elements at runtime.
      this.attributes = (List<BenefitItem>) attributes;
      // Held as Object, so equality relies on the Set's own equals, which compares contents.
      this.lunchType = lunchType;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof CardData)) {
        return false;
      }
      CardData other = (CardData) o;
      // type is compared by reference. info may be null on either side. The lists are compared
      // element by element, in order.
      return type == other.type
          && Objects.equals(info, other.info)
          && Objects.equals(attributes, other.attributes)
          && lunchType.equals(other.lunchType);
    }

    @Override
    public final int hashCode() {
      // Folds each field in with multiplier 31, and int overflow wraps. Example: with a null info
      // and an empty list (hash 1), the result is ((t*31 + 0)*31 + 1)*31 + s, where t and s are
      // the type and set hashes.
      int result = type.hashCode() * 31;
      result = (result + (info == null ? 0 : info.hashCode())) * 31;
      result = (attributes.hashCode() + result) * 31;
      return lunchType.hashCode() + result;
    }

    @Override
    public final String toString() {
      return "CardData(type=" + type + ", info=" + info + ", attributes=" + attributes + ", lunchType=" + lunchType
          + ")";
    }
  }

  public static final class CompanyCardsData extends CardModel {
    public final String companyName;
    public final boolean isPersonalBalanceAvailable;
    /**
     * A raw ArrayList, so its element type is unchecked; equality and hashing use the list's
     * contents.
     */
    public final ArrayList cards;
    public final boolean showRating;

    public CompanyCardsData(String companyName, boolean isPersonalBalanceAvailable, ArrayList cards, boolean showRating) {
      this.companyName = companyName;
      this.isPersonalBalanceAvailable = isPersonalBalanceAvailable;
      this.cards = cards;
      this.showRating = showRating;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof CompanyCardsData)) {
        return false;
      }
      CompanyCardsData other = (CompanyCardsData) o;
      // All four fields must match, and a null name or null list equals only null.
      return Objects.equals(companyName, other.companyName)
          && isPersonalBalanceAvailable == other.isPersonalBalanceAvailable
          && Objects.equals(cards, other.cards)
          && showRating == other.showRating;
    }

    @Override
    public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false. Example: a null name, personal
      // balance true, null cards and showRating false give (0*31 + 1231)*31 = 38161, then 38161*31
      // = 1182991, plus 1237 = 1184228.
      int result = (Objects.hashCode(companyName) * 31 + Boolean.hashCode(isPersonalBalanceAvailable)) * 31;
      result = (Objects.hashCode(cards) + result) * 31;
      return Boolean.hashCode(showRating) + result;
    }

    @Override
    public final String toString() {
      return "CompanyCardsData(companyName=" + companyName + ", isPersonalBalanceAvailable=" + isPersonalBalanceAvailable
          + ", cards=" + cards + ", showRating=" + showRating + ")";
    }
  }
}
