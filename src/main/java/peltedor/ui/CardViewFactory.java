/*
 * Builds a new STRCardView from the stored context each time invoke runs, with background color 0
 * and elevation 0 applied before it is returned.
 */
package peltedor.ui;

import android.content.Context;

import androidx.cardview.widget.CardView;

import com.fentavio.peltedor.util.ui.STRCardView;

public final class CardViewFactory extends ph0.m implements oh0.a_2 {
    public final Context context;

    public CardViewFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        CardView cardView = new STRCardView(context, null);
        cardView.setCardBackgroundColor(0);
        cardView.setCardElevation(0.0f);
        return cardView;
    }
}
