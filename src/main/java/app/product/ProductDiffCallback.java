/*
 * DiffUtil comparison of two snapshots of product groups, where each group is a list of products.
 * Two groups are the same item when their whole lists are equal. They have the same contents when
 * one product taken from each by bh0.z_2.M matches on title, image URLs, price and sale price.
 */
package app.product;

import androidx.recyclerview.widget.DiffUtil;

import com.fentavio.peltedor.data.managers.product.STRProductItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDiffCallback extends DiffUtil.Callback {

    public final List<List<STRProductItem>> oldItems;

    public final List<List<STRProductItem>> newItems;

    public final ProductCallbacks callbacks;

    public ProductDiffCallback(List<? extends List<STRProductItem>> oldItems, List<? extends List<STRProductItem>> newItems, ProductCallbacks callbacks) {
        super();
        // The double cast only drops the wildcard bound. The lists are stored as given, so the
        // caller must not change them while a diff runs.
        this.oldItems = (List<List<STRProductItem>>) (List) oldItems;
        this.newItems = (List<List<STRProductItem>>) (List) newItems;
        this.callbacks = callbacks;
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public final boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
        List<STRProductItem> oldProducts = this.oldItems.get(oldItemPosition);
        List<STRProductItem> newProducts = this.newItems.get(newItemPosition);
        // the callbacks are expected to be the adapter; fails fast otherwise
        ((PrimaryApplier) this.callbacks).getClass();
        Float noPrice = null;
        STRProductItem oldProduct;
        if (oldProducts == null) {
            oldProduct = null;
        } else {
            oldProduct = bh0.z_2.M(oldProducts);
        }
        STRProductItem newProduct;
        if (newProducts == null) {
            newProduct = null;
        } else {
            newProduct = bh0.z_2.M(newProducts);
        }
        // A null group, or a null result from bh0.z_2.M, counts as a product whose fields are all
        // null. For example, two null groups compare as equal. Prices are boxed Floats compared
        // with equals, so NaN matches NaN but 0.0f and -0.0f differ.
        return Intrinsics.areEqual(oldProduct == null ? null : oldProduct.getTitle(), newProduct == null ? null : newProduct.getTitle())
                && Intrinsics.areEqual(oldProduct == null ? null : oldProduct.getImageUrls(), newProduct == null ? null : newProduct.getImageUrls())
                && Intrinsics.areEqual(oldProduct == null ? null : Float.valueOf(oldProduct.getPrice()),
                newProduct == null ? null : Float.valueOf(newProduct.getPrice()))
                && Intrinsics.areEqual(oldProduct == null ? null : oldProduct.getSalesPrice(), newProduct != null ? newProduct.getSalesPrice() : noPrice);
    }

    @Override
    public final boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
        return Intrinsics.areEqual(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
    }

}
