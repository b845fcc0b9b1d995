/*
 * Click listener that sends the click to the hosting activity's onBackPressed. requireActivity
 * throws IllegalStateException if the fragment is not attached.
 */
package app.tnc;

import android.view.View;

public final class BackPressClickListener implements View.OnClickListener {
    public final TermsAndConditionsFragment $tmp0;

    public BackPressClickListener(TermsAndConditionsFragment termsAndConditionsFragment) {
        this.$tmp0 = termsAndConditionsFragment;
    }

    @Override
    public final void onClick(View view) {
        this.$tmp0.requireActivity().onBackPressed();
    }
}
