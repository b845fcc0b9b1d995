/*
 * Connects a customer-support layout, which has a back button and two included button rows, to a
 * SiteTypeRowState view model. The constructor casts the views found by mapBindings into fields
 * and creates one ButtonClickListener for each clickable view, using positions 1 to 3. It then
 * calls invalidateAll, so the first executeBindings pass attaches listeners, styles and titles.
 * Clicks come back through onPositionClick, which reads the current view model and then tracks an
 * event or navigates. The dirtyFlags bit field, guarded by synchronized(this), is shared by
 * setViewModel, invalidateAll, hasPendingBindings and executeBindings to decide which views to
 * refresh.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.view.support.BalanceTextBinder;
import app.menu.NavigationCommand;
import app.payment6.BenefitUiMappersKt;
import app.settings.ButtonClickListener;
import userbinding.CustomerSupportButtonContentBinding;
import analytics.AnalyticsEvent;
import app.ui.VisibilityBindingsKt;
import app.ui.lambdas.SiteTypeRowState;
import common.base.BaseViewModel;
import fi.eventbrokers.sporttipassimobile.R;
import text.format.TextSource;

public final class CustomerSupportButtonsBinding extends ScreenCustomerSupportBinding implements ButtonClickListener.PositionClickHandler {

    /**
     * Binding of the row included in slot 4, inside the container at slot 2. This class forwards
     * the lifecycle owner, invalidation and executeBindings calls to it, as it does for the second
     * row in slot 5.
     */
    public final CustomerSupportButtonContentBinding faqButton;
    public final FrameLayout finnairContainer;
    public final CustomerSupportButtonContentBinding finnairButton;
    /**
     * Each listener carries a position that onPositionClick switches on: 1 is the back button, 2
     * the FAQ container and 3 the second row's container.
     */
    public final ButtonClickListener finnairClickListener;
    public final ButtonClickListener backClickListener;
    public final ButtonClickListener faqClickListener;

    /**
     * Bit 0x1 marks a view model change and bit 0x2 a full rebind. executeBindings reads and
     * clears the field under the lock, so a bit set on another thread between the read and the
     * reset is not lost.
     */
    public long dirtyFlags = -1;

    public CustomerSupportButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 7 slots, using the tags, includedLayouts and viewIdsMap.
        // The private constructor then casts each slot by index, so the indexes used there must
        // agree with the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                includedLayouts, viewIdsMap));
    }

    /**
     * Passes the owner on to both nested bindings, so their observers follow the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        faqButton.setLifecycleOwner(lifecycleOwner);
        finnairButton.setLifecycleOwner(lifecycleOwner);
    }

    private CustomerSupportButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1], (FrameLayout) bindings[2]);
        this.backButton.setTag(null);
        this.faqContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.faqButton = (CustomerSupportButtonContentBinding) bindings[4];
        setContainedBinding(this.faqButton);
        this.finnairContainer = (FrameLayout) bindings[3];
        this.finnairContainer.setTag(null);
        this.finnairButton = (CustomerSupportButtonContentBinding) bindings[5];
        setContainedBinding(this.finnairButton);
        setRootTag(root);
        // listeners
        finnairClickListener = new ButtonClickListener(this, 3);
        backClickListener = new ButtonClickListener(this, 1);
        faqClickListener = new ButtonClickListener(this, 2);
        // Sets the full-rebind bit, so the first pass attaches listeners and titles even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((SiteTypeRowState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SiteTypeRowState ViewModel) {
        // The field is written before the flag and requestRebind, so the next pass sees the new
        // model. Bit 0x1 alone limits that pass to the visibility of the second row.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onPositionClick(int position) {
        switch (position) {
            case 1: {
                BaseViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.navigateHome();
                }
                break;
            }
            case 2: {
                SiteTypeRowState ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.params.track(AnalyticsEvent.CUSTOMER_SUPPORT_FAQ_CLICK);
                    // The static wellnessEnabled flag is read at click time to pick between two
                    // URL string resources, so a change to it applies from the next click on,
                    // without a rebind.
                    int faqUrlId = BenefitUiMappersKt.wellnessEnabled ? R.string.customer_support_faq_url_swedish_user : R.string.customer_support_faq_url;
                    // The resource id is wrapped with an empty argument list, so the string is
                    // resolved with no format arguments.
                    ViewModel.navigate(new NavigationCommand.OpenWebPageCommand(new TextSource.StringId(kotlin.collections.ArraysKt.asList(new Object[0]), faqUrlId)));
                }
                break;
            }
            case 3: {
                SiteTypeRowState ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.params.track(AnalyticsEvent.CUSTOMER_SUPPORT_FINNAIR_CLICK);
                    ViewModel.navigate(new NavigationCommand.OpenWebPageCommand(new TextSource.StringId(kotlin.collections.ArraysKt.asList(new Object[0]), R.string.customer_support_how_to_use_finnair_url)));
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SiteTypeRowState ViewModel = this.viewModel;
        // Mask 0x3 runs the visibility step both for a new view model (0x1) and for a full rebind
        // (0x2). For example, dirtyFlags 0x2 gives 0x2 & 0x3 = 2, which is nonzero.
        long viewModelDirty = dirtyFlags & 0x3L;
        // With no view model, or when neither bit is set, the value falls back to false.
        boolean viewModelIsEnabled = viewModelDirty != 0 && ViewModel != null ? ViewModel.isEnabled : false;

        // Listener, style and title setup runs only on a full rebind, not on every view model
        // change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.faqContainer.setOnClickListener(this.faqClickListener);
            BalanceTextBinder.KycButtonStyle style = BalanceTextBinder.KycButtonStyle.BUTTON;
            BalanceTextBinder.applyKycStyle(this.faqContainer);
            this.faqButton.setTitle(getRoot().getResources().getString(R.string.customer_support_faq));
            this.finnairContainer.setOnClickListener(this.finnairClickListener);
            BalanceTextBinder.applyKycStyle(this.finnairContainer);
            this.finnairButton.setTitle(getRoot().getResources().getString(R.string.customer_support_how_to_use_finnair));
        }
        if (viewModelDirty != 0) {
            VisibilityBindingsKt.setVisibleGone(this.finnairContainer, viewModelIsEnabled);
        }
        // The nested bindings are flushed last, so the titles set above are applied in this same
        // pass.
        ViewDataBinding.executeBindingsOn(faqButton);
        ViewDataBinding.executeBindingsOn(finnairButton);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (faqButton.hasPendingBindings()) {
            return true;
        }
        if (finnairButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        faqButton.invalidateAll();
        finnairButton.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so every field change is declined.
        return false;
    }

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdsMap;
    static {
        // Slots 2 and 3 are the containers that include the button-content layout. Their nested
        // bindings are placed in slots 4 and 5, which the constructor reads as the two row
        // bindings.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(7);
        String[] includeModelsUtil =
                new String[]{"customer_support_button_content"};
        int[] includeViewsUtil =
                new int[]{R.layout.customer_support_button_content};
        includedLayouts.setIncludes(2,
                includeModelsUtil,
                new int[]{4},
                includeViewsUtil);
        String[] includeModelsTerms =
                new String[]{"customer_support_button_content"};
        int[] includeViewsTerms =
                new int[]{R.layout.customer_support_button_content};
        includedLayouts.setIncludes(3,
                includeModelsTerms,
                new int[]{5},
                includeViewsTerms);
        viewIdsMap = new SparseIntArray();
        // The title is found by its id and kept in slot 6, but no constructor or field here reads
        // that slot.
        viewIdsMap.put(R.id.customerSupportTitle, 6);
    }
}
