/*
 * Holds the settings and product groups for a product layer, and builds them in the nested
 * Companion's deserialize. deserialize reads short string keys such as "p_b_text" or "w_i" from a
 * decoded object, fills in a default for each missing key, and returns null when there are no
 * product groups. The products map is insertion-ordered and keyed by ProductGroupKey, whose
 * groupId and productId drive sortProducts. sortProducts replaces a group's list with data from a
 * caller-supplied map, sets each item's wishlist flag and moves the key's product to the front.
 * firstNonEmptyProducts and nonEmptyProductLists read the same map, while getProductIconRes and
 * getWishlistIcon map icon names to drawable resources.
 */
package app.media2;

import al0.n1_2;

import android.graphics.Color;

import com.fentavio.peltedor.data.managers.product.STRProductItem;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jk0.p2_2;

/**
 * The annotation names the nested Companion, whose deserialize is the only place shown that
 * creates instances of this class.
 */
@wk0.i_2(with = PeltedorProductLayerItem.Companion.class)
public final class PeltedorProductLayerItem {

    public static final Companion Companion = new Companion();
    /**
     * Built from the name "PeltedorProductLayer", which has no "Item" suffix, and handed out
     * unchanged by Companion.getDescriptor.
     */
    public static final n1_2 descriptor = yk0.i_2.a("PeltedorProductLayer", yk0.d_2.i_2.a);

    /**
     * Keys are ProductGroupKey values and values are lists of STRProductItem, read in insertion
     * order. The field is final, but sortProducts replaces the values of existing keys, so the map
     * changes after construction.
     */
    public final LinkedHashMap products;
    public final CTAType ctaType;
    public final String bottomSheetPurchaseButtonText;
    public final Color2 bottomSheetPurchaseButtonBgColor;
    public final Color2 bottomSheetPurchaseButtonTextColor;
    public final boolean isBottomSheetPurchaseButtonIconVisible;
    public final String bottomSheetPurchaseButtonIcon;
    public final boolean isBottomSheetQuantityVisible;
    public final boolean isBottomSheetDescriptionVisible;
    public final boolean isBottomSheetSalesPriceVisible;
    public final boolean isBottomSheetPriceVisible;
    /**
     * Defaults to 4 in deserialize when the "max_v" key is absent.
     */
    public final int bottomSheetMaxVariantCount;
    public final String bottomSheetDescriptionTitle;
    public final String successButtonCartText;
    public final String successButtonBackText;
    public final String successMessage;
    public final boolean isSuccessIconVisible;
    public final Color2 successCartButtonBgColor;
    public final Color2 successCartButtonTextColor;
    public final boolean isSuccessCartButtonIconVisible;
    public final String successCartButtonIcon;
    public final Color2 successBackButtonTextColor;
    public final Color2 successBackButtonBgColor;
    public final String checkoutButtonText;
    public final String totalText;
    /**
     * Boxed, unlike the other flags. deserialize always passes a non-null value that defaults to
     * false, and equals and hashCode call methods on it, so other callers must not pass null.
     */
    public final Boolean isWishlistIconVisible;
    public final String wishlistRemovedMessage;
    public final String wishlistAddedMessage;
    public final String wishlistIcon;

    /**
     * Maps an icon name to a drawable: "cart" gives the shopping cart icon, "purse" gives the
     * purse icon, and any other string, such as the "bag" default from deserialize, gives the
     * shopping bag icon. icon must be non-null because equals is called on it.
     */
    public static int getProductIconRes(String icon) {
        if (icon.equals("cart")) {
            return R.drawable.st_product_icon_shopping_cart;
        }
        if (icon.equals("purse")) {
            return R.drawable.st_product_icon_purse_icon;
        }
        return R.drawable.st_product_icon_shopping_bag;
    }

    /**
     * Walks the map values in insertion order and returns the first list with at least one
     * element. It returns null when the map is empty or every list is empty. Every value must be
     * non-null, since isEmpty is called on each one without a check.
     */
    public final List<STRProductItem> firstNonEmptyProducts() {
        Iterator it = this.products.values().iterator();
        while (it.hasNext()) {
            List list = (List) it.next();
            if (!list.isEmpty()) {
                return list;
            }
        }
        return null;
    }

