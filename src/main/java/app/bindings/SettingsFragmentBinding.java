/*
 * Connects a settings screen to a DiscoveryNotificationViewModel. It casts the mapped views into
 * fields, passes the view model to two nested settings bindings, and turns six observable
 * view-model values into visibility, checked state and error display. The constructor ends with
 * invalidateAll, whose bit 0x80 makes the first executeBindings attach listeners, the drawable,
 * the texts and the loading animation. Each observable owns one low bit, from 0x1 to 0x20, which
 * its onChangeEvent method sets when the observable emits. setViewModel sets 0x40, and
 * executeBindings re-reads a value only when its own bit, 0x40 or 0x80 is dirty. Clicks return
 * through onPositionClick as positions 1, 4 and 5.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.view.support.BalanceTextBinder;
import resources.DrawableHelper;
import errors.ErrorMessage;
import userbinding.LanguageViewBinding;
import userbinding.NotificationSettingsViewBinding;
import app.menu.NavCommandFactory;
import app.settings.ButtonClickListener;
import app.settings.RefreshListener;
import app.settings.SettingToggleListener;
import app.ui.ImageResourceLoader;
import app.ui.VisibilityBindingsKt;
import app.ui.lambdas.DiscoveryNotificationViewModel;
import app.ui.lambdas.EmptyState;
import common.base.BaseViewModel;
import fi.velriria.mobile.common.view.error.ErrorView;
import fi.velriria.mobile.common.view.user.UserProfileButton;
import fi.velriria.mobile.user.settings.SettingItemView;
import fi.eventbrokers.sporttipassimobile.R;
import androidx.lifecycle.LiveData;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SettingsFragmentBinding extends ScreenSettingsBinding implements ButtonClickListener.PositionClickHandler {

    /**
     * Nested bindings from slots 10 and 11, both included inside the LinearLayout in slot 3. They
     * receive the view model, the lifecycle owner, invalidation and executeBindings calls from
     * this class.
     */
    public final NotificationSettingsViewBinding notificationSettings;
    public final LanguageViewBinding languageSettings;
    public final SettingItemView analyticsSetting;
    public final UserProfileButton securityButton;
    public final UserProfileButton licencesButton;
    /**
     * The ButtonClickListener fields use positions 4, 5 and 1, which select the cases in
     * onPositionClick; positions 2 and 3 are unused.
     */
    public final ButtonClickListener securityClickListener;
    public final RefreshListener refreshListener;
    public final SettingToggleListener analyticsCheckListener;
    public final ButtonClickListener licencesClickListener;
    public final ButtonClickListener iconClickListener;

    /**
     * Bits 0x1 to 0x20 belong to the six observables, in the same order as their registration ids
     * 0 to 5. Bit 0x40 marks a new view model and bit 0x80 a full rebind.
     */
    public long dirtyFlags = -1;

    public SettingsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 15 slots. Slots 12 to 14 are found by view id through viewIdsMap; the
        // others come from the tags and includedLayouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                includedLayouts, viewIdsMap));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        notificationSettings.setLifecycleOwner(lifecycleOwner);
        languageSettings.setLifecycleOwner(lifecycleOwner);
    }

    private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 1, 14, 8, 9, 13, 7 and 2 in this order. This class reads
        // them back later as icon, errorView, iconView, secondaryErrorView and refreshLayout.
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (View) bindings[14],
                (ErrorView) bindings[8],
                (ImageView) bindings[9],
                (ComposeView) bindings[13],
                (ErrorView) bindings[7],
                (SwipeRefreshLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        this.notificationSettings = (NotificationSettingsViewBinding) bindings[10];
        setContainedBinding(this.notificationSettings);
        this.languageSettings = (LanguageViewBinding) bindings[11];
        setContainedBinding(this.languageSettings);
        this.analyticsSetting = (SettingItemView) bindings[4];
        this.analyticsSetting.setTag(null);
        this.securityButton = (UserProfileButton) bindings[5];
        this.securityButton.setTag(null);
        this.licencesButton = (UserProfileButton) bindings[6];
        this.licencesButton.setTag(null);
        this.icon.setTag(null);
        this.errorView.setTag(null);
        this.iconView.setTag(null);
        this.secondaryErrorView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        securityClickListener = new ButtonClickListener(this, 4);
        refreshListener = new RefreshListener(this);
        analyticsCheckListener = new SettingToggleListener(this);
        licencesClickListener = new ButtonClickListener(this, 5);
        iconClickListener = new ButtonClickListener(this, 1);
        // Sets bit 0x80, so the first executeBindings runs the one-time setup whether or not a
        // view model has been set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 94 is accepted; any other id returns false, and a value of another type
        // fails the cast.
        if (94 == variableId) {
            setViewModel((DiscoveryNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DiscoveryNotificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every read mask from 0xc1 to 0xe0, so a new view model re-reads
            // and re-registers all six observables and is passed to both nested bindings.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void onPositionClick(int position) {
        switch (position) {
            case 1: {
                DiscoveryNotificationViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.navigateHome();
                }
                break;
            }
            case 4: {
                BaseViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.navigate(NavCommandFactory.createDirections(R.id.settings_to_security));
                }
                break;
            }
            case 5: {
                BaseViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.navigate(NavCommandFactory.createDirections(R.id.settings_to_licences));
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
        DiscoveryNotificationViewModel ViewModel = this.viewModel;
        // Bit 0x80 is set only by invalidateAll, so the animation resource is chosen only then.
        // Otherwise it stays 0, and it is unused because the GIF load below runs under the same
        // bit.
        long initialBinding = 0x80L & dirtyFlags;
        int loadingAnimation = initialBinding != 0 ? R.raw.progress_bar_horizontal : 0;
        ErrorMessage lastStateValue;
        boolean masterSwitchChangedValue;
        boolean masterLiveValue;
        ErrorMessage toastMessageValue;
        boolean securityVisibleValue;
        boolean hasVisibleOptionsValue;

        // Mask 0xff covers all eight bits. When none is set, every value keeps its default, and no
        // view step below runs because each one is gated by its own mask.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each block registers its source under a fixed local id from 0 to 5, which
            // onFieldChange maps back to a bit. Registering null when there is no view model drops
            // the earlier observer, so an old model stops driving these views.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Boolean> hasVisibleOptions = ViewModel != null ? ViewModel.getHasNotificationOptions() : null;
                updateLiveDataRegistration(0, hasVisibleOptions);
                // safeUnbox turns a missing value into false, so a LiveData with no value yet
                // counts as hidden.
                hasVisibleOptionsValue = ViewDataBinding.safeUnbox(hasVisibleOptions != null ? hasVisibleOptions.getValue() : null);
            } else {
                hasVisibleOptionsValue = false;
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                StateFlow<EmptyState> toastMessage = ViewModel != null ? ViewModel.getSettingsAppliedToast() : null;
                // StateFlow sources are registered through ViewDataBindingKtx, but their changes
                // still reach onFieldChange under local id 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, toastMessage);
                toastMessageValue = toastMessage != null ? toastMessage.getValue() : null;
            } else {
                toastMessageValue = null;
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<ErrorMessage> lastState = ViewModel != null ? ViewModel.getErrorMessage() : null;
                updateLiveDataRegistration(2, lastState);
                lastStateValue = lastState != null ? lastState.getValue() : null;
            } else {
                lastStateValue = null;
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                // The value of the isUpdating flow is what later sets the visibility of
                // securityButton, under the same mask 0xc8.
                MutableStateFlow<Boolean> securityVisible = ViewModel != null ? ViewModel.isUpdating() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, securityVisible);
                securityVisibleValue = ViewDataBinding.safeUnbox(securityVisible != null ? securityVisible.getValue() : null);
            } else {
                securityVisibleValue = false;
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<Boolean> masterSwitchChanged = ViewModel != null ? ViewModel.getTrackingEnabledState() : null;
                updateLiveDataRegistration(4, masterSwitchChanged);
                masterSwitchChangedValue = ViewDataBinding.safeUnbox(masterSwitchChanged != null ? masterSwitchChanged.getValue() : null);
            } else {
                masterSwitchChangedValue = false;
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<Boolean> masterLive = ViewModel != null ? ViewModel.isLoading() : null;
                updateLiveDataRegistration(5, masterLive);
                masterLiveValue = ViewDataBinding.safeUnbox(masterLive != null ? masterLive.getValue() : null);
            } else {
                masterLiveValue = false;
            }
        } else {
            lastStateValue = null;
            toastMessageValue = null;
            securityVisibleValue = false;
            hasVisibleOptionsValue = false;
            masterSwitchChangedValue = false;
            masterLiveValue = false;
        }
        // The nested bindings get the model only when it changes (0x40) or on a full rebind
        // (0x80); their own passes run at the end of this method.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.notificationSettings.setViewModel(ViewModel);
            this.languageSettings.setViewModel(ViewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            VisibilityBindingsKt.setVisibleGone(this.notificationSettings.getRoot(), hasVisibleOptionsValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.analyticsSetting.setChecked(masterSwitchChangedValue);
        }
        // One-time setup: the drawable, texts, click, toggle and refresh listeners, and the
        // loading GIF. It runs again only after another invalidateAll.
        if (initialBinding != 0) {
            SettingItemView setting = this.analyticsSetting;
            setting.setDrawable(DrawableHelper.getDrawable(R.drawable.ic_analytics, setting.getContext()));
            this.analyticsSetting.setOnCheckChangedListener(this.analyticsCheckListener);
            this.analyticsSetting.setText(this.analyticsSetting.getResources().getString(R.string.settings_allow_analytics_title));
            this.securityButton.setOnClickListener(this.securityClickListener);
            BalanceTextBinder.KycButtonStyle style = BalanceTextBinder.KycButtonStyle.BUTTON;
            BalanceTextBinder.applyKycStyle(this.securityButton);
            this.licencesButton.setOnClickListener(this.licencesClickListener);
            BalanceTextBinder.applyKycStyle(this.licencesButton);
            this.icon.setOnClickListener(this.iconClickListener);
            ImageResourceLoader.loadGifResource(this.iconView, loadingAnimation);
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        // Each apply mask equals its read mask, so the default values from the else branches are
        // never written to the views.
        if ((dirtyFlags & 0xc8L) != 0) {
            VisibilityBindingsKt.setVisibleGone(this.securityButton, securityVisibleValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.errorView.setError(lastStateValue);
        }
        // The loading GIF view follows isLoading. It is updated on bit 0x20, a new model or a full
        // rebind.
        if ((dirtyFlags & 0xe0L) != 0) {
            VisibilityBindingsKt.setVisibleGone(this.iconView, masterLiveValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.secondaryErrorView.setError(toastMessageValue);
        }
        // Flushing the nested bindings last applies, in the same pass, the view model set on them
        // above.
        ViewDataBinding.executeBindingsOn(notificationSettings);
        ViewDataBinding.executeBindingsOn(languageSettings);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (notificationSettings.hasPendingBindings()) {
            return true;
        }
        if (languageSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x80 rather than OR-ing it in, which replaces any pending bits. This is enough
        // because 0x80 is in every mask: pending 0x2 becomes 0x80, and 0x80 & 0xc2 is still
        // nonzero.
        synchronized(this) {
            dirtyFlags = 0x80L;
        }
        notificationSettings.invalidateAll();
        languageSettings.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration ids in executeBindings. A true result makes the base
        // class schedule a rebind; an unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0  :
                return onChangeEventHasVisibleOptions((LiveData) object, fieldId);
            case 1  :
                return onChangeEventToastMessage((StateFlow) object, fieldId);
            case 2  :
                return onChangeEventLastState((LiveData) object, fieldId);
            case 3  :
                return onChangeEventSecurityVisible((StateFlow) object, fieldId);
            case 4  :
                return onChangeEventMasterSwitchChanged((LiveData) object, fieldId);
            case 5  :
                return onChangeEventMasterLive((LiveData) object, fieldId);
        }
        return false;
    }

    // a field id of 0 means every property changed
    private boolean onChangeEventHasVisibleOptions(LiveData eventHasVisibleOptions, int Observable) {
        // Bit 0x1 makes the next pass re-read the notification-options LiveData and reapply the
        // visibility of notificationSettings. Any other field id leaves the flags untouched.
        if (Observable == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The handlers below follow the same pattern, one bit per source: 0x2 toast flow, 0x4 error
     * message, 0x8 isUpdating flow, 0x10 tracking state and 0x20 loading state.
     */
    private boolean onChangeEventToastMessage(StateFlow eventToastMessage, int Observable) {
        if (Observable == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventSecurityVisible(StateFlow eventSecurityVisible, int Observable) {
        if (Observable == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventLastState(LiveData eventLastState, int Observable) {
        if (Observable == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventMasterSwitchChanged(LiveData eventMasterSwitchChanged, int Observable) {
        if (Observable == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventMasterLive(LiveData eventMasterLive, int Observable) {
        if (Observable == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdsMap;
    static {
        // Slot 3 includes two layouts, whose bindings are placed in slots 10 and 11 and read by
        // the constructor as notificationSettings and languageSettings.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(15);
        String[] includeModelsSettings =
                new String[]{"notification_settings_view", "language_view"};
        int[] includeViewsSettings =
                new int[]{R.layout.notification_settings_view, R.layout.language_view};
        includedLayouts.setIncludes(3,
                includeModelsSettings,
                new int[]{10, 11},
                includeViewsSettings);
        viewIdsMap = new SparseIntArray();
        // Slot 12 holds the title, which no constructor or field here reads; slots 13 and 14, the
        // compose card and the bottom separator, are passed to the superclass.
        viewIdsMap.put(R.id.settingsTitle, 12);
        viewIdsMap.put(R.id.showAllBenefitTypesCard, 13);
        viewIdsMap.put(R.id.settingsBottomSeparator, 14);
    }
}
