package app.ui.bindings;

import android.content.Context;
import android.widget.TextView;

import app.payment6.BenefitUiMappersKt;

import codes.Amount;
import codes.ItemCode;

import fi.eventbrokers.sporttipassimobile.R;

import ph0.k_2;

public final class MerchantInfoTextBinder {

    /**
     * Buy items always show the fixed merchant_info_buy string and ignore the amount. Every other
     * item shows its amount, formatted with the view's context.
     */
    public static final void setMerchantInfoText(TextView textView, ItemCode itemCode) {
        k_2.h(textView, "<this>");
        k_2.h(itemCode, "itemCode");
        String str;
        if (itemCode.isBuy) {
            str = textView.getContext().getString(R.string.merchant_info_buy);
        } else {
            Amount amount = itemCode.amount;
            Context context = textView.getContext();
            k_2.g(context, "getContext(...)");
            str = BenefitUiMappersKt.formatAmount(amount, context);
        }
        textView.setText(str);
    }

    public interface ItemClickListener {
        void onItemClicked(ItemCode itemCode);
    }

    public interface TextListener {
        void onText(String text);
    }
}
