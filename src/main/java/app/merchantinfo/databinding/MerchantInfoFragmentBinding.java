/*
 * Keeps the merchant info screen's views in step with a MerchantInfoViewModel, a SecurityRoute and
 * an included app-bar binding. Setters and LiveData callbacks only set bits in the shared
 * mDirtyFlags word, under a lock on this object, and then request a rebind. executeBindings later
 * takes and clears that word, re-registers the LiveData slots whose bits are set, derives display
 * values and writes only the views those bits cover. Clicks come back through numbered listeners
 * into _internalCallbackOnClick, which reads current LiveData values and calls the view model to
 * navigate, log analytics or start payments. The constructor must end with invalidateAll so that
 * the first pass attaches the listeners.
 */
package app.merchantinfo.databinding;

import adapters.AnimationAdapters;
import adapters.KycAdapters;
import app.ui.VisibilityBindingsKt;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;

import android.os.Bundle;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import capability.Capability;

import benefits.BenefitState;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import callback.ClickListener;
import callback.ErrorClosedListener;
import callback.ExpansionListener;
import callback.PaymentTypeExpansionListener;
import callback.ToggleListener;

import kotlin.collections.MapsKt;

import compat.HeadingProperty;
import compat.ViewAccessibility;

import errors.ErrorMessage;

import errorview.ErrorViewClosedListener;

import app.common2.Event;

import fi.velriria.mobile.common.view.KycView;
import fi.velriria.mobile.common.view.ViewUtilsKt;
import fi.velriria.mobile.common.view.balances.BenefitBalancesButton;
import fi.velriria.mobile.common.view.error.ErrorView;
import fi.velriria.mobile.common.view.paymentmethod.PaymentMethodView;
import fi.velriria.mobile.domain.site.SiteCategory;
import fi.velriria.mobile.merchantinfo.MerchantInfoViewModel;
import fi.velriria.mobile.merchantinfo.view.ExpandableTextView;
import fi.velriria.mobile.merchantinfo.view.paymenttype.PaymentTypeView;
import fi.eventbrokers.sporttipassimobile.R;

import info.InfoLocal;

import itemcodes.ItemCodeViewBinder;
import itemcodes.RemoteItemCodeViewBinder;
import app.ui.bindings.MerchantInfoTextBinder;

import java.util.List;

import app.balance2.KycInfo;

import benefits.BenefitBalanceModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import listinflater.ItemListInflater;

import logging.AppLogger;


import payment.Site;

import app.menu.Direction;
import app.menu.NavCommandFactory;
import app.menu.NavigationCommand;

import payment.BenefitCategoryMapper;
import merchantscreen.FocusListener;
import merchantscreen.SecurityRoute;

import paymentinfo.PaymentInfo;

import paymentmethod.PaymentMethodModel;

import paymentsource.PaymentSource;

import paymentdata.QrCodePaymentData;

import domain.resource.Resource;

import app.site.SiteLocal;

import siteinfo.InfoSiteBase;

import funding.ItemCode;
import site.model.SiteInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Pair;

import app.view.support.UiTextKt;
import view.ViewUtils;
import app.view.support.BalanceTextBinder;

import app.payment6.BenefitUiMappersKt;


/**
 * Binds the merchant info screen to a MerchantInfoViewModel and a SecurityRoute. Each state change
 * sets a bit in mDirtyFlags, and executeBindings later touches only the views whose mask overlaps
 * those bits. It also serves as the single ClickListener target, routing clicks by callback id in
 * _internalCallbackOnClick.
 */
public final class MerchantInfoFragmentBinding extends MerchantInfoBinding2 implements ClickListener.Listener {

    /**
     * Reserves 52 binding slots. The static block registers the app-bar include on this object, so
     * mapBindings in the public constructor fills slot 39 with the included binding found under
     * the view at slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(52);
    /**
     * Maps layout view ids to slots 40 to 51. These are views found by id rather than by a binding
     * tag, and mapBindings puts them in the same array as the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once by executeBindings and reused after that; later passes only repoint its
     * viewModel. ItemCodeViewBinder and RemoteItemCodeViewBinder therefore always receive the same
     * callback object.
     */
    public ViewModelCallbacks viewModelCallbacks;
    /**
     * Uses the same reuse pattern as viewModelCallbacks, but it is created only in the remote item
     * code branch and passed only to RemoteItemCodeViewBinder.
     */
    public ItemCodeCallbacks itemCodeCallbacks;
    /**
     * Bits 0 to 40 are the LiveData slots reported by onFieldChange, with bit n for slot n. Bit 41
     * is paymentType, bit 42 merchantInfo, bit 44 paymentMethod and bit 45 a full invalidate. Bits
     * 46 to 53 are set only inside a single executeBindings pass, to record derived choices. The
     * starting value -1 is replaced by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Every listener is built once in the constructor and kept for the life of the binding. Most
     * are attached to views only during a full invalidate pass; dialogLinkClick is attached again
     * whenever the clickable flag may change. Those built with an id call back here with that
     * fixed id.
     */
    public final ExpansionListener fourthPaymentMethodExpansion;
    public final ClickListener showPhoneNumberClick;
    public final ClickListener qrPaymentClick;
    public final PaymentTypeExpansionListener remotePaymentExpansion;
    public final PaymentTypeExpansionListener qrPaymentExpansion;
    public final ExpansionListener thirdPaymentMethodExpansion;
    public final ToggleListener descriptionToggle;
    public final ClickListener actionClick;
    public final ClickListener secondaryActionClick;
    public final ErrorClosedListener errorClosed;
    public final ClickListener balancesClick;
    public final PaymentTypeExpansionListener onSitePaymentExpansion;
    public final ClickListener kycClick;
    public final ExpansionListener secondPaymentMethodExpansion;
    public final ClickListener lunchMenuClick;
    public final ClickListener dialogLinkClick;
    public final ClickListener editPhoneClick;
    public final ExpansionListener firstPaymentMethodExpansion;

    static {
        // The include at slot 2 has one layout, merchant_info_appbar, whose binding is placed in
        // slot 39 and passed to the superclass from there.
        String[] includedLayoutNames = {"merchant_info_appbar"};
        includes.setIncludes(2, includedLayoutNames, new int[]{39}, new int[]{R.layout.merchant_info_appbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 40);
        sViewsWithIds.put(R.id.scrollContent, 41);
        sViewsWithIds.put(R.id.merchantInfoPaymentTabContent, 42);
        sViewsWithIds.put(R.id.qr_code_payment_expandable_view, 43);
        sViewsWithIds.put(R.id.on_site_payment_expandable_view, 44);
        sViewsWithIds.put(R.id.merchantInfoContactTabContent, 45);
        sViewsWithIds.put(R.id.merchant_info_contact_title, 46);
        sViewsWithIds.put(R.id.merchantInfoMapTabContent, 47);
        sViewsWithIds.put(R.id.merchantInfoMapTabContentInner, 48);
        sViewsWithIds.put(R.id.spacerBottom, 49);
        sViewsWithIds.put(R.id.merchantInfoBack, 50);
        sViewsWithIds.put(R.id.merchantInfoHairline, 51);
    }

    public MerchantInfoFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Lets ViewDataBinding.mapBindings walk the inflated tree once and collect all 52 slots.
        // It then hands the array to the private constructor, which casts each slot to its view
        // type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, includes, sViewsWithIds));
    }

