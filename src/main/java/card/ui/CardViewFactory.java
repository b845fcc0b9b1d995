/*
 * Stateless singleton that turns each of the three CardViewType singletons into a freshly built
 * view for the given Context, one concrete view class per type.
 */
package card.ui;

import android.content.Context;

import installment.c0_2;
import installment.l0_2;

import lk.i_2;
import lk.j_2;
import lk.z_2;

import nk.e0_2;

import ph0.Intrinsics;

public final class CardViewFactory implements z_2 {
    public static final CardViewFactory INSTANCE = new CardViewFactory();

    @Override // lk.z_2
    public final i_2 a(j_2 uiState, Context context) {
        i_2 view;
        Intrinsics.h(uiState, "viewType");
        if (uiState instanceof CardViewType.DefaultCardViewType) {
            view = new c0_2(context);
        } else if (uiState instanceof CardViewType.StoredCardViewType) {
            view = new l0_2(context);
        } else if (uiState instanceof CardViewType.AddressLookupViewType) {
            view = new e0_2(context);
        } else {
            // Any other j_2 implementation fails here instead of falling back to a default view.
            throw new IllegalArgumentException("Unsupported view type");
        }
        return view;
    }
}
