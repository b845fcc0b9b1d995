/*
 * Fills a TextView with merchant info for an ItemCode. Online locations show the merchant_info_buy
 * string, and every other location shows the item's amount as formatted by
 * BenefitUiMappersKt.formatAmount. The two listener interfaces are the callbacks that the item
 * binders attach to their layouts.
 */
package app.ui.bindings;

import android.content.Context;
import android.widget.TextView;

import app.payment6.BenefitUiMappersKt;

import db.amount.Amount2;
import funding.ItemCode;

import fi.eventbrokers.sporttipassimobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantInfoTextBinder {

    public static final void setMerchantInfoText(TextView textView, ItemCode itemCode) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // A null item clears the text.
        if (itemCode == null) {
            textView.setText(null);
            return;
        }
        String str;
        // Any location type other than ONLINE, including a null one, takes the amount branch.
        if (itemCode.paymentLocationType == ItemCode.PaymentLocationType.ONLINE) {
            str = textView.getContext().getString(R.string.merchant_info_buy);
        } else {
            Amount2 amount = itemCode.amount;
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            str = BenefitUiMappersKt.formatAmount(amount, context);
        }
        textView.setText(str);
    }

    public interface ItemClickListener {
        void onItemClick(ItemCode itemCode);
    }

    public interface TextListener {
        void onText(String text);
    }
}
