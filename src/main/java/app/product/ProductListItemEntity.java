/*
 * Immutable value that carries the colors, purchase text, visibility flags and wishlist settings
 * for a product strip; ProductLayerView.bindLayer passes it to the recycler in one setupEntity
 * call. equals checks all fifteen fields and hashCode mixes in all of them, so two entities built
 * from the same layer values compare equal and hash alike.
 */
package app.product;

import hashing.HashCodes;

import kotlin.jvm.internal.Intrinsics;

import app.media2.WishlistIconPair;

public final class ProductListItemEntity {
    /**
     * The seven color fields hold the packed int taken from a Color2 value.
     */
    public final int borderColor;
    public final int bgColor;
    public final int textColor;
    public final int buttonBgColor;
    public final int buttonTextColor;
    public final int oldPriceColor;
    public final int lowestPriceColor;
    public final String purchaseText;
    public final boolean isPriceVisible;
    public final boolean isOldPriceVisible;
    public final boolean isTitleVisible;
    /**
     * Boxed, unlike the other three flags. equals and hashCode treat null as a value of its own.
     */
    public final Boolean isWishlistVisible;
    /**
     * May be null, as may the added message and the icon; bindLayer passes null for all three when
     * there is no product layer item.
     */
    public final String wishlistRemovedMessage;
    public final String wishlistAddedMessage;
    public final WishlistIconPair wishlistIcon;
    
    /**
     * Compares fields in declaration order. Ints and booleans are compared by value; the String,
     * Boolean and icon fields use areEqual, which treats two nulls as equal.
     */
    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductListItemEntity)) {
            return false;
        }
        ProductListItemEntity entity = (ProductListItemEntity) other;
        if (this.borderColor != entity.borderColor) {
            return false;
        }
        if (this.bgColor != entity.bgColor) {
            return false;
        }
        if (this.textColor != entity.textColor) {
            return false;
        }
        if (this.buttonBgColor != entity.buttonBgColor) {
            return false;
        }
        if (this.buttonTextColor != entity.buttonTextColor) {
            return false;
        }
        if (this.oldPriceColor != entity.oldPriceColor) {
            return false;
        }
        if (this.lowestPriceColor != entity.lowestPriceColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseText, entity.purchaseText)) {
            return false;
        }
        if (this.isPriceVisible != entity.isPriceVisible) {
            return false;
        }
        if (this.isOldPriceVisible != entity.isOldPriceVisible) {
            return false;
        }
        if (this.isTitleVisible != entity.isTitleVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isWishlistVisible, entity.isWishlistVisible)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wishlistRemovedMessage, entity.wishlistRemovedMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wishlistAddedMessage, entity.wishlistAddedMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.wishlistIcon, entity.wishlistIcon);
    }
    
    @Override
    public int hashCode() {
        // Starts from borderColor's hash times 31. The next colors and the purchase text are
        // folded in through f_2.a and HashCodes.combine, each given 31.
        int result = Integer.hashCode(this.borderColor) * 31;
        result = org.bouncycastle.jcajce.provider.asymmetric.f_2.a(this.bgColor, result, 31);
        result = org.bouncycastle.jcajce.provider.asymmetric.f_2.a(this.textColor, result, 31);
        result = org.bouncycastle.jcajce.provider.asymmetric.f_2.a(this.buttonBgColor, result, 31);
        result = org.bouncycastle.jcajce.provider.asymmetric.f_2.a(this.buttonTextColor, result, 31);
        result = org.bouncycastle.jcajce.provider.asymmetric.f_2.a(this.oldPriceColor, result, 31);
        result = HashCodes.combine(org.bouncycastle.jcajce.provider.asymmetric.f_2.a(this.lowestPriceColor, result, 31), 31, this.purchaseText);
        // Each flag adds 1 or 0 and then multiplies by 31. For example, a running value of 10 with
        // isPriceVisible true becomes (10 + 1) × 31 = 341.
        result = (result + (this.isPriceVisible ? 1 : 0)) * 31;
        result = (result + (this.isOldPriceVisible ? 1 : 0)) * 31;
        result = (result + (this.isTitleVisible ? 1 : 0)) * 31;
        // Null fields add 0. The last term, the icon's hash, is added without a final
        // multiplication.
        result = (result + (this.isWishlistVisible == null ? 0 : this.isWishlistVisible.hashCode())) * 31;
        result = (result + (this.wishlistRemovedMessage == null ? 0 : this.wishlistRemovedMessage.hashCode())) * 31;
        result = (result + (this.wishlistAddedMessage == null ? 0 : this.wishlistAddedMessage.hashCode())) * 31;
        return result + (this.wishlistIcon == null ? 0 : this.wishlistIcon.hashCode());
    }
    
    @Override
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // Lists every field by name in declaration order, with nulls printed as "null".
        return "ProductListItemEntity(borderColor=" + borderColor + ", bgColor=" + bgColor + ", textColor=" + textColor
                + ", buttonBgColor=" + buttonBgColor + ", buttonTextColor=" + buttonTextColor + ", oldPriceColor="
                + oldPriceColor + ", lowestPriceColor=" + lowestPriceColor + ", purchaseText=" + purchaseText
                + ", isPriceVisible=" + isPriceVisible + ", isOldPriceVisible=" + isOldPriceVisible
                + ", isTitleVisible=" + isTitleVisible + ", isWishlistVisible=" + isWishlistVisible
                + ", wishlistRemovedMessage=" + wishlistRemovedMessage + ", wishlistAddedMessage="
                + wishlistAddedMessage + ", wishlistIcon=" + wishlistIcon + ")";
    }
    
    /**
     * Stores each argument as given, with no defaults or checks. Callers must keep the positional
     * order, since seven parameters share the int type.
     */
    public ProductListItemEntity(int borderColor, int bgColor, int textColor, int buttonBgColor, int buttonTextColor, int oldPriceColor, int lowestPriceColor, @org.jetbrains.annotations.NotNull()
    java.lang.String purchaseText, boolean isPriceVisible, boolean isOldPriceVisible, boolean isTitleVisible, Boolean isWishlistVisible, java.lang.String wishlistRemovedMessage, java.lang.String wishlistAddedMessage, WishlistIconPair wishlistIcon) {
        super();
        this.borderColor = borderColor;
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.buttonBgColor = buttonBgColor;
        this.buttonTextColor = buttonTextColor;
        this.oldPriceColor = oldPriceColor;
        this.lowestPriceColor = lowestPriceColor;
        this.purchaseText = purchaseText;
        this.isPriceVisible = isPriceVisible;
        this.isOldPriceVisible = isOldPriceVisible;
        this.isTitleVisible = isTitleVisible;
        this.isWishlistVisible = isWishlistVisible;
        this.wishlistRemovedMessage = wishlistRemovedMessage;
        this.wishlistAddedMessage = wishlistAddedMessage;
        this.wishlistIcon = wishlistIcon;
    }
}
