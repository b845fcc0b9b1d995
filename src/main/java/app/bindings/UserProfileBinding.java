/*
 * Binds a user profile screen to a UserViewModel: a version title, an account selector, a KYC
 * view, settings, customer support and NFC buttons, a survey view and an error view inside a
 * refresh layout. Each of eight LiveData values is observed in its own slot 0 to 7. A change in
 * slot n reaches onFieldChange, which sets bit 1 << n in mDirtyFlags, and executeBindings then
 * updates only the views fed by that value. Bit 0x100 marks a new view model and 0x200 a full
 * refresh. Clicks come back numbered to onPositionClick, which turns them into navigation or view
 * model calls.
 */
package app.bindings;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.KycBannerBinder;
import app.ui.VisibilityBindingsKt;

import analytics.AnalyticsEvent;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.common2.Event;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import errors.ErrorMessage;

import fi.velriria.mobile.common.view.KycView;
import fi.velriria.mobile.common.view.account.BenefitAccountSelector;
import fi.velriria.mobile.common.view.error.ErrorView;
import fi.velriria.mobile.common.view.survey.SurveyView;
import fi.velriria.mobile.common.view.user.UserProfileButton;
import fi.eventbrokers.sporttipassimobile.R;

import java.util.List;

import app.balance2.KycInfo;

import app.settings.ButtonClickListener;
import app.settings.SurveyListener;

import app.menu.Direction;
import app.menu.NavCommandFactory;
import app.menu.NavigationCommand;

import nfc.NfcArguments;

import app.payment6.ScreenSource;

import text.format.TextSource;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.view.support.UiTextKt;
import ui.ViewRoles;

import app.ui.lambdas.UserViewModel;

import domain.user.User;

import common.base.BaseViewModel;

public final class UserProfileBinding extends ScreenUserBinding implements ButtonClickListener.PositionClickHandler {
    /**
     * Views with no bound values, given fixed slots 10 to 14 in the array mapBindings fills, so
     * the constructor can find them by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ButtonClickListener activateBenefitsListener;
    public final ButtonClickListener changeAccountListener;
    public final ButtonClickListener customerSupportListener;
    public final SurveyListener surveyDismissedListener;
    public final SurveyListener surveyOpenedListener;
    public final ButtonClickListener settingsListener;
    public final ButtonClickListener nfcListener;
    public final SurveyView surveyView;
    public final ErrorView errorView;
    public final ButtonClickListener accountClickListener;
    /**
     * Pending-change mask, read and changed only under the object's lock: bits 0x1 to 0x80 follow
     * LiveData slots 0 to 7, 0x100 a new view model, 0x200 a full refresh.
     */
    public long mDirtyFlags;

    public final UserProfileButton settingsButton;
    public final UserProfileButton customerSupportButton;
    public final UserProfileButton nfcButton;

    static {
        sViewsWithIds.put(R.id.userTitle, 10);
        sViewsWithIds.put(R.id.userRoot, 11);
        sViewsWithIds.put(R.id.placeholderRoot, 12);
        sViewsWithIds.put(R.id.toastsAndUserDetailsView, 13);
        sViewsWithIds.put(R.id.bottomSeparator, 14);
    }

    public UserProfileBinding(DataBindingComponent component, View view) {
        // 15 slots cover every index read below, 0 to 14, the last five placed through
        // sViewsWithIds.
        this(component, view, mapBindings(component, view, 15, null, sViewsWithIds));
    }