    private MerchantInfoFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed by the layout. Each cast must match the kind of view at that
        // index, or construction fails with ClassCastException.
        super(bindingComponent, root,
                (TextView) bindings[5],
                (Button) bindings[27],
                (Button) bindings[26],
                (ImageView) bindings[38],
                (TextView) bindings[4],
                (TextView) bindings[33],
                (TextView) bindings[31],
                (ExpandableTextView) bindings[10],
                (TextView) bindings[30],
                (TextView) bindings[32],
                (KycView) bindings[37],
                (FragmentContainerView) bindings[34],
                (AppCompatTextView) bindings[7],
                (MerchantInfoBinding) bindings[39],
                (ImageView) bindings[50],
                (BenefitBalancesButton) bindings[35],
                (LinearLayout) bindings[45],
                (TextView) bindings[46],
                (ErrorView) bindings[36],
                (View) bindings[51],
                (ImageView) bindings[1],
                (LinearLayout) bindings[48],
                (PaymentMethodView) bindings[28],
                (PaymentMethodView) bindings[29],
                (PaymentMethodView) bindings[24],
                (PaymentMethodView) bindings[25],
                (TextView) bindings[11],
                (LinearLayout) bindings[42],
                (PaymentTypeView) bindings[15],
                (PaymentTypeView) bindings[12],
                (PaymentTypeView) bindings[20],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[8],
                (LinearLayout) bindings[19],
                (Button) bindings[16],
                (Button) bindings[13],
                (AppCompatTextView) bindings[9],
                (Button) bindings[18],
                (ErrorView) bindings[14],
                (LinearLayout) bindings[21],
                (TextView) bindings[6],
                (LinearLayout) bindings[41],
                (NestedScrollView) bindings[40],
                (View) bindings[17],
                (Space) bindings[49]);
        // Clearing a view's tag removes the binding marker that mapBindings used to find that
        // view.
        this.titleText.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.descriptionText.setTag(null);
        this.expandableText.setTag(null);
        this.footerText.setTag(null);
        this.noteText.setTag(null);
        this.kycView.setTag(null);
        this.fragmentContainer.setTag(null);
        // coordinatorLayout and the two title views are held by this class, not by the superclass.
        // They are therefore assigned here before their tags are cleared.
        this.coordinatorLayout = (CoordinatorLayout) bindings[2];
        this.coordinatorLayout.setTag(null);
        this.titleView = (TextView) bindings[22];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[23];
        this.subtitleView.setTag(null);
        this.linkText.setTag(null);
        // Registers the included app-bar binding as a child of this one. The null check covers a
        // layout variant that yields no include.
        ViewDataBinding included = this.contentHelper;
        if (included != null) {
            setContainedBinding(included);
        }
        this.balancesButton.setTag(null);
        this.errorView.setTag(null);
        this.chevronImage.setTag(null);
        this.cardPaymentMethod.setTag(null);
        this.bankPaymentMethod.setTag(null);
        this.walletPaymentMethod.setTag(null);
        this.invoicePaymentMethod.setTag(null);
        this.amountLabel.setTag(null);
        this.firstPaymentType.setTag(null);
        this.secondPaymentType.setTag(null);
        this.thirdPaymentType.setTag(null);
        this.headerLayout.setTag(null);
        this.primaryActionText.setTag(null);
        this.secondaryActionText.setTag(null);
        this.bottomContainer.setTag(null);
        this.submitButton.setTag(null);
        this.cancelActionButton.setTag(null);
        this.helpText.setTag(null);
        this.retryButton.setTag(null);
        this.secondaryErrorView.setTag(null);
        // Unlike the other views, loadingContainer is given a string tag instead of a cleared one.
        // This replaces its binding marker.
        this.loadingContainer.setTag("expandable");
        this.disclaimerText.setTag(null);
        this.separatorView.setTag(null);

        // Attaches this binding to the root view, so it can later be looked up from the view, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);

