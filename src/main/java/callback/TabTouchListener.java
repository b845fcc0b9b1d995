package callback;

import app.merchantinfo.databinding.MerchantInfoBinding;
import app.ui.TabSelectionListener;

/** The merchant info appbar's tabs: a chosen tab scrolls the page to its section. */
public final class TabTouchListener implements TabSelectionListener.TabIndexCallback {
    public final MerchantInfoBinding binding;

    public TabTouchListener(MerchantInfoBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onTabIndex(int tabIndex) {
        if (binding.pageContent != null) {
            binding.pageContent.scrollToSection(tabIndex);
        }
    }
}