    /**
     * For each existing key, looks up the items list under the key's groupId, marks each item's
     * wishlist state from list, moves the item whose product id matches the key's productId to
     * index 0, and writes the result back under the same key. No keys are added or removed, so the
     * map keeps its order.
     */
    public final void sortProducts(List list, Map items) {
        List productList;
        ph0.k_2.h(items, "items");
        LinkedHashMap linkedHashMap = this.products;
        for (ProductGroupKey productGroupKey : (Set<ProductGroupKey>) linkedHashMap.keySet()) {
            List groupItems = (List) items.get(productGroupKey.groupId);
            // When items has no entry for this groupId, productList stays null and the map keeps
            // its current value for the key.
            if (groupItems == null) {
                productList = null;
            } else {
                productList = bh0.z_2.t0(groupItems);
            }
            if (productList != null) {
                Iterator it = productList.iterator();
                while (it.hasNext()) {
                    STRProductItem item = (STRProductItem) it.next();
                    // The flag is set to false as well as true, so an item that is no longer in
                    // list loses a flag set by an earlier call.
                    item.setWishlist(list.contains(item.getProductId()));
                }
                // Move the product matching the key's product id to the front
                Iterator it2 = productList.iterator();
                // Counts positions until a match. For [A, B, C] with the key's productId equal to
                // B's, the loop stops at index 1. When no item matches, index becomes -1 and the
                // order is left alone.
                int index = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        index = -1;
                        break;
                    } else if (ph0.k_2.c(((STRProductItem) it2.next()).getProductId(), productGroupKey.productId)) {
                        break;
                    } else {
                        index++;
                    }
                }
                if (index != -1) {
                    // Removes the matched item and inserts it at the front, so [A, B, C] with
                    // index 1 becomes [B, A, C]. The other items keep their relative order, and an
                    // index of 0 leaves the list unchanged.
                    productList.add(0, productList.remove(index));
                }
                // This replaces the value of a key that already exists. In an insertion-ordered
                // LinkedHashMap that is not a structural change, so the keySet loop keeps running
                // without a ConcurrentModificationException.
                linkedHashMap.put(productGroupKey, productList);
            }
        }
    }

    /**
     * Unlike firstNonEmptyProducts, this skips null map values before the lists reach the helper.
     * It then keeps only the elements of the helper's result that are non-empty lists. The result
     * can be empty but is never null.
     */
    public final ArrayList nonEmptyProductLists() {
        ArrayList lists = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) this.products.entrySet()) {
            List list = (List) entry.getValue();
            if (list != null) {
                lists.add(list);
            }
        }
        Iterable flattened = bh0.z_2.s0(lists);
        ArrayList nonEmpty = new ArrayList();
        for (Object obj : flattened) {
            if (!((List) obj).isEmpty()) {
                nonEmpty.add(obj);
            }
        }
        return nonEmpty;
    }

    /**
     * Selects a pair of drawables from wishlistIcon: "bookmark" and "star" select their own pairs,
     * and anything else, including the "heart" default from deserialize, selects the heart pair.
     * In each pair the first argument is the plain drawable and the second is the filled one.
     */
    public final WishlistIconPair getWishlistIcon() {
        String str = this.wishlistIcon;
        return ph0.k_2.c(str, "bookmark") ? new WishlistIconPair(R.drawable.st_wishlist_bookmark, R.drawable.st_wishlist_bookmark_filled) : ph0.k_2.c(str, "star") ? new WishlistIconPair(R.drawable.st_wishlist_star, R.drawable.st_wishlist_star_filled) : new WishlistIconPair(R.drawable.st_wishlist_heart, R.drawable.st_wishlist_heart_filled);
    }

    /**
     * Stores each argument as given, with no checks or copies. The parameter order puts
     * wishlistRemovedMessage before wishlistAddedMessage, while deserialize reads the added
     * message first, so callers must keep the two in this order.
     */
    public PeltedorProductLayerItem(LinkedHashMap products, CTAType ctaType, String bottomSheetPurchaseButtonText, Color2 bottomSheetPurchaseButtonBgColor, Color2 bottomSheetPurchaseButtonTextColor, boolean isBottomSheetPurchaseButtonIconVisible, String bottomSheetPurchaseButtonIcon, boolean isBottomSheetQuantityVisible, boolean isBottomSheetDescriptionVisible, boolean isBottomSheetSalesPriceVisible, boolean isBottomSheetPriceVisible, int bottomSheetMaxVariantCount, String bottomSheetDescriptionTitle, String successButtonCartText, String successButtonBackText, String successMessage, boolean isSuccessIconVisible, Color2 successCartButtonBgColor, Color2 successCartButtonTextColor, boolean isSuccessCartButtonIconVisible, String successCartButtonIcon, Color2 successBackButtonTextColor, Color2 successBackButtonBgColor, String checkoutButtonText, String totalText, Boolean isWishlistIconVisible, String wishlistRemovedMessage, String wishlistAddedMessage, String wishlistIcon) {
        this.products = products;
        this.ctaType = ctaType;
        this.bottomSheetPurchaseButtonText = bottomSheetPurchaseButtonText;
        this.bottomSheetPurchaseButtonBgColor = bottomSheetPurchaseButtonBgColor;
        this.bottomSheetPurchaseButtonTextColor = bottomSheetPurchaseButtonTextColor;
        this.isBottomSheetPurchaseButtonIconVisible = isBottomSheetPurchaseButtonIconVisible;
        this.bottomSheetPurchaseButtonIcon = bottomSheetPurchaseButtonIcon;
        this.isBottomSheetQuantityVisible = isBottomSheetQuantityVisible;
        this.isBottomSheetDescriptionVisible = isBottomSheetDescriptionVisible;
        this.isBottomSheetSalesPriceVisible = isBottomSheetSalesPriceVisible;
        this.isBottomSheetPriceVisible = isBottomSheetPriceVisible;
        this.bottomSheetMaxVariantCount = bottomSheetMaxVariantCount;
        this.bottomSheetDescriptionTitle = bottomSheetDescriptionTitle;
        this.successButtonCartText = successButtonCartText;
        this.successButtonBackText = successButtonBackText;
        this.successMessage = successMessage;
        this.isSuccessIconVisible = isSuccessIconVisible;
        this.successCartButtonBgColor = successCartButtonBgColor;
        this.successCartButtonTextColor = successCartButtonTextColor;
        this.isSuccessCartButtonIconVisible = isSuccessCartButtonIconVisible;
        this.successCartButtonIcon = successCartButtonIcon;
        this.successBackButtonTextColor = successBackButtonTextColor;
        this.successBackButtonBgColor = successBackButtonBgColor;
        this.checkoutButtonText = checkoutButtonText;
        this.totalText = totalText;
        this.isWishlistIconVisible = isWishlistIconVisible;
        this.wishlistRemovedMessage = wishlistRemovedMessage;
        this.wishlistAddedMessage = wishlistAddedMessage;
        this.wishlistIcon = wishlistIcon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeltedorProductLayerItem)) {
            return false;
        }
        PeltedorProductLayerItem peltedorProductLayerItem = (PeltedorProductLayerItem) obj;
        // Compares all 29 fields. ctaType is compared by reference, the primitives with ==, and
        // every other field with equals, so every reference field except ctaType must be non-null.
        return this.products.equals(peltedorProductLayerItem.products) && this.ctaType == peltedorProductLayerItem.ctaType && this.bottomSheetPurchaseButtonText.equals(peltedorProductLayerItem.bottomSheetPurchaseButtonText) && this.bottomSheetPurchaseButtonBgColor.equals(peltedorProductLayerItem.bottomSheetPurchaseButtonBgColor) && this.bottomSheetPurchaseButtonTextColor.equals(peltedorProductLayerItem.bottomSheetPurchaseButtonTextColor) && this.isBottomSheetPurchaseButtonIconVisible == peltedorProductLayerItem.isBottomSheetPurchaseButtonIconVisible && this.bottomSheetPurchaseButtonIcon.equals(peltedorProductLayerItem.bottomSheetPurchaseButtonIcon) && this.isBottomSheetQuantityVisible == peltedorProductLayerItem.isBottomSheetQuantityVisible && this.isBottomSheetDescriptionVisible == peltedorProductLayerItem.isBottomSheetDescriptionVisible && this.isBottomSheetSalesPriceVisible == peltedorProductLayerItem.isBottomSheetSalesPriceVisible && this.isBottomSheetPriceVisible == peltedorProductLayerItem.isBottomSheetPriceVisible && this.bottomSheetMaxVariantCount == peltedorProductLayerItem.bottomSheetMaxVariantCount && this.bottomSheetDescriptionTitle.equals(peltedorProductLayerItem.bottomSheetDescriptionTitle) && this.successButtonCartText.equals(peltedorProductLayerItem.successButtonCartText) && this.successButtonBackText.equals(peltedorProductLayerItem.successButtonBackText) && this.successMessage.equals(peltedorProductLayerItem.successMessage) && this.isSuccessIconVisible == peltedorProductLayerItem.isSuccessIconVisible && this.successCartButtonBgColor.equals(peltedorProductLayerItem.successCartButtonBgColor) && this.successCartButtonTextColor.equals(peltedorProductLayerItem.successCartButtonTextColor) && this.isSuccessCartButtonIconVisible == peltedorProductLayerItem.isSuccessCartButtonIconVisible && this.successCartButtonIcon.equals(peltedorProductLayerItem.successCartButtonIcon) && this.successBackButtonTextColor.equals(peltedorProductLayerItem.successBackButtonTextColor) && this.successBackButtonBgColor.equals(peltedorProductLayerItem.successBackButtonBgColor) && this.checkoutButtonText.equals(peltedorProductLayerItem.checkoutButtonText) && this.totalText.equals(peltedorProductLayerItem.totalText) && this.isWishlistIconVisible.equals(peltedorProductLayerItem.isWishlistIconVisible) && this.wishlistRemovedMessage.equals(peltedorProductLayerItem.wishlistRemovedMessage) && this.wishlistAddedMessage.equals(peltedorProductLayerItem.wishlistAddedMessage) && this.wishlistIcon.equals(peltedorProductLayerItem.wishlistIcon);
    }

    @Override
    public final int hashCode() {
        // Feeds each of the 29 fields into a running result in declaration order. Booleans add 1
        // or 0 and then multiply by 31, and each Color2 contributes its color field. If a field is
        // added to equals, it needs a matching step here to keep the two methods consistent.
        int result = e6.d_2.a((this.ctaType.hashCode() + this.products.hashCode() * 31) * 31, 31, this.bottomSheetPurchaseButtonText);
        result = org.bouncycastle.jcajce.provider.asymmetric.f_2.a(this.bottomSheetPurchaseButtonBgColor.color, result, 31);
        result = org.bouncycastle.jcajce.provider.asymmetric.f_2.a(this.bottomSheetPurchaseButtonTextColor.color, result, 31);
        result = e6.d_2.a((result + (this.isBottomSheetPurchaseButtonIconVisible ? 1 : 0)) * 31, 31, this.bottomSheetPurchaseButtonIcon);
        result = (result + (this.isBottomSheetQuantityVisible ? 1 : 0)) * 31;
        result = (result + (this.isBottomSheetDescriptionVisible ? 1 : 0)) * 31;
        result = (result + (this.isBottomSheetSalesPriceVisible ? 1 : 0)) * 31;
        result = (result + (this.isBottomSheetPriceVisible ? 1 : 0)) * 31;
        result = e6.d_2.a(e6.d_2.a(e6.d_2.a(e6.d_2.a(org.bouncycastle.jcajce.provider.asymmetric.f_2.a(this.bottomSheetMaxVariantCount, result, 31), 31, this.bottomSheetDescriptionTitle), 31, this.successButtonCartText), 31, this.successButtonBackText), 31, this.successMessage);
        result = (result + (this.isSuccessIconVisible ? 1 : 0)) * 31;
        result = org.bouncycastle.jcajce.provider.asymmetric.f_2.a(this.successCartButtonBgColor.color, result, 31);
        result = org.bouncycastle.jcajce.provider.asymmetric.f_2.a(this.successCartButtonTextColor.color, result, 31);
        result = e6.d_2.a((result + (this.isSuccessCartButtonIconVisible ? 1 : 0)) * 31, 31, this.successCartButtonIcon);
        result = org.bouncycastle.jcajce.provider.asymmetric.f_2.a(this.successBackButtonTextColor.color, result, 31);
        result = e6.d_2.a(e6.d_2.a(org.bouncycastle.jcajce.provider.asymmetric.f_2.a(this.successBackButtonBgColor.color, result, 31), 31, this.checkoutButtonText), 31, this.totalText);
        result = e6.d_2.a(e6.d_2.a((this.isWishlistIconVisible.hashCode() + result) * 31, 31, this.wishlistRemovedMessage), 31, this.wishlistAddedMessage);
        return this.wishlistIcon.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Appends each field in declaration order as name=value, separated by ", ".
        StringBuilder sb = new StringBuilder("PeltedorProductLayerItem(products=");
        sb.append(this.products);
        sb.append(", ctaType=");
        sb.append(this.ctaType);
        sb.append(", bottomSheetPurchaseButtonText=");
        sb.append(this.bottomSheetPurchaseButtonText);
        sb.append(", bottomSheetPurchaseButtonBgColor=");
        sb.append(this.bottomSheetPurchaseButtonBgColor);
        sb.append(", bottomSheetPurchaseButtonTextColor=");
        sb.append(this.bottomSheetPurchaseButtonTextColor);
        sb.append(", isBottomSheetPurchaseButtonIconVisible=");
        sb.append(this.isBottomSheetPurchaseButtonIconVisible);
        sb.append(", bottomSheetPurchaseButtonIcon=");
        sb.append(this.bottomSheetPurchaseButtonIcon);
        sb.append(", isBottomSheetQuantityVisible=");
        sb.append(this.isBottomSheetQuantityVisible);
        sb.append(", isBottomSheetDescriptionVisible=");
        sb.append(this.isBottomSheetDescriptionVisible);
        sb.append(", isBottomSheetSalesPriceVisible=");
        sb.append(this.isBottomSheetSalesPriceVisible);
        sb.append(", isBottomSheetPriceVisible=");
        sb.append(this.isBottomSheetPriceVisible);
        sb.append(", bottomSheetMaxVariantCount=");
        sb.append(this.bottomSheetMaxVariantCount);
        sb.append(", bottomSheetDescriptionTitle=");
        sb.append(this.bottomSheetDescriptionTitle);
        sb.append(", successButtonCartText=");
        sb.append(this.successButtonCartText);
        sb.append(", successButtonBackText=");
        sb.append(this.successButtonBackText);
        sb.append(", successMessage=");
        sb.append(this.successMessage);
        sb.append(", isSuccessIconVisible=");
        sb.append(this.isSuccessIconVisible);
        sb.append(", successCartButtonBgColor=");
        sb.append(this.successCartButtonBgColor);
        sb.append(", successCartButtonTextColor=");
        sb.append(this.successCartButtonTextColor);
        sb.append(", isSuccessCartButtonIconVisible=");
        sb.append(this.isSuccessCartButtonIconVisible);
        sb.append(", successCartButtonIcon=");
        sb.append(this.successCartButtonIcon);
        sb.append(", successBackButtonTextColor=");
        sb.append(this.successBackButtonTextColor);
        sb.append(", successBackButtonBgColor=");
        sb.append(this.successBackButtonBgColor);
        sb.append(", checkoutButtonText=");
        sb.append(this.checkoutButtonText);
        sb.append(", totalText=");
        sb.append(this.totalText);
        sb.append(", isWishlistIconVisible=");
        sb.append(this.isWishlistIconVisible);
        sb.append(", wishlistRemovedMessage=");
        sb.append((Object) this.wishlistRemovedMessage);
        sb.append(", wishlistAddedMessage=");
        sb.append((Object) this.wishlistAddedMessage);
        sb.append(", wishlistIcon=");
        return k3.a_2.b(sb, this.wishlistIcon, ')');
    }

    /**
     * Provides serialize, deserialize and getDescriptor for the outer class. Its only state is the
     * shared static descriptor.
     */
    public static final class Companion implements wk0.c {

        @Override
        public final void serialize(zk0.d_2 encoder, Object value) {
            PeltedorProductLayerItem item = (PeltedorProductLayerItem) value;
        }

        /**
         * Requires a decoder of type bl0.i_2 that yields a non-null object, and otherwise throws.
         * It returns null when the "products" key is missing or its groups are empty. Every other
         * key is optional: a missing key, or a primitive of type bl0.c0_2 for text fields, falls
         * back to a fixed default before the constructor runs.
         */
        @Override
        public final Object deserialize(zk0.c decoder) {
            try {
                // Any other decoder type is rejected here, before the input is read.
                bl0.i_2 jsonDecoder = decoder instanceof bl0.i_2 ? (bl0.i_2) decoder : null;
                if (jsonDecoder == null) {
                    throw new Exception("PeltedorProductLayer Deserialize Exception: No JsonDecoder found");
                }
                bl0.f0_2 jsonObject = p2_2.b(jsonDecoder.m());
                if (jsonObject == null) {
                    throw new Exception("PeltedorProductLayer Deserialize Exception: No jsonObject found");
                }
                // Product groups are checked first, so an object without usable groups returns
                // null without reading any display setting.
                bl0.j_2 productsElement = (bl0.j_2) jsonObject.get("products");
                bl0.c productsArray = productsElement != null ? p2_2.a(productsElement) : null;
                ProductGroups productGroups = productsArray == null ? null : (ProductGroups) jsonDecoder.b0().a(ProductGroups.Companion, productsArray);
                if (productGroups == null || productGroups.groups.isEmpty()) {
                    return null;
                }
                bl0.j_2 ctaElement = (bl0.j_2) jsonObject.get("cta_t");
                bl0.i0_2 ctaPrimitive = ctaElement != null ? p2_2.c(ctaElement) : null;
                CTAType parsedCtaType = ctaPrimitive == null ? null : (CTAType) jsonDecoder.b0().a(CTAType.Companion, ctaPrimitive);
                // A missing or undecodable "cta_t" value falls back to CTAType.Sheet.
                CTAType ctaType = parsedCtaType == null ? CTAType.Sheet : parsedCtaType;
                bl0.j_2 purchaseTextElement = (bl0.j_2) jsonObject.get("p_b_text");
                bl0.i0_2 purchaseTextPrimitive = purchaseTextElement != null ? p2_2.c(purchaseTextElement) : null;
                // A primitive of type bl0.c0_2 is treated like a missing key, so the button text
                // still falls back to "Add to Cart".
                String purchaseButtonText = purchaseTextPrimitive == null || purchaseTextPrimitive instanceof bl0.c0_2 ? null : purchaseTextPrimitive.b();
                if (purchaseButtonText == null) {
                    purchaseButtonText = "Add to Cart";
                }
                bl0.j_2 purchaseBgColorElement = (bl0.j_2) jsonObject.get("p_b_bg_color");
                bl0.i0_2 purchaseBgColorPrimitive = purchaseBgColorElement != null ? p2_2.c(purchaseBgColorElement) : null;
                Color2 parsedPurchaseBgColor = purchaseBgColorPrimitive == null ? null : (Color2) jsonDecoder.b0().a(Color2.Companion, purchaseBgColorPrimitive);
                // The purchase button defaults to a black background, and the next color defaults
                // to white text.
                Color2 purchaseBgColor = parsedPurchaseBgColor == null ? new Color2(Color.BLACK) : parsedPurchaseBgColor;
                bl0.j_2 purchaseTextColorElement = (bl0.j_2) jsonObject.get("p_b_text_color");
                bl0.i0_2 purchaseTextColorPrimitive = purchaseTextColorElement != null ? p2_2.c(purchaseTextColorElement) : null;
                Color2 parsedPurchaseTextColor = purchaseTextColorPrimitive == null ? null : (Color2) jsonDecoder.b0().a(Color2.Companion, purchaseTextColorPrimitive);
                Color2 purchaseTextColor = parsedPurchaseTextColor == null ? new Color2(Color.WHITE) : parsedPurchaseTextColor;
                bl0.j_2 purchaseIconVisibleElement = (bl0.j_2) jsonObject.get("p_b_icon_v");
                bl0.i0_2 purchaseIconVisiblePrimitive = purchaseIconVisibleElement != null ? p2_2.c(purchaseIconVisibleElement) : null;
                // Boolean flags stay nullable here. Each defaults to true in the constructor call,
                // except the wishlist flag.
                Boolean purchaseIconVisible = purchaseIconVisiblePrimitive == null ? null : bl0.l_2.d(purchaseIconVisiblePrimitive);
                bl0.j_2 purchaseIconElement = (bl0.j_2) jsonObject.get("p_b_icon");
                bl0.i0_2 purchaseIconPrimitive = purchaseIconElement != null ? p2_2.c(purchaseIconElement) : null;
                String purchaseIcon = purchaseIconPrimitive == null || purchaseIconPrimitive instanceof bl0.c0_2 ? null : purchaseIconPrimitive.b();
                if (purchaseIcon == null) {
                    purchaseIcon = "bag";
                }
                bl0.j_2 quantityVisibleElement = (bl0.j_2) jsonObject.get("p_q_v");
                bl0.i0_2 quantityVisiblePrimitive = quantityVisibleElement != null ? p2_2.c(quantityVisibleElement) : null;
                Boolean quantityVisible = quantityVisiblePrimitive == null ? null : bl0.l_2.d(quantityVisiblePrimitive);
                bl0.j_2 descriptionVisibleElement = (bl0.j_2) jsonObject.get("p_d_v");
                bl0.i0_2 descriptionVisiblePrimitive = descriptionVisibleElement != null ? p2_2.c(descriptionVisibleElement) : null;
                Boolean descriptionVisible = descriptionVisiblePrimitive == null ? null : bl0.l_2.d(descriptionVisiblePrimitive);
                bl0.j_2 salesPriceVisibleElement = (bl0.j_2) jsonObject.get("p_sp_v");
                bl0.i0_2 salesPriceVisiblePrimitive = salesPriceVisibleElement != null ? p2_2.c(salesPriceVisibleElement) : null;
                Boolean salesPriceVisible = salesPriceVisiblePrimitive == null ? null : bl0.l_2.d(salesPriceVisiblePrimitive);
                bl0.j_2 priceVisibleElement = (bl0.j_2) jsonObject.get("p_p_v");
                bl0.i0_2 priceVisiblePrimitive = priceVisibleElement != null ? p2_2.c(priceVisibleElement) : null;
                Boolean priceVisible = priceVisiblePrimitive == null ? null : bl0.l_2.d(priceVisiblePrimitive);
                bl0.j_2 maxVariantElement = (bl0.j_2) jsonObject.get("max_v");
                bl0.i0_2 maxVariantPrimitive = maxVariantElement != null ? p2_2.c(maxVariantElement) : null;
                // The count stays nullable until the constructor call, where null becomes 4.
                Integer maxVariantCount = maxVariantPrimitive == null ? null : bl0.l_2.f(maxVariantPrimitive);
                bl0.j_2 descriptionTitleElement = (bl0.j_2) jsonObject.get("p_d_title");
                bl0.i0_2 descriptionTitlePrimitive = descriptionTitleElement != null ? p2_2.c(descriptionTitleElement) : null;
                String descriptionTitle = descriptionTitlePrimitive == null || descriptionTitlePrimitive instanceof bl0.c0_2 ? null : descriptionTitlePrimitive.b();
                if (descriptionTitle == null) {
                    descriptionTitle = "description";
                }
                bl0.j_2 cartTextElement = (bl0.j_2) jsonObject.get("s_b_cart_text");
                bl0.i0_2 cartTextPrimitive = cartTextElement != null ? p2_2.c(cartTextElement) : null;
                String cartText = cartTextPrimitive == null || cartTextPrimitive instanceof bl0.c0_2 ? null : cartTextPrimitive.b();
                if (cartText == null) {
                    cartText = "Go to Cart";
                }
                bl0.j_2 backTextElement = (bl0.j_2) jsonObject.get("s_b_back_text");
                bl0.i0_2 backTextPrimitive = backTextElement != null ? p2_2.c(backTextElement) : null;
                String backText = backTextPrimitive == null || backTextPrimitive instanceof bl0.c0_2 ? null : backTextPrimitive.b();
                if (backText == null) {
                    backText = "Continue with Stories";
                }
                bl0.j_2 successMessageElement = (bl0.j_2) jsonObject.get("s_message");
                bl0.i0_2 successMessagePrimitive = successMessageElement != null ? p2_2.c(successMessageElement) : null;
                String successMessage = successMessagePrimitive == null || successMessagePrimitive instanceof bl0.c0_2 ? null : successMessagePrimitive.b();
                if (successMessage == null) {
                    successMessage = "Added to your Cart successfully";
                }
                bl0.j_2 successIconVisibleElement = (bl0.j_2) jsonObject.get("s_icon_v");
                bl0.i0_2 successIconVisiblePrimitive = successIconVisibleElement != null ? p2_2.c(successIconVisibleElement) : null;
                Boolean successIconVisible = successIconVisiblePrimitive == null ? null : bl0.l_2.d(successIconVisiblePrimitive);
                bl0.j_2 cartBgColorElement = (bl0.j_2) jsonObject.get("s_b_cart_bg_color");
                bl0.i0_2 cartBgColorPrimitive = cartBgColorElement != null ? p2_2.c(cartBgColorElement) : null;
                Color2 cartBgColor = cartBgColorPrimitive == null ? null : (Color2) jsonDecoder.b0().a(Color2.Companion, cartBgColorPrimitive);
                // The cart button on the success screen uses the same black background and white
                // text defaults as the purchase button.
                if (cartBgColor == null) {
                    cartBgColor = new Color2(Color.BLACK);
                }
                bl0.j_2 cartTextColorElement = (bl0.j_2) jsonObject.get("s_b_cart_text_color");
                bl0.i0_2 cartTextColorPrimitive = cartTextColorElement != null ? p2_2.c(cartTextColorElement) : null;
                Color2 cartTextColor = cartTextColorPrimitive == null ? null : (Color2) jsonDecoder.b0().a(Color2.Companion, cartTextColorPrimitive);
                if (cartTextColor == null) {
                    cartTextColor = new Color2(Color.WHITE);
                }
                bl0.j_2 cartIconVisibleElement = (bl0.j_2) jsonObject.get("s_b_cart_icon_v");
                bl0.i0_2 cartIconVisiblePrimitive = cartIconVisibleElement != null ? p2_2.c(cartIconVisibleElement) : null;
                Boolean cartIconVisible = cartIconVisiblePrimitive == null ? null : bl0.l_2.d(cartIconVisiblePrimitive);
                bl0.j_2 cartIconElement = (bl0.j_2) jsonObject.get("s_b_cart_icon");
                bl0.i0_2 cartIconPrimitive = cartIconElement != null ? p2_2.c(cartIconElement) : null;
                String cartIcon = cartIconPrimitive == null || cartIconPrimitive instanceof bl0.c0_2 ? null : cartIconPrimitive.b();
                if (cartIcon == null) {
                    cartIcon = "bag";
                }
                bl0.j_2 backTextColorElement = (bl0.j_2) jsonObject.get("s_b_back_text_color");
                bl0.i0_2 backTextColorPrimitive = backTextColorElement != null ? p2_2.c(backTextColorElement) : null;
                Color2 backTextColor = backTextColorPrimitive == null ? null : (Color2) jsonDecoder.b0().a(Color2.Companion, backTextColorPrimitive);
                // The back button reverses those defaults: black text on a white background.
                if (backTextColor == null) {
                    backTextColor = new Color2(Color.BLACK);
                }
                bl0.j_2 backBgColorElement = (bl0.j_2) jsonObject.get("s_b_back_bg_color");
                bl0.i0_2 backBgColorPrimitive = backBgColorElement != null ? p2_2.c(backBgColorElement) : null;
                Color2 backBgColor = backBgColorPrimitive == null ? null : (Color2) jsonDecoder.b0().a(Color2.Companion, backBgColorPrimitive);
                if (backBgColor == null) {
                    backBgColor = new Color2(Color.WHITE);
                }
                bl0.j_2 checkoutTextElement = (bl0.j_2) jsonObject.get("checkout_b_text");
                bl0.i0_2 checkoutTextPrimitive = checkoutTextElement != null ? p2_2.c(checkoutTextElement) : null;
                String checkoutText = checkoutTextPrimitive == null || checkoutTextPrimitive instanceof bl0.c0_2 ? null : checkoutTextPrimitive.b();
                if (checkoutText == null) {
                    checkoutText = "Go to Checkout";
                }
                bl0.j_2 totalTextElement = (bl0.j_2) jsonObject.get("t_text");
                bl0.i0_2 totalTextPrimitive = totalTextElement != null ? p2_2.c(totalTextElement) : null;
                String totalText = totalTextPrimitive == null || totalTextPrimitive instanceof bl0.c0_2 ? null : totalTextPrimitive.b();
                if (totalText == null) {
                    totalText = "Total";
                }
                bl0.j_2 wishlistVisibleElement = (bl0.j_2) jsonObject.get("w_v");
                bl0.i0_2 wishlistVisiblePrimitive = wishlistVisibleElement != null ? p2_2.c(wishlistVisibleElement) : null;
                Boolean parsedWishlistVisible = wishlistVisiblePrimitive == null ? null : bl0.l_2.d(wishlistVisiblePrimitive);
                // Unlike every other visibility flag, a missing "w_v" means false, so the wishlist
                // icon is hidden unless the input turns it on.
                boolean wishlistVisible = parsedWishlistVisible != null ? parsedWishlistVisible.booleanValue() : false;
                bl0.j_2 wishlistAddedElement = (bl0.j_2) jsonObject.get("w_a_m");
                bl0.i0_2 wishlistAddedPrimitive = wishlistAddedElement != null ? p2_2.c(wishlistAddedElement) : null;
                String wishlistAddedMessage = wishlistAddedPrimitive == null || wishlistAddedPrimitive instanceof bl0.c0_2 ? null : wishlistAddedPrimitive.b();
                if (wishlistAddedMessage == null) {
                    wishlistAddedMessage = "Added to your wishlist successfully";
                }
                bl0.j_2 wishlistRemovedElement = (bl0.j_2) jsonObject.get("w_r_m");
                bl0.i0_2 wishlistRemovedPrimitive = wishlistRemovedElement != null ? p2_2.c(wishlistRemovedElement) : null;
                String wishlistRemovedMessage = wishlistRemovedPrimitive == null || wishlistRemovedPrimitive instanceof bl0.c0_2 ? null : wishlistRemovedPrimitive.b();
                if (wishlistRemovedMessage == null) {
                    wishlistRemovedMessage = "Removed from your wishlist successfully";
                }
                bl0.j_2 wishlistIconElement = (bl0.j_2) jsonObject.get("w_i");
                bl0.i0_2 wishlistIconPrimitive = wishlistIconElement != null ? p2_2.c(wishlistIconElement) : null;
                String wishlistIcon = wishlistIconPrimitive == null || wishlistIconPrimitive instanceof bl0.c0_2 ? null : wishlistIconPrimitive.b();
                if (wishlistIcon == null) {
                    wishlistIcon = "heart";
                }
                // Applies the remaining defaults: true for the purchase icon, quantity,
                // description, sales price, price, success icon and cart icon flags, and 4 for the
                // variant count. The messages are passed as removed, then added, to match the
                // constructor.
                return new PeltedorProductLayerItem(productGroups.groups, ctaType, purchaseButtonText, purchaseBgColor, purchaseTextColor, purchaseIconVisible == null ? true : purchaseIconVisible.booleanValue(), purchaseIcon, quantityVisible == null ? true : quantityVisible.booleanValue(), descriptionVisible == null ? true : descriptionVisible.booleanValue(), salesPriceVisible == null ? true : salesPriceVisible.booleanValue(), priceVisible == null ? true : priceVisible.booleanValue(), maxVariantCount == null ? 4 : maxVariantCount.intValue(), descriptionTitle, cartText, backText, successMessage, successIconVisible == null ? true : successIconVisible.booleanValue(), cartBgColor, cartTextColor, cartIconVisible == null ? true : cartIconVisible.booleanValue(), cartIcon, backTextColor, backBgColor, checkoutText, totalText, Boolean.valueOf(wishlistVisible), wishlistRemovedMessage, wishlistAddedMessage, wishlistIcon);
            } catch (Throwable thrown) {
                // The helper itself throws, so this outer throw never runs and only satisfies the
                // compiler's flow check. Checked exceptions, such as the two raised above,
                // therefore leave deserialize unchanged and without wrapping.
                throw rethrowUnchecked(thrown);
            }
        }

        @Override
        public final yk0.e_2 getDescriptor() {
            // Returns the one static descriptor, so every call yields the same instance.
            return PeltedorProductLayerItem.descriptor;
        }

        // Rethrows any throwable without declaring it as a checked exception.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