        // The second argument is the id that _internalCallbackOnClick or the listener's own dispatch receives.
        // It must stay unique per listener, and each click case in _internalCallbackOnClick depends on its
        // number here.
        this.fourthPaymentMethodExpansion = new ExpansionListener(this, 11);
        this.showPhoneNumberClick = new ClickListener(this, 12);
        this.qrPaymentClick = new ClickListener(this, 5);
        this.remotePaymentExpansion = new PaymentTypeExpansionListener(this, 9);
        this.qrPaymentExpansion = new PaymentTypeExpansionListener(this, 4);
        this.thirdPaymentMethodExpansion = new ExpansionListener(this, 10);
        // The toggle and error-closed listeners take no id, so they cannot be told apart through
        // _internalCallbackOnClick.
        this.descriptionToggle = new ToggleListener(this);
        this.actionClick = new ClickListener(this, 7);
        this.secondaryActionClick = new ClickListener(this, 8);
        this.errorClosed = new ErrorClosedListener(this);
        this.balancesClick = new ClickListener(this, 16);
        this.onSitePaymentExpansion = new PaymentTypeExpansionListener(this, 6);
        this.kycClick = new ClickListener(this, 18);
        this.secondPaymentMethodExpansion = new ExpansionListener(this, 15);
        this.lunchMenuClick = new ClickListener(this, 2);
        this.dialogLinkClick = new ClickListener(this, 1);
        this.editPhoneClick = new ClickListener(this, 13);
        this.firstPaymentMethodExpansion = new ExpansionListener(this, 14);
        // Sets only the full-invalidate bit and schedules the first pass. That pass attaches the
        // listeners created above, so this call must come after them.
        invalidateAll();
    }

    /**
     * Forwards the owner to the included binding as well, so its LiveData observers follow the
     * same lifecycle as this binding's own.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentHelper.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a generic variable id to the matching typed setter. The ids 34, 94 and 83 are the
     * same ids each setter passes to notifyPropertyChanged. An unknown id returns false, which
     * tells the caller that this layout has no such variable. A value of the wrong class throws
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (34 == variableId) {
            setPaymentType((FocusListener) variable);
            return true;
        }
        if (94 == variableId) {
            setMerchantInfo((MerchantInfoViewModel) variable);
            return true;
        }
        if (45 == variableId) {
            BenefitBalanceModel balancesData = (BenefitBalanceModel) variable;
            return true;
        }
        if (83 == variableId) {
            setPaymentMethod((SecurityRoute) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setPaymentType(FocusListener paymentType) {
        this.paymentType = paymentType;
        synchronized (this) {
            this.mDirtyFlags |= 0x20000000000L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void setPaymentMethod(SecurityRoute paymentMethod) {
        this.paymentMethod = paymentMethod;
        synchronized (this) {
            this.mDirtyFlags |= 0x100000000000L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public final void setMerchantInfo(MerchantInfoViewModel merchantInfo) {
        this.merchantInfo = merchantInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    /**
     * Handles the numbered ClickListener callbacks. Ids without a case, including those given to
     * the expansion listeners, fall to default and do nothing. Each case first copies
     * this.merchantInfo into a local and does nothing while no view model is bound.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackId) {
        switch (callbackId) {
            // Dialog link on titleText. Posting true to agreementDialogState is the whole action;
            // nothing is navigated here.
            case 1: {
                MerchantInfoViewModel merchantInfo = this.merchantInfo;
                if (merchantInfo != null) {
                    merchantInfo.agreementDialogState.setValue(Boolean.TRUE);
                }
                break;
            }
            // Lunch menu link on secondaryActionText. The web address comes from the info inside
            // getSiteFlow's current Resource. A missing resource, data, info or address ends the
            // case silently, with no log and no navigation.
            case 2: {
                MerchantInfoViewModel merchantInfo = this.merchantInfo;
                if (merchantInfo != null) {
                    Resource siteDetailsResource = (Resource) merchantInfo.getSiteFlow().getValue();
                    if (siteDetailsResource != null) {
                        InfoSiteBase siteDetails = (InfoSiteBase) siteDetailsResource.getData();
                        if (siteDetails != null) {
                            InfoLocal info = siteDetails.getInfo();
                            SiteLocal site = siteDetails.getSiteLocal();
                            if (info != null) {
                                String servicesWebSite = info.servicesWebSite;
                                if (servicesWebSite != null) {
                                    // An address that fails isValidWebUrl becomes null, so the
                                    // next check drops it. For example, a rejected address leaves
                                    // nothing logged and nothing opened.
                                    servicesWebSite = BenefitUiMappersKt.isValidWebUrl(servicesWebSite) ? servicesWebSite : null;
                                    if (servicesWebSite != null) {
                                        Analytics analytics = merchantInfo.analytics;
                                        Long id = info.id;
                                        // The name comes from getSiteLocal(), which may be null
                                        // even when info is present. The event is then logged with
                                        // a null name.
                                        Object name = site != null ? site.getName() : null;
                                        AnalyticsEvent event = AnalyticsEvent.LUNCH_MENU_CLICKED;
                                        Pair[] pairs = new Pair[2];
                                        // The merchant id and name are logged as a two-entry map
                                        // before navigation starts.
                                        pairs[0] = new Pair<>(AnalyticsParam.MERCHANT_ID, id);
                                        pairs[1] = new Pair<>(AnalyticsParam.MERCHANT_NAME, name);
                                        analytics.logEvent(event, MapsKt.mapOf(pairs));
                                        merchantInfo.navigate(new NavigationCommand.OpenWebPageCommand(UiTextKt.formatText(servicesWebSite)));
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 5: {
                // QR payment click. It needs a benefit category, the employee id of the benefit
                // that pays with QR codes here (the code is created for it) and the site from
                // getSiteFlow(). If any of the three is missing, it logs a warning and stays on the screen.
                MerchantInfoViewModel merchantInfo = this.merchantInfo;
                if (merchantInfo != null) {
                    // The category is found by mapping the whole Resource with
                    // BenefitCategoryMapper and reading its data. A resource that yields no
                    // category gives null, which leads to the warning below.
                    Resource categoryResource = (Resource) merchantInfo.getSiteFlow().getValue();
                    Capability.BenefitCategory benefitCategory;
                    if (categoryResource != null) {
                        benefitCategory = (Capability.BenefitCategory) categoryResource.map(new BenefitCategoryMapper()).getData();
                    } else {
                        benefitCategory = null;
                    }
                    Resource siteResource = (Resource) merchantInfo.getSiteFlow().getValue();
                    InfoSiteBase siteDetails;
                    SiteLocal site;
                    if (siteResource != null && (siteDetails = (InfoSiteBase) siteResource.getData()) != null) {
                        site = siteDetails.getSite();
                    } else {
                        site = null;
                    }
                    // A null qrEmployeeId from the view model also ends in the warning.
                    Long employeeId = merchantInfo.qrEmployeeId();
                    if (benefitCategory != null && employeeId != null && site != null) {
                        // QrCodePaymentData takes a payment Site built from the local site's id,
                        // name and type.
                        QrCodePaymentData qrData = new QrCodePaymentData(benefitCategory, employeeId, new Site(site.getId(), site.getName(), site.getType()));
                        Bundle bundle = new Bundle();
                        // The target screen must read the bundle under the same
                        // QR_CODE_PAYMENT_DATA key. putSerializable only accepts qrData because
                        // QrCodePaymentData is Serializable.
                        bundle.putSerializable("QR_CODE_PAYMENT_DATA", qrData);
                        Direction action = new Direction(R.id.merchant_info_to_qr_code_payment, bundle);
                        merchantInfo.navigate(new NavigationCommand.ToDirectionsCommand(action, false, 6));
                        // Returning here skips the warning, so the warning is logged only when one
                        // of the three inputs was missing.
                        return;
                    }
                    AppLogger.instance.warn("Unable to open QR payment view. No site data available.");
                }
                break;
            }
            case 7: {
                // Primary action on submitButton. Unlike the other cases, it reads
                // merchantInfo.site rather than getSiteFlow. It passes the payment item code name
                // when the site info has payment info; otherwise startPayment gets null, the same
                // as case 8.
                MerchantInfoViewModel merchantInfo = this.merchantInfo;
                if (merchantInfo != null) {
                    String itemCodeName = null;
                    Resource siteInfoResource = (Resource) merchantInfo.site.getValue();
                    if (siteInfoResource != null) {
                        SiteInfo siteInfo = (SiteInfo) siteInfoResource.getData();
                        if (siteInfo != null) {
                            PaymentInfo paymentInfo = siteInfo.paymentInfo;
                            if (paymentInfo != null) {
                                itemCodeName = paymentInfo.itemCode.name;
                            }
                        }
                    }
                    merchantInfo.startPayment(itemCodeName);
                }
                break;
            }
            case 8: {
                // The secondary action on retryButton always starts a payment with no item code
                // name.
                MerchantInfoViewModel merchantInfo = this.merchantInfo;
                if (merchantInfo != null) {
                    merchantInfo.startPayment(null);
                }
                break;
            }
            case 12: {
                // The phone number actions only need navigation, so the view model is used through
                // its BaseViewModel type. Case 13 differs only in its debug log and its
                // destination.
                common.base.BaseViewModel viewModel = this.merchantInfo;
                if (viewModel != null) {
                    viewModel.navigate(NavCommandFactory.createDirections(R.id.merchant_info_to_show_phone_number));
                }
                break;
            }
            case 13: {
                common.base.BaseViewModel viewModel = this.merchantInfo;
                if (viewModel != null) {
                    AppLogger.instance.debug("navigateToEditPhoneNumber()");
                    viewModel.navigate(NavCommandFactory.createDirections(R.id.merchant_info_to_edit_phone));
                }
                break;
            }
            case 16: {
                // Balances button. The benefit category is stored on paymentRepository, with
                // MERCHANT_INFO as the source, before the balances graph is opened. The category
                // is null when getSiteFlow has no value or the mapper finds none.
                MerchantInfoViewModel merchantInfo = this.merchantInfo;
                if (merchantInfo != null) {
                    Resource siteResource = (Resource) merchantInfo.getSiteFlow().getValue();
                    Capability.BenefitCategory benefitCategory = siteResource != null
                            ? (Capability.BenefitCategory) siteResource.map(new BenefitCategoryMapper()).getData()
                            : null;
                    merchantInfo.paymentRepository.setCategory(benefitCategory, PaymentSource.MERCHANT_INFO);
                    merchantInfo.navigate(new NavigationCommand.ToGraphCommand(R.id.balances, null));
                }
                break;
            }
            case 18: {
                // A tap on the KYC view calls resume() on the view model and does nothing else.
                MerchantInfoViewModel merchantInfo = this.merchantInfo;
                if (merchantInfo != null) {
                    merchantInfo.resume();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Takes the pending bits and clears them in one locked step. A change that arrives during the
     * pass sets fresh bits and triggers another pass instead of being lost. The pass then reads
     * and re-registers LiveData for each set bit, derives combined values and writes views. Each
     * view write is guarded by the mask of the values it uses, so a view is touched only when one
     * of its inputs may have changed.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both references are read once, so the whole pass works on one view model and one route
        // even if a setter replaces them during the pass.
        MerchantInfoViewModel merchantInfo = this.merchantInfo;
        SecurityRoute paymentMethod = this.paymentMethod;
        int progressAnimation;
        int onSiteTitle;
        int qrCodeTitle;
        int qrCodeIcon;
        int onSiteIcon;
        int remoteIcon;
        int remoteTitle;
        // Static resources are chosen only on a full invalidate. The zeros in the else branch
        // never reach a view, because the block that uses them checks the same bit.
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            onSiteIcon = R.drawable.payment_type_line_icon_states;
            qrCodeTitle = R.string.merchant_info_qr_code_payment_title;
            progressAnimation = R.raw.progress_bar_horizontal;
            remoteTitle = R.string.merchant_info_remote_payment_title;
            remoteIcon = R.drawable.payment_type_click_icon_states;
            qrCodeIcon = R.drawable.ic_qr_code_label;
            onSiteTitle = R.string.merchant_info_on_site_payment_title;
        } else {
            onSiteIcon = 0;
            qrCodeTitle = 0;
            progressAnimation = 0;
            remoteTitle = 0;
            remoteIcon = 0;
            qrCodeIcon = 0;
            onSiteTitle = 0;
        }
        PaymentMethodModel secondMethod;
        boolean descriptionVisible;
        String actionText;
        Spannable extraText;
        boolean extraTextVisible;
        boolean showPhoneNumberVisible;
        Spannable detailText;
        boolean detailTextVisible;
        PaymentMethodModel thirdMethod;
        KycInfo kycInfo;
        boolean coordinatorVisible;
        boolean onSiteVisible;
        ErrorMessage error;
        Integer distance;
        boolean distanceVisible;
        boolean mapVisible;
        boolean editPhoneVisible;
        String categoriesText;
        Boolean subtitleVisibleValue;
        boolean subtitleVisibleNull;
        boolean qrPaymentAvailable;
        boolean paymentTitleVisible;
        Spannable infoText;
        boolean infoTextVisible;
        PaymentMethodModel fourthMethod;
        ErrorMessage remotePaymentError;
        boolean remotePaymentErrorVisible;
        PaymentMethodModel firstMethod;
        List itemCodes;
        Resource balances;
        ViewModelCallbacks viewModelCallbacks;
        boolean errorDismissible;
        Boolean titleVisibleValue;
        boolean titleVisibleNull;
        List remoteItemCodes;
        ItemCodeCallbacks itemCodeCallbacks;
        boolean remoteItemCodesVisible;
        boolean loading;
        boolean dialogLinkVisible;
        int headerImage;
        boolean dialogLinkClickable;
        boolean remotePaymentVisible;
        boolean actionEnabled;
        boolean noPendingPayment;
        boolean secondaryTextVisible;
        Spannable noteText;
        boolean noteTextVisible;
        boolean notLoading;
        boolean lunchMenuVisible;
        String siteName;
        boolean categoriesVisible;
        String description;
        // This mask covers slots 0 to 10 and 12 to 40, plus bits 42 and 45. When none of these
        // bits is set, the else branch at the end gives every value its default and touches no
        // observer.
        if ((dirtyFlags & 0x25fffffff7ffL) != 0L) {
            // Each block below follows the same pattern. Its mask is its slot bit plus bits 42 and
            // 45. updateLiveDataRegistration points that slot at the current view model's
            // LiveData, or clears the slot when there is no view model. The value is then read at
            // once. For example, a change in slot 0 makes onFieldChange set bit 0, which matches
            // 0x240000000001 here and later rebinds only bankPaymentMethod.
            if ((dirtyFlags & 0x240000000001L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.secondPaymentMethod : null;
                updateLiveDataRegistration(0, source);
                secondMethod = source != null ? (PaymentMethodModel) source.getValue() : null;
            } else {
                secondMethod = null;
            }
            if ((dirtyFlags & 0x240000000002L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.descriptionVisible : null;
                updateLiveDataRegistration(1, source);
                // safeUnbox turns a missing or null Boolean into false. A LiveData with no value
                // yet therefore hides its view rather than failing.
                descriptionVisible = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
            } else {
                descriptionVisible = false;
            }
            if ((dirtyFlags & 0x240000000004L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.actionButtonText : null;
                updateLiveDataRegistration(2, source);
                actionText = source != null ? (String) source.getValue() : null;
            } else {
                actionText = null;
            }
            if ((dirtyFlags & 0x240000000008L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.extraText : null;
                updateLiveDataRegistration(3, source);
                extraText = source != null ? (Spannable) source.getValue() : null;
                // Nullable text drives its own visibility. A null Spannable hides the view, and
                // any non-null one shows it, even an empty one.
                extraTextVisible = extraText != null;
            } else {
                extraText = null;
                extraTextVisible = false;
            }
            if ((dirtyFlags & 0x240000000010L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.showPhoneNumberVisible : null;
                updateLiveDataRegistration(4, source);
                showPhoneNumberVisible = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
            } else {
                showPhoneNumberVisible = false;
            }
            if ((dirtyFlags & 0x240000000020L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.detailText : null;
                updateLiveDataRegistration(5, source);
                detailText = source != null ? (Spannable) source.getValue() : null;
                detailTextVisible = detailText != null;
            } else {
                detailText = null;
                detailTextVisible = false;
            }
            if ((dirtyFlags & 0x240000000040L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.thirdPaymentMethod : null;
                updateLiveDataRegistration(6, source);
                thirdMethod = source != null ? (PaymentMethodModel) source.getValue() : null;
            } else {
                thirdMethod = null;
            }
            if ((dirtyFlags & 0x240000000080L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.kycInfo : null;
                updateLiveDataRegistration(7, source);
                kycInfo = source != null ? (KycInfo) source.getValue() : null;
            } else {
                kycInfo = null;
            }
            if ((dirtyFlags & 0x240000000100L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.coordinatorVisible : null;
                updateLiveDataRegistration(8, source);
                coordinatorVisible = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
            } else {
                coordinatorVisible = false;
            }
            if ((dirtyFlags & 0x240000000200L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.onSitePaymentVisible : null;
                updateLiveDataRegistration(9, source);
                onSiteVisible = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
            } else {
                onSiteVisible = false;
            }
            if ((dirtyFlags & 0x240000000400L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.error : null;
                updateLiveDataRegistration(10, source);
                error = source != null ? (ErrorMessage) source.getValue() : null;
            } else {
                error = null;
            }
            if ((dirtyFlags & 0x240000001000L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.distance : null;
                updateLiveDataRegistration(12, source);
                distance = source != null ? (Integer) source.getValue() : null;
                // A null distance hides linkText. A distance of 0 is a real value and shows it.
                distanceVisible = distance != null;
            } else {
                distance = null;
                distanceVisible = false;
            }
            // mapVisible is a plain field, not LiveData. It is not observed, and it is reread only
            // when the view model is set or the whole binding is invalidated.
            if ((dirtyFlags & 0x240000000000L) != 0L && merchantInfo != null) {
                mapVisible = merchantInfo.mapVisible;
            } else {
                mapVisible = false;
            }
            if ((dirtyFlags & 0x240000002000L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.editPhoneVisible : null;
                updateLiveDataRegistration(13, source);
                editPhoneVisible = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
            } else {
                editPhoneVisible = false;
            }
            if ((dirtyFlags & 0x240000004000L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.categoriesText : null;
                updateLiveDataRegistration(14, source);
                categoriesText = source != null ? (String) source.getValue() : null;
            } else {
                categoriesText = null;
            }
            if ((dirtyFlags & 0x240000008000L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.subtitleVisible : null;
                updateLiveDataRegistration(15, source);
                // The raw Boolean and a null flag are both kept, so the final visibility can treat
                // null as hidden without unboxing it.
                subtitleVisibleValue = source != null ? (Boolean) source.getValue() : null;
                subtitleVisibleNull = subtitleVisibleValue == null;
                dirtyFlags |= subtitleVisibleNull ? 0x2000000000000L : 0x1000000000000L;
            } else {
                subtitleVisibleValue = null;
                subtitleVisibleNull = false;
            }
            if ((dirtyFlags & 0x240000010000L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.qrPaymentAvailable : null;
                updateLiveDataRegistration(16, source);
                qrPaymentAvailable = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
            } else {
                qrPaymentAvailable = false;
            }
            if ((dirtyFlags & 0x240000020000L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.paymentTitleVisible : null;
                updateLiveDataRegistration(17, source);
                paymentTitleVisible = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
            } else {
                paymentTitleVisible = false;
            }
            if ((dirtyFlags & 0x240000040000L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.infoText : null;
                updateLiveDataRegistration(18, source);
                infoText = source != null ? (Spannable) source.getValue() : null;
                infoTextVisible = infoText != null;
            } else {
                infoText = null;
                infoTextVisible = false;
            }
            if ((dirtyFlags & 0x240000080000L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.fourthPaymentMethod : null;
                updateLiveDataRegistration(19, source);
                fourthMethod = source != null ? (PaymentMethodModel) source.getValue() : null;
            } else {
                fourthMethod = null;
            }
            if ((dirtyFlags & 0x240000100000L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.remotePaymentError : null;
                updateLiveDataRegistration(20, source);
                remotePaymentError = source != null ? (ErrorMessage) source.getValue() : null;
                remotePaymentErrorVisible = remotePaymentError != null;
            } else {
                remotePaymentError = null;
                remotePaymentErrorVisible = false;
            }
            if ((dirtyFlags & 0x240000200000L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.firstPaymentMethod : null;
                updateLiveDataRegistration(21, source);
                firstMethod = source != null ? (PaymentMethodModel) source.getValue() : null;
            } else {
                firstMethod = null;
            }
            if ((dirtyFlags & 0x240000400000L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.itemCodes : null;
                updateLiveDataRegistration(22, source);
                itemCodes = source != null ? (List) source.getValue() : null;
            } else {
                itemCodes = null;
            }
            if ((dirtyFlags & 0x240000800000L) != 0L) {
                // balances holds a LiveData inside a LiveData. The outer one is read here once per
                // pass, and slot 23 observes only the inner LiveData it holds at that moment.
                LiveData source = merchantInfo != null ? (LiveData) merchantInfo.balances.getValue() : null;
                updateLiveDataRegistration(23, source);
                balances = source != null ? (Resource) source.getValue() : null;
            } else {
                balances = null;
            }
            // The callbacks object is refreshed when either item code list (slot 22 or 26) or the
            // view model may have changed, because both binders below take it.
            if ((dirtyFlags & 0x240004400000L) != 0L && merchantInfo != null) {
                viewModelCallbacks = this.viewModelCallbacks;
                if (viewModelCallbacks == null) {
                    viewModelCallbacks = new ViewModelCallbacks();
                    this.viewModelCallbacks = viewModelCallbacks;
                }
                viewModelCallbacks.viewModel = merchantInfo;
            } else {
                viewModelCallbacks = null;
            }
            if ((dirtyFlags & 0x240001000000L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.errorDismissible : null;
                updateLiveDataRegistration(24, source);
                errorDismissible = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
            } else {
                errorDismissible = false;
            }
            if ((dirtyFlags & 0x240002000000L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.titleVisible : null;
                updateLiveDataRegistration(25, source);
                titleVisibleValue = source != null ? (Boolean) source.getValue() : null;
                titleVisibleNull = titleVisibleValue == null;
                dirtyFlags |= titleVisibleNull ? 0x8000000000000L : 0x4000000000000L;
            } else {
                titleVisibleValue = null;
                titleVisibleNull = false;
            }
            if ((dirtyFlags & 0x240004000000L) != 0L) {
                LiveData source;
                if (merchantInfo != null) {
                    source = merchantInfo.remoteItemCodes;
                    itemCodeCallbacks = this.itemCodeCallbacks;
                    if (itemCodeCallbacks == null) {
                        itemCodeCallbacks = new ItemCodeCallbacks();
                        this.itemCodeCallbacks = itemCodeCallbacks;
                    }
                    itemCodeCallbacks.viewModel = merchantInfo;
                } else {
                    source = null;
                    itemCodeCallbacks = null;
                }
                updateLiveDataRegistration(26, source);
                remoteItemCodes = source != null ? (List) source.getValue() : null;
                // Only an empty list hides disclaimerText. An empty list gives false, while a null
                // list or one with items gives true.
                remoteItemCodesVisible = !(remoteItemCodes != null ? remoteItemCodes.isEmpty() : false);
            } else {
                remoteItemCodes = null;
                itemCodeCallbacks = null;
                remoteItemCodesVisible = false;
            }
            if ((dirtyFlags & 0x240008000000L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.loading : null;
                updateLiveDataRegistration(27, source);
                loading = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x240010000000L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.dialogLinkVisible : null;
                updateLiveDataRegistration(28, source);
                dialogLinkVisible = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
            } else {
                dialogLinkVisible = false;
            }
            if ((dirtyFlags & 0x240020000000L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.headerImage : null;
                updateLiveDataRegistration(29, source);
                // A missing header image value becomes 0 through safeUnbox and is passed on to
                // setIconDepth unchanged.
                headerImage = ViewDataBinding.safeUnbox(source != null ? (Integer) source.getValue() : null);
            } else {
                headerImage = 0;
            }
            if ((dirtyFlags & 0x250040000000L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.dialogLinkClickable : null;
                updateLiveDataRegistration(30, source);
                dialogLinkClickable = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
                // Records in bit 53 (clickable) or bit 52 (not clickable) whether the dialog link
                // is clickable. The alternativeActionVisible check later in this same pass reads
                // it.
                dirtyFlags |= dialogLinkClickable ? 0x20000000000000L : 0x10000000000000L;
            } else {
                dialogLinkClickable = false;
            }
            if ((dirtyFlags & 0x240080000000L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.remotePaymentVisible : null;
                updateLiveDataRegistration(31, source);
                remotePaymentVisible = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
            } else {
                remotePaymentVisible = false;
            }
            if ((dirtyFlags & 0x240100000000L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.actionEnabled : null;
                updateLiveDataRegistration(32, source);
                actionEnabled = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
            } else {
                actionEnabled = false;
            }
            if ((dirtyFlags & 0x240200000000L) != 0L) {
                LiveData<Resource<BenefitState>> source = merchantInfo != null ? merchantInfo.getBenefitFlow() : null;
                updateLiveDataRegistration(33, source);
                // retryButton is enabled only when there is no pending payment. A missing resource
                // or benefit state also counts as none; for example, a null BenefitState gives
                // true.
                Resource benefitResource = source != null ? source.getValue() : null;
                BenefitState benefitState = benefitResource != null ? (BenefitState) benefitResource.getData() : null;
                noPendingPayment = (benefitState != null ? benefitState.getPendingPayment() : null) == null;
            } else {
                noPendingPayment = false;
            }
            if ((dirtyFlags & 0x240400000000L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.secondaryTextVisible : null;
                updateLiveDataRegistration(34, source);
                secondaryTextVisible = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
            } else {
                secondaryTextVisible = false;
            }
            if ((dirtyFlags & 0x240800000000L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.noteText : null;
                updateLiveDataRegistration(35, source);
                noteText = source != null ? (Spannable) source.getValue() : null;
                noteTextVisible = noteText != null;
            } else {
                noteText = null;
                noteTextVisible = false;
            }
            // loading is observed in two slots. Slot 27 drives the progress view, while slot 36
            // drives notLoading and the secondary action rule.
            if ((dirtyFlags & 0x251000000000L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.loading : null;
                updateLiveDataRegistration(36, source);
                boolean loadingValue = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
                notLoading = !loadingValue;
                // Bit 47 means not loading and bit 46 means loading. Together with bit 53 from the
                // dialog link check, bit 47 decides below whether slot 40 is observed at all. This
                // block's mask includes bit 40, so a change in alternativeActionVisible rereads
                // loading first and that decision is made afresh.
                dirtyFlags |= !loadingValue ? 0x800000000000L : 0x400000000000L;
            } else {
                notLoading = false;
            }
            if ((dirtyFlags & 0x242000000000L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.lunchMenuVisible : null;
                updateLiveDataRegistration(37, source);
                lunchMenuVisible = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
            } else {
                lunchMenuVisible = false;
            }
            if ((dirtyFlags & 0x244000000000L) != 0L) {
                LiveData<Resource<InfoSiteBase>> source = merchantInfo != null ? merchantInfo.getSiteFlow() : null;
                updateLiveDataRegistration(38, source);
                // The site name and category list come from getSiteFlow's data. With no site, the
                // name is null and categoriesVisible becomes true, because only an empty list
                // counts as having no categories.
                Resource siteResource = source != null ? source.getValue() : null;
                InfoSiteBase siteDetails = siteResource != null ? (InfoSiteBase) siteResource.getData() : null;
                SiteLocal site = siteDetails != null ? siteDetails.getSite() : null;
                List<SiteCategory> categories;
                if (site != null) {
                    categories = site.getCategories();
                    siteName = site.getName();
                } else {
                    siteName = null;
                    categories = null;
                }
                categoriesVisible = !(categories != null ? categories.isEmpty() : false);
            } else {
                siteName = null;
                categoriesVisible = false;
            }
            if ((dirtyFlags & 0x248000000000L) != 0L) {
                LiveData source = merchantInfo != null ? merchantInfo.description : null;
                updateLiveDataRegistration(39, source);
                description = source != null ? (String) source.getValue() : null;
            } else {
                description = null;
            }
        } else {
            secondaryTextVisible = false;
            showPhoneNumberVisible = false;
            infoText = null;
            detailText = null;
            loading = false;
            description = null;
            noteText = null;
            editPhoneVisible = false;
            infoTextVisible = false;
            dialogLinkVisible = false;
            descriptionVisible = false;
            dialogLinkClickable = false;
            detailTextVisible = false;
            siteName = null;
            fourthMethod = null;
            thirdMethod = null;
            subtitleVisibleNull = false;
            secondMethod = null;
            firstMethod = null;
            error = null;
            balances = null;
            distance = null;
            titleVisibleNull = false;
            kycInfo = null;
            extraText = null;
            subtitleVisibleValue = null;
            titleVisibleValue = null;
            notLoading = false;
            itemCodes = null;
            actionEnabled = false;
            categoriesText = null;
            noPendingPayment = false;
            remotePaymentError = null;
            remoteItemCodes = null;
            viewModelCallbacks = null;
            remotePaymentErrorVisible = false;
            itemCodeCallbacks = null;
            actionText = null;
            noteTextVisible = false;
            extraTextVisible = false;
            mapVisible = false;
            coordinatorVisible = false;
            distanceVisible = false;
            errorDismissible = false;
            headerImage = 0;
            paymentTitleVisible = false;
            onSiteVisible = false;
            qrPaymentAvailable = false;
            remotePaymentVisible = false;
            categoriesVisible = false;
            lunchMenuVisible = false;
            remoteItemCodesVisible = false;
        }
        // These masks are taken after the LiveData phase, so they also see the derived bits set
        // above. paymentMethodFlags needs only bit 44 or bit 45.
        long paymentMethodFlags = dirtyFlags & 0x300000000000L;
        long subtitleFlags = dirtyFlags & 0x240000008000L;
        // Only an explicit true shows the subtitle or the title; null or unset resolves to hidden.
        // The Boolean is unboxed only after its null check.
        boolean subtitleVisible = subtitleFlags != 0L ? (subtitleVisibleNull ? false : subtitleVisibleValue.booleanValue()) : false;
        long titleFlags = dirtyFlags & 0x240002000000L;
        boolean titleVisible = titleFlags != 0L ? (titleVisibleNull ? false : titleVisibleValue.booleanValue()) : false;
        boolean alternativeActionVisible;
        // Only observed while the dialog link is clickable or nothing is loading.
        if ((dirtyFlags & 0x20800000000000L) != 0L) {
            // After invalidateAll only bit 45 is set. The blocks above then add bit 47 when
            // nothing is loading or bit 53 when the link is clickable. So with loading true and
            // the link not clickable, slot 40 keeps its old registration and both values below
            // come out false.
            LiveData source = merchantInfo != null ? merchantInfo.alternativeActionVisible : null;
            updateLiveDataRegistration(40, source);
            alternativeActionVisible = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
        } else {
            alternativeActionVisible = false;
        }
        // The secondary action shows only when nothing is loading and alternativeActionVisible is
        // true. For example, loading true gives false whatever slot 40 holds.
        long secondaryActionFlags = dirtyFlags & 0x251000000000L;
        boolean secondaryActionVisible;
        if (secondaryActionFlags != 0L) {
            secondaryActionVisible = notLoading ? alternativeActionVisible : false;
        } else {
            secondaryActionVisible = false;
        }
        // The separator follows the same rule, with dialogLinkClickable in place of not loading.
        // It shows only when the link is clickable and the alternative action is visible.
        long dividerFlags = dirtyFlags & 0x250040000000L;
        boolean dividerVisible;
        if (dividerFlags != 0L) {
            dividerVisible = !dialogLinkClickable ? false : alternativeActionVisible;
        } else {
            dividerVisible = false;
        }
        // From here on only view writes happen, each under the mask of the values it uses.
        if ((dirtyFlags & 0x240010000000L) != 0L) {
            VisibilityBindingsKt.setVisible(this.titleText, dialogLinkVisible);
        }
        if ((dirtyFlags & 0x240040000000L) != 0L) {
            View linkView = this.titleText;
            // View.setOnClickListener makes a view clickable. setClickable must therefore come
            // after it, or a false value would not stick. A click reaches case 1 only while the
            // link is clickable.
            linkView.setOnClickListener(this.dialogLinkClick);
            linkView.setClickable(dialogLinkClickable);
            VisibilityBindingsKt.setVisible(this.submitButton, dialogLinkClickable);
        }
        // Runs only on a full invalidate, such as the one the constructor starts. Listeners,
        // accessibility headings and the fixed payment type icons and titles are set here once.
        // Ordinary LiveData changes do not rewrite them.
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            this.cancelButton.setOnClickListener(this.editPhoneClick);
            this.confirmButton.setOnClickListener(this.showPhoneNumberClick);
            AnimationAdapters.setAnimation(this.iconImage, progressAnimation);
            this.expandableText.setToggleListener(this.descriptionToggle);
            this.kycView.setOnClickListener(this.kycClick);
            ViewUtils.setAccessibilityRole(this.kycView);
            // HeadingProperty marks subtitleView and amountLabel as accessibility headings through
            // a view tag. Two instances are made with the same arguments, one for each view.
            ViewAccessibility.Property<Boolean> heading = new HeadingProperty(R.id.tag_accessibility_heading, Boolean.class, 0, 28);
            Boolean isHeading = Boolean.TRUE;
            heading.set(this.subtitleView, isHeading);
            this.balancesButton.setOnClickListener(this.balancesClick);
            // Each full invalidate wraps the shared errorClosed listener in a new
            // ErrorViewClosedListener for errorView.
            this.errorView.setErrorViewClosedListener(new ErrorViewClosedListener(this.errorClosed));
            this.cardPaymentMethod.setOnExpansionListener(this.firstPaymentMethodExpansion);
            this.bankPaymentMethod.setOnExpansionListener(this.secondPaymentMethodExpansion);
            this.walletPaymentMethod.setOnExpansionListener(this.thirdPaymentMethodExpansion);
            this.invoicePaymentMethod.setOnExpansionListener(this.fourthPaymentMethodExpansion);
            new HeadingProperty(R.id.tag_accessibility_heading, Boolean.class, 0, 28).set(this.amountLabel, isHeading);
            this.firstPaymentType.setOnExpansionListener(this.onSitePaymentExpansion);
            this.firstPaymentType.setPaymentTypeIcon(onSiteIcon);
            // Only the third payment type, the remote one, shows the new label. isHeading is
            // simply the shared TRUE value passed there.
            Boolean notNew = Boolean.FALSE;
            this.firstPaymentType.setPaymentTypeNewLabel(notNew);
            this.firstPaymentType.setPaymentTypeTitle(onSiteTitle);
            this.secondPaymentType.setOnExpansionListener(this.qrPaymentExpansion);
            this.secondPaymentType.setPaymentTypeIcon(qrCodeIcon);
            this.secondPaymentType.setPaymentTypeNewLabel(notNew);
            this.secondPaymentType.setPaymentTypeTitle(qrCodeTitle);
            this.thirdPaymentType.setOnExpansionListener(this.remotePaymentExpansion);
            this.thirdPaymentType.setPaymentTypeIcon(remoteIcon);
            this.thirdPaymentType.setPaymentTypeNewLabel(isHeading);
            this.thirdPaymentType.setPaymentTypeTitle(remoteTitle);
            // These click listeners carry the ids 2, 7, 5 and 8, which select the lunch menu,
            // primary action, QR payment and secondary action cases in _internalCallbackOnClick.
            this.secondaryActionText.setOnClickListener(this.lunchMenuClick);
            this.submitButton.setOnClickListener(this.actionClick);
            this.cancelActionButton.setOnClickListener(this.qrPaymentClick);
            this.retryButton.setOnClickListener(this.secondaryActionClick);
        }
        if ((dirtyFlags & 0x240000002000L) != 0L) {
            VisibilityBindingsKt.setVisible(this.cancelButton, editPhoneVisible);
        }
        if ((dirtyFlags & 0x240000000010L) != 0L) {
            VisibilityBindingsKt.setVisible(this.confirmButton, showPhoneNumberVisible);
        }
        if ((dirtyFlags & 0x240008000000L) != 0L) {
            VisibilityBindingsKt.setVisible(this.iconImage, loading);
        }
        if ((dirtyFlags & 0x240400000000L) != 0L) {
            VisibilityBindingsKt.setVisible(this.subtitleText, secondaryTextVisible);
        }
        if ((dirtyFlags & 0x240000040000L) != 0L) {
            this.valueText.setText(infoText);
            VisibilityBindingsKt.setVisible(this.valueText, infoTextVisible);
        }
        if ((dirtyFlags & 0x240000000020L) != 0L) {
            this.descriptionText.setText(detailText);
            VisibilityBindingsKt.setVisible(this.descriptionText, detailTextVisible);
        }
        // The description text and its visibility come from separate slots, 39 and 1. Each is
        // written only when its own slot or the view model changes.
        if ((dirtyFlags & 0x248000000000L) != 0L) {
            this.expandableText.setOriginalText(description);
        }
        if ((dirtyFlags & 0x240000000002L) != 0L) {
            VisibilityBindingsKt.setVisible(this.expandableText, descriptionVisible);
        }
        if ((dirtyFlags & 0x240800000000L) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one. The plain setText calls used for valueText and noteText do not skip.
            TextViewBindingAdapter.setText(this.footerText, noteText);
            VisibilityBindingsKt.setVisible(this.footerText, noteTextVisible);
        }
        if ((dirtyFlags & 0x240000000008L) != 0L) {
            this.noteText.setText(extraText);
            VisibilityBindingsKt.setVisible(this.noteText, extraTextVisible);
        }
        if ((dirtyFlags & 0x240000000080L) != 0L) {
            KycAdapters.setKycInfo(this.kycView, kycInfo);
        }
        // The map container's visibility and the included binding's view model change together.
        // This happens only when the view model is set or on a full invalidate.
        if ((dirtyFlags & 0x240000000000L) != 0L) {
            VisibilityBindingsKt.setVisible(this.fragmentContainer, mapVisible);
            this.contentHelper.setMerchantInfo(merchantInfo);
        }
        if ((dirtyFlags & 0x240000000100L) != 0L) {
            // coordinatorLayout is the one view in this pass that goes through setVisibleInvisible
            // instead of setVisible.
            VisibilityBindingsKt.setVisibleInvisible(this.coordinatorLayout, coordinatorVisible);
        }
        if (titleFlags != 0L) {
            VisibilityBindingsKt.setVisible(this.titleView, titleVisible);
        }
        if (subtitleFlags != 0L) {
            VisibilityBindingsKt.setVisible(this.subtitleView, subtitleVisible);
        }
        if ((dirtyFlags & 0x240000001000L) != 0L) {
            VisibilityBindingsKt.setVisible(this.linkText, distanceVisible);
            AppCompatTextView view = this.linkText;
            // Both unit strings are fetched from resources on each distance change and passed in.
            // ViewUtils.setDistance decides which one applies.
            ViewUtils.setDistance(view, distance, view.getResources().getString(R.string.merchant_info_screen_card_m_android),
                    this.linkText.getResources().getString(R.string.merchant_info_screen_card_km_android));
        }
        if (paymentMethodFlags != 0L) {
            this.contentHelper.setPageContent(paymentMethod);
        }
        if ((dirtyFlags & 0x240000800000L) != 0L) {
            this.balancesButton.setDataModel(balances);
        }
        if ((dirtyFlags & 0x240001000000L) != 0L) {
            this.errorView.setDismissButtonVisibility(errorDismissible);
        }
        if ((dirtyFlags & 0x240000000400L) != 0L) {
            this.errorView.setError(error);
        }
        if ((dirtyFlags & 0x240020000000L) != 0L) {
            BalanceTextBinder.setIconDepth(this.chevronImage, headerImage);
        }
        if ((dirtyFlags & 0x240000200000L) != 0L) {
            this.cardPaymentMethod.setPaymentMethod(firstMethod);
        }
        if ((dirtyFlags & 0x240000000001L) != 0L) {
            this.bankPaymentMethod.setPaymentMethod(secondMethod);
        }
        if ((dirtyFlags & 0x240000000040L) != 0L) {
            this.walletPaymentMethod.setPaymentMethod(thirdMethod);
        }
        if ((dirtyFlags & 0x240000080000L) != 0L) {
            this.invoicePaymentMethod.setPaymentMethod(fourthMethod);
        }
        if ((dirtyFlags & 0x240000020000L) != 0L) {
            VisibilityBindingsKt.setVisible(this.amountLabel, paymentTitleVisible);
        }
        if ((dirtyFlags & 0x240000000200L) != 0L) {
            VisibilityBindingsKt.setVisible(this.firstPaymentType, onSiteVisible);
        }
        if ((dirtyFlags & 0x240000010000L) != 0L) {
            // QR availability both shows the QR payment type and enables cancelActionButton, whose
            // click is case 5. Case 5 still checks its own inputs and logs a warning if any is
            // missing.
            VisibilityBindingsKt.setVisible(this.secondPaymentType, qrPaymentAvailable);
            this.cancelActionButton.setEnabled(qrPaymentAvailable);
        }
        if ((dirtyFlags & 0x240080000000L) != 0L) {
            VisibilityBindingsKt.setVisible(this.thirdPaymentType, remotePaymentVisible);
        }
        // primaryActionText shows the site name. helpText's visibility depends on the category
        // list, while its text comes from categoriesText in slot 14.
        if ((dirtyFlags & 0x244000000000L) != 0L) {
            this.primaryActionText.setText(siteName);
            VisibilityBindingsKt.setVisible(this.helpText, categoriesVisible);
        }
        if ((dirtyFlags & 0x242000000000L) != 0L) {
            VisibilityBindingsKt.setVisible(this.secondaryActionText, lunchMenuVisible);
        }
        if ((dirtyFlags & 0x240000400000L) != 0L) {
            LinearLayout layout = this.bottomContainer;
            // The debug line logs the resource name and the list on every change. A null list
            // skips bind, so the existing rows stay as they are.
            AppLogger.instance.debug("itemCodes(" + ViewUtilsKt.getResourceName(layout) + ", " + itemCodes + ")");
            if (itemCodes != null) {
                // Each ItemCode is inflated from payment_option. viewModelCallbacks is non-null
                // here, because a non-null itemCodes needs a view model and the callbacks mask
                // includes bit 22.
                ItemListInflater.bind(layout, itemCodes, R.layout.payment_option, new ItemCodeViewBinder(viewModelCallbacks));
            }
        }
        if ((dirtyFlags & 0x240100000000L) != 0L) {
            this.submitButton.setEnabled(actionEnabled);
        }
        if ((dirtyFlags & 0x240000000004L) != 0L) {
            this.submitButton.setText(actionText);
        }
        if ((dirtyFlags & 0x240000004000L) != 0L) {
            TextViewBindingAdapter.setText(this.helpText, categoriesText);
        }
        if ((dirtyFlags & 0x240200000000L) != 0L) {
            // Enabled state and visibility are separate here. Enabled follows the pending payment
            // state in slot 33, while visibility follows the secondary action rule.
            this.retryButton.setEnabled(noPendingPayment);
        }
        if (secondaryActionFlags != 0L) {
            VisibilityBindingsKt.setVisible(this.retryButton, secondaryActionVisible);
        }
        if ((dirtyFlags & 0x240000100000L) != 0L) {
            // remotePaymentError sets both the content and the visibility of secondaryErrorView;
            // null hides it.
            this.secondaryErrorView.setError(remotePaymentError);
            VisibilityBindingsKt.setVisible(this.secondaryErrorView, remotePaymentErrorVisible);
        }
        if ((dirtyFlags & 0x240004000000L) != 0L) {
            LinearLayout layout = this.loadingContainer;
            AppLogger.instance.debug("remoteItemCodes(" + ViewUtilsKt.getResourceName(layout) + ", " + remoteItemCodes + ")");
            if (remoteItemCodes != null) {
                // Remote item codes use payment_option_remote with both callback objects. Item
                // clicks go to onItemClick, and text goes through ItemCodeCallbacks into
                // itemCodeTextEvents.
                ItemListInflater.bind(layout, remoteItemCodes, R.layout.payment_option_remote,
                        new RemoteItemCodeViewBinder(viewModelCallbacks, itemCodeCallbacks));
            }
            VisibilityBindingsKt.setVisible(this.disclaimerText, remoteItemCodesVisible);
        }
        if (dividerFlags != 0L) {
            VisibilityBindingsKt.setVisible(this.separatorView, dividerVisible);
        }
        // Runs the included binding's own pending work after this pass, including the
        // setMerchantInfo and setPageContent calls made above.
        executeBindingsOn(this.contentHelper);
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding has pending
     * work. The flag is read under the same lock as every other access to mDirtyFlags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.contentHelper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns the flag rather than ORing it in. Bit 45 alone is part of every mask except those
     * built on derived bits, and the derived bits are rebuilt during the pass. The included
     * binding is invalidated too, so the whole screen redraws.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x200000000000L;
        }
        this.contentHelper.invalidateAll();
        requestRebind();
    }

    /**
     * Called when an observed LiveData slot reports a change, which arrives with fieldId 0. Slot n
     * sets bit n, and returning true asks the framework for a rebind. For example, slot 27
     * (loading) sets 0x8000000, which the progress view's mask 0x240008000000 picks up in the next
     * pass. Any other field id, or an unknown slot, returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                break;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                break;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                break;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                break;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                break;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                break;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                break;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                break;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                break;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                break;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                break;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                break;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                break;
            case 17:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                break;
            case 18:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                break;
            case 19:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                break;
            case 20:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                break;
            case 21:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                break;
            case 22:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400000L;
                    }
                    return true;
                }
                break;
            case 23:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800000L;
                    }
                    return true;
                }
                break;
            case 24:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000000L;
                    }
                    return true;
                }
                break;
            case 25:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000000L;
                    }
                    return true;
                }
                break;
            case 26:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000000L;
                    }
                    return true;
                }
                break;
            case 27:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000000L;
                    }
                    return true;
                }
                break;
            case 28:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000000L;
                    }
                    return true;
                }
                break;
            case 29:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20000000L;
                    }
                    return true;
                }
                break;
            case 30:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40000000L;
                    }
                    return true;
                }
                break;
            case 31:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80000000L;
                    }
                    return true;
                }
                break;
            case 32:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100000000L;
                    }
                    return true;
                }
                break;
            case 33:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200000000L;
                    }
                    return true;
                }
                break;
            case 34:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400000000L;
                    }
                    return true;
                }
                break;
            case 35:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800000000L;
                    }
                    return true;
                }
                break;
            case 36:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000000000L;
                    }
                    return true;
                }
                break;
            case 37:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000000000L;
                    }
                    return true;
                }
                break;
            case 38:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000000000L;
                    }
                    return true;
                }
                break;
            case 39:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000000000L;
                    }
                    return true;
                }
                break;
            // Slot 40 is alternativeActionVisible. Its bit matters only in a pass where bit 47 or
            // bit 53 gets set.
            case 40:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000000000L;
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Adapts ItemCodeViewBinder's click callback to the view model. viewModel must be set before a
     * click arrives; executeBindings sets it before handing this object to a binder.
     */
    public static final class ViewModelCallbacks implements MerchantInfoTextBinder.ItemClickListener {
        public MerchantInfoViewModel viewModel;

        @Override
        public final void onItemClick(ItemCode itemCode) {
            this.viewModel.onItemClick(itemCode);
        }
    }

    /**
     * Turns each text callback into an Event on itemCodeTextEvents. Because setValue is used, the
     * callback must run on the main thread, as LiveData requires.
     */
    public static final class ItemCodeCallbacks implements MerchantInfoTextBinder.TextListener {
        public MerchantInfoViewModel viewModel;

        @Override
        public final void onText(String text) {
            MerchantInfoViewModel viewModel = this.viewModel;
            viewModel.itemCodeTextEvents.setValue(new Event<>(text));
        }
    }
}
