/*
 * Builds price label strings for an STRProductItem with a PriceFormatter. Whenever nothing can be
 * formatted, each method returns "" instead of null. When the item is null, the sales and
 * two-price labels fall back to the caller's string. The three-price label instead returns str2
 * only if str is non-empty.
 */
package app.media2;

import com.fentavio.peltedor.data.managers.product.STRProductItem;
import pricing.PriceFormatter;

public abstract class ProductPriceFormatter extends PriceLabelBase {

    /**
     * Chain: a null item yields str, or "" if str is null. Otherwise the sales price, or the
     * regular price if there is none, is formatted. If that yields null, the regular price is
     * tried. A null formatter ends in "".
     */
    public static String formatSalesPriceLabel(STRProductItem productItem, PriceFormatter priceFormatter, String str) {
        String format;
        String format2;
        if (productItem == null) {
            return str == null ? "" : str;
        }
        if (priceFormatter == null) {
            format = null;
        } else {
            // Falls back to the regular price when no sales price is set
            Float salesPrice = productItem.getSalesPrice();
            format = priceFormatter.format(salesPrice == null ? productItem.getPrice() : salesPrice.floatValue(), productItem.getCurrency());
        }
        if (format != null) {
            return format;
        }
        // This second attempt runs only when the first format call returned null. It formats the
        // regular price even if a sales price existed.
        if (priceFormatter != null && (format2 = priceFormatter.format(productItem.getPrice(), productItem.getCurrency())) != null) {
            return format2;
        }
        return "";
    }

    public static String formatThreePriceLabel(STRProductItem productItem, PriceFormatter priceFormatter, String str, String str2) {
        String format;
        if (productItem != null) {
            // With an item present, the label is the formatted regular price only when
            // hasThreePrice holds and formatting succeeds. In every other case it is "".
            if (productItem.hasThreePrice$peltedor_release() && priceFormatter != null && (format = priceFormatter.format(productItem.getPrice(), productItem.getCurrency())) != null) {
                return format;
            }
            return "";
        } else if (str == null || str.length() == 0 || str2 == null) {
            return "";
        } else {
            return str2;
        }
    }

    public static String formatTwoPriceLabel(STRProductItem productItem, PriceFormatter priceFormatter, String str) {
        String format;
        String format2;
        if (productItem == null) {
            return str == null ? "" : str;
        }
        String str2 = null;
        // Items without a two-price state get "" before the formatter is consulted.
        if (!productItem.hasTwoPrice$peltedor_release()) {
            return "";
        }
        if (priceFormatter == null) {
            format = null;
        } else {
            // The lowest price is tried first. The regular price is used only if this returns
            // null.
            format = priceFormatter.format(productItem.getLowestPrice(), productItem.getCurrency());
        }
        if (format != null) {
            return format;
        }
        if (priceFormatter != null && (format2 = priceFormatter.format(productItem.getPrice(), productItem.getCurrency())) != null) {
            str2 = format2;
        }
        return str2 == null ? "" : str2;
    }
}