    private UserProfileBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The parent gets the title, account selector, separator, KYC view, action button, compose
        // view, scroll view and, at index 0, the refresh layout, by the fixed indexes mapBindings
        // used.
        super(component, view, (TextView) bindings[9],
                (BenefitAccountSelector) bindings[5], (View) bindings[14], (KycView) bindings[8], (Button) bindings[6],
                (ComposeView) bindings[13], (NestedScrollView) bindings[11], (SwipeRefreshLayout) bindings[0]);
        // invalidateAll at the end of the constructor replaces this with the full-refresh bit
        // alone.
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.accountSelector.setTag(null);
        this.kycView.setTag(null);
        this.actionButton.setTag(null);
        this.settingsButton = (UserProfileButton) bindings[1];
        this.settingsButton.setTag(null);
        this.customerSupportButton = (UserProfileButton) bindings[2];
        this.customerSupportButton.setTag(null);
        this.nfcButton = (UserProfileButton) bindings[3];
        this.nfcButton.setTag(null);
        this.surveyView = (SurveyView) bindings[4];
        this.surveyView.setTag(null);
        this.errorView = (ErrorView) bindings[7];
        this.errorView.setTag(null);
        LinearLayout placeholderRoot = (LinearLayout) bindings[12];
        this.refreshLayout.setTag(null);
        TextView userTitle = (TextView) bindings[10];
        setRootTag(view);
        // Each button listener hands its number back to onPositionClick, so these numbers must stay
        // in step with the cases there; the survey listeners act on theirs in SurveyListener.
        this.activateBenefitsListener = new ButtonClickListener(this, 6);
        this.customerSupportListener = new ButtonClickListener(this, 2);
        this.surveyOpenedListener = new SurveyListener(this, 5);
        this.settingsListener = new ButtonClickListener(this, 1);
        this.accountClickListener = new ButtonClickListener(this, 8);
        this.surveyDismissedListener = new SurveyListener(this, 4);
        this.changeAccountListener = new ButtonClickListener(this, 7);
        this.nfcListener = new ButtonClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only id 94, the view model, is accepted; any other id returns false.
        if (94 == variableId) {
            setViewModel((UserViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(UserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 is part of every value mask in executeBindings, so a new view model re-reads
            // all eight LiveData values and the version text, while the listeners, which need
            // 0x200, stay as they are.
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    /**
     * Routes button numbers from the listeners built in the constructor: 1 settings, 2 customer
     * support, 3 NFC, 6 benefits activation, 7 refresh trigger, 8 dismissal. Other numbers do
     * nothing, and every case does nothing while no view model is set.
     */
    @Override
    public final void onPositionClick(int position) {
        if (position != 6) {
            if (position == 7) {
                UserViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getRefreshTrigger().setValue(new Event<>(Unit.INSTANCE));
                }
            } else if (position != 8) {
                switch (position) {
                    case 1:
                        BaseViewModel baseViewModel = this.viewModel;
                        if (baseViewModel != null) {
                            baseViewModel.navigate(NavCommandFactory.createDirections(R.id.user_profile_to_settings));
                            break;
                        }
                        break;
                    case 2:
                        UserViewModel viewModel2 = this.viewModel;
                        if (viewModel2 != null) {
                            // The customer support open event is tracked, with an empty property
                            // map, before the navigation is requested.
                            viewModel2.getSettings().track(AnalyticsEvent.CUSTOMER_SUPPORT_OPEN, java.util.Collections.emptyMap());
                            viewModel2.navigate(NavCommandFactory.createDirections(R.id.user_profile_to_customer_support));
                            break;
                        }
                        break;
                    case 3:
                        UserViewModel viewModel3 = this.viewModel;
                        // Navigation needs hasTag to be exactly TRUE and hasActiveTag to hold a
                        // value; a null or false hasTag, or a null hasActiveTag, ends the tap
                        // without navigating.
                        if (viewModel3 != null && Intrinsics.areEqual(viewModel3.getHasTag().getValue(), Boolean.TRUE)) {
                            Boolean nfcActive = (Boolean) viewModel3.getHasActiveTag().getValue();
                            if (nfcActive != null) {
                                // The arguments are stored under the NfcArguments class name as
                                // the bundle key, so the receiving screen must read them with that
                                // same key.
                                String argumentsKey = NfcArguments.class.getName();
                                User u = viewModel3.getProfileSource().getCallback();
                                // The user id stays null when the profile source returns no user.
                                Integer userId = u != null ? Integer.valueOf(u.getId()) : null;
                                List tags = viewModel3.getTags().getValue();
                                // Only the first tag is passed, e.g. ["A", "B"] gives "A"; a null
                                // or empty list becomes an empty string.
                                String d = tags == null || tags.isEmpty() ? null : (String) tags.get(0);
                                if (d == null) {
                                    d = "";
                                }
                                NfcArguments nfcArgs = new NfcArguments(userId, nfcActive.booleanValue(), d);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable(argumentsKey, nfcArgs);
                                Direction navCommand = new Direction(R.id.user_profile_to_nfc, bundle);
                                viewModel3.navigate(new NavigationCommand.ToDirectionsCommand(navCommand, false, 14));
                                break;
                            }
                        }
                        break;
                }
            } else {
                UserViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.dismiss();
                }
            }
        } else {
            BaseViewModel baseViewModel2 = this.viewModel;
            if (baseViewModel2 != null) {
                baseViewModel2.navigate(new NavigationCommand.ToDirectionsCommand(
                        Direction.DirectionsBuilder.create(R.id.user_profile_to_benefits_activation, new Pair<>("ARGUMENT_BENEFITS_ACTIVATION_SOURCE", ScreenSource.USER)), false, 14));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UserViewModel viewModel = this.viewModel;
        String versionText;
        boolean surveyVisible;
        String nfcButtonText;
        List accounts;
        Drawable nfcIcon;
        int nfcTintColor;
        boolean nfcVisible;
        KycInfo kycInfo;
        boolean changeAccountEnabled;
        ErrorMessage error;
        // 0x3ff covers bits 0 to 9; with none set nothing is read, and since every apply step
        // below tests a mask inside 0x3ff, these defaults are never applied.
        if ((0x3ffL & dirtyFlags) != 0L) {
            // The version text depends only on the view model, so it is rebuilt on 0x100 or 0x200
            // alone: the common_app_version string filled with getTitle() and getMaxCount(), or
            // with null and 0 when there is no view model.
            if ((dirtyFlags & 0x300L) != 0L) {
                int versionCode;
                String versionName;
                if (viewModel != null) {
                    versionCode = viewModel.getMaxCount();
                    versionName = viewModel.getTitle();
                } else {
                    versionCode = 0;
                    versionName = null;
                }
                versionText = this.titleView.getResources().getString(R.string.common_app_version, versionName, Integer.valueOf(versionCode));
            } else {
                versionText = null;
            }
            if ((dirtyFlags & 0x301L) != 0L) {
                LiveData surveyVisibleField = viewModel != null ? viewModel.getSurveyVisible() : null;
                // Registering on every pass keeps slot 0 observing the current view model's survey
                // LiveData; with no view model null is passed and the earlier observation is
                // dropped. Slots 1 to 7 below follow the same pattern.
                updateLiveDataRegistration(0, surveyVisibleField);
                // safeUnbox turns a missing Boolean into false, so the survey stays hidden until a
                // value arrives.
                surveyVisible = safeUnbox(surveyVisibleField != null ? (Boolean) surveyVisibleField.getValue() : null);
            } else {
                surveyVisible = false;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                LiveData buttonTextField = viewModel != null ? viewModel.getNfcButtonText() : null;
                updateLiveDataRegistration(1, buttonTextField);
                TextSource buttonText = buttonTextField != null ? (TextSource) buttonTextField.getValue() : null;
                // The text source is resolved against the root view's context; a null value leaves
                // the button text null.
                nfcButtonText = buttonText != null ? UiTextKt.resolveText(buttonText, getRoot().getContext()) : null;
            } else {
                nfcButtonText = null;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                LiveData errorField = viewModel != null ? viewModel.getErrorMessages() : null;
                updateLiveDataRegistration(2, errorField);
                error = errorField != null ? (ErrorMessage) errorField.getValue() : null;
            } else {
                error = null;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                LiveData accountsField = viewModel != null ? viewModel.getAccountItems() : null;
                updateLiveDataRegistration(3, accountsField);
                accounts = accountsField != null ? (List) accountsField.getValue() : null;
            } else {
                accounts = null;
            }
            long nfcActiveFlags = dirtyFlags & 0x310L;
            if (nfcActiveFlags != 0L) {
                LiveData nfcActiveField = viewModel != null ? viewModel.getHasActiveTag() : null;
                updateLiveDataRegistration(4, nfcActiveField);
                // An active tag picks the ic_fill icon with the brandLightFreshBlue tint,
                // otherwise ic_tag with labelsLightPrimary; a missing value counts as inactive.
                boolean nfcActive = safeUnbox(nfcActiveField != null ? (Boolean) nfcActiveField.getValue() : null);
                if (nfcActiveFlags != 0L) {
                    if (nfcActive) {
                        dirtyFlags |= 0x2800L;
                    } else {
                        dirtyFlags |= 0x1400L;
                    }
                }
                nfcIcon = AppCompatResources.getDrawable(this.nfcButton.getContext(), nfcActive ? R.drawable.ic_fill : R.drawable.ic_tag);
                UserProfileButton nfcButton = this.nfcButton;
                int colorRes = nfcActive ? R.color.brandLightFreshBlue : R.color.labelsLightPrimary;
                nfcTintColor = getColorFromResource(nfcButton, colorRes);
            } else {
                nfcIcon = null;
                nfcTintColor = 0;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                LiveData nfcVisibleField = viewModel != null ? viewModel.getHasTag() : null;
                updateLiveDataRegistration(5, nfcVisibleField);
                nfcVisible = safeUnbox(nfcVisibleField != null ? (Boolean) nfcVisibleField.getValue() : null);
            } else {
                nfcVisible = false;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                // getPages is treated as a LiveData holding KycInfo; a null value is passed on to
                // the KYC banner as is.
                LiveData kycInfoField = viewModel != null ? (LiveData) viewModel.getPages() : null;
                updateLiveDataRegistration(6, kycInfoField);
                kycInfo = kycInfoField != null ? (KycInfo) kycInfoField.getValue() : null;
            } else {
                kycInfo = null;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                LiveData changeAccountField = viewModel != null ? viewModel.getNoAccountsLoading() : null;
                updateLiveDataRegistration(7, changeAccountField);
                // Change-account is enabled only when getNoAccountsLoading holds TRUE; null counts
                // as false.
                changeAccountEnabled = safeUnbox(changeAccountField != null ? (Boolean) changeAccountField.getValue() : null);
            } else {
                changeAccountEnabled = false;
            }
        } else {
            error = null;
            changeAccountEnabled = false;
            versionText = null;
            surveyVisible = false;
            nfcButtonText = null;
            accounts = null;
            nfcIcon = null;
            nfcTintColor = 0;
            nfcVisible = false;
            kycInfo = null;
        }
        // Apply steps use the same masks as the reads above, so a view is touched only when its
        // value was read this pass. For example, a hasTag change sets 0x20 through
        // onFieldChange(5, ...), and the next pass runs only the 0x320 step, updating the NFC
        // button's visibility.
        if ((dirtyFlags & 0x300L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, versionText);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            this.accountSelector.setAccounts(accounts);
        }
        // Listeners and view roles are set only on a full refresh, such as the one invalidateAll
        // starts from the constructor, not on each value change.
        if ((0x200L & dirtyFlags) != 0L) {
            this.accountSelector.setActivateBenefitsClickListener(this.activateBenefitsListener);
            this.kycView.setOnClickListener(this.accountClickListener);
            KycView kycView = this.kycView;
            ViewRoles.KycButtonStyle buttonStyle = ViewRoles.KycButtonStyle.BUTTON;
            ViewRoles.applyRole(kycView);
            this.actionButton.setOnClickListener(this.changeAccountListener);
            this.settingsButton.setOnClickListener(this.settingsListener);
            ViewRoles.applyRole(this.settingsButton);
            this.customerSupportButton.setOnClickListener(this.customerSupportListener);
            ViewRoles.applyRole(this.customerSupportButton);
            this.nfcButton.setOnClickListener(this.nfcListener);
            ViewRoles.applyRole(this.nfcButton);
            this.surveyView.setOnSurveyDismissedListener(this.surveyDismissedListener);
            this.surveyView.setOnSurveyOpenedListener(this.surveyOpenedListener);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            this.accountSelector.setChangeAccountEnabled(changeAccountEnabled);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            KycBannerBinder.bindKycInfo(this.kycView, kycInfo);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            this.nfcButton.setButtonIcon(nfcIcon);
            this.nfcButton.setButtonTintColor(nfcTintColor);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            this.nfcButton.setButtonText(nfcButtonText);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            // A null hasTag value was unboxed to false above, so the NFC button gets false until a
            // value arrives.
            VisibilityBindingsKt.setVisibleGone(this.nfcButton, nfcVisible);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            VisibilityBindingsKt.setVisibleGone(this.surveyView, surveyVisible);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            this.errorView.setError(error);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including the full-refresh bit left by invalidateAll before
        // its pass runs.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, which lies in every mask executeBindings tests, so the next pass
            // re-reads every value and reattaches all listeners; pending bits are replaced, not
            // added.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i4) {
        switch (i) {
            case 0:
                if (i4 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (i4 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (i4 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (i4 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (i4 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x10;
                }
                return true;
            case 5:
                if (i4 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x20;
                }
                return true;
            case 6:
                if (i4 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x40;
                }
                return true;
            case 7:
                if (i4 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x80;
                }
                return true;
            default:
                return false;
        }
    }
}
