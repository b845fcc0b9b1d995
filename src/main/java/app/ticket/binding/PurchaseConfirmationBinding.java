package app.ticket.binding;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.ScreenType;

import app.checkout.PaymentConfirmationViewModel;
import app.menu.Direction;
import app.menu.NavigationCommand;
import app.payment6.ConfirmationData;
import app.ui.ImageResourceLoader;
import app.ui.VisibilityBindingsKt;
import app.view.support.BalanceTextBinder;

import callback.OnClickCallback;

import db.amount.Amounts;
import db.amount.ConfirmationAgreementInfo;
import db.amount.VatClass;

import domain.resource.Resource;

import error.ErrorMessage;

import fi.velriria.mobile.common.view.ViewUtilsKt;
import fi.velriria.mobile.common.view.balances.BenefitBalancesButton;
import fi.velriria.mobile.common.view.error.ErrorView;
import fi.velriria.mobile.purchases.view.ValidityIndicator;
import fi.eventbrokers.sporttipassimobile.R;

import java.time.ZonedDateTime;

import l7.b0_2;
import l7.h0_2;

import logging.AppLogger;

import payment.ReceiptType;

/**
 * Binds PaymentConfirmationViewModel to the purchase confirmation layout. Each observed view-model
 * field owns one bit of mDirtyFlags, and o() redraws only the views whose mask has a set bit. Bit
 * 17 (131072) marks a new view model and bit 18 (262144) marks a full rebind, so both appear in
 * every mask.
 */
public final class PurchaseConfirmationBinding extends PurchaseCardBindingBase implements OnClickCallback.Listener {
    /**
     * Index 3 holds the included confirmation_status layout in slot 14 and index 4 holds
     * confirmation_information in slot 15. The size 23 must equal the view count passed to
     * q6.h_2.x in the constructor.
     */
    public static final q6.h_2.d_2 INCLUDES;
    /**
     * Maps view ids to slots 16–22. Only slots 21 and 22 reach the superclass; the others are
     * mapped but not kept.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit n (0–16) is set by z() for localFieldId n. Bit 17 is the view model and bit 18 a full
     * rebind. Example: validTime uses 395264 = 393216 (bits 17 and 18) + 2048 (bit 11).
     */
    public long mDirtyFlags;
    public final OnClickCallback balancesCallback;
    public final OnClickCallback closeCallback;
    public final OnClickCallback receiptCallback;

    static {
        q6.h_2.d_2 includedLayouts = new q6.h_2.d_2(23);
        INCLUDES = includedLayouts;
        includedLayouts.a(3, new int[]{14}, new int[]{R.layout.confirmation_status}, new String[]{"confirmation_status"});
        INCLUDES.a(4, new int[]{15}, new int[]{R.layout.confirmation_information}, new String[]{"confirmation_information"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.confirmationBarrierHeader, 16);
        sparseIntArray.put(R.id.confirmationScrollContainer, 17);
        sparseIntArray.put(R.id.spacerTop, 18);
        sparseIntArray.put(R.id.spacerBottom, 19);
        sparseIntArray.put(R.id.validityIndicatorHeightGuide, 20);
        sparseIntArray.put(R.id.validityIndicatorWrapper, 21);
        sparseIntArray.put(R.id.validityIndicatorShadow, 22);
    }

    public PurchaseConfirmationBinding(q6.d_2 bindingComponent, View view) {
        // The length 23 must cover the highest slot index, 22. The casts below depend on each slot
        // holding that view type.
        Object[] mapBindings = q6.h_2.x(bindingComponent, view, 23, INCLUDES, sViewsWithIds);
        super(bindingComponent, view, (TextView) mapBindings[9], (BenefitBalancesButton) mapBindings[2], (ImageView) mapBindings[1], (ConstraintLayout) mapBindings[3], (ErrorView) mapBindings[13], (ImageView) mapBindings[10], (ConstraintLayout) mapBindings[4], (PaymentStatusBindingBase) mapBindings[14], (TicketDetailBindingBase) mapBindings[15], (TextView) mapBindings[7], (TextView) mapBindings[6], (TextView) mapBindings[8], (TextView) mapBindings[5], (ValidityIndicator) mapBindings[11], (ImageView) mapBindings[12], (View) mapBindings[22], (FrameLayout) mapBindings[21]);
        // All bits are marked here, but v() at the end of the constructor replaces this with bit
        // 18 alone.
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.balancesButton.setTag(null);
        this.icon.setTag(null);
        this.contentLayout.setTag(null);
        this.errorView.setTag(null);
        this.badgeIcon.setTag(null);
        this.statusLayout.setTag(null);
        // Mark this binding as the container of the included layouts
        q6.h_2 paymentStatusBinding = this.paymentStatus;
        if (paymentStatusBinding != null) {
            paymentStatusBinding.j = this;
        }
        q6.h_2 ticketDetailBinding = this.ticketDetail;
        if (ticketDetailBinding != null) {
            ticketDetailBinding.j = this;
        }
        this.amountText.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.validityIndicator.setTag(null);
        this.arrowIcon.setTag(null);
        F(view);
        // The ids 1, 2 and 3 must match the branches in onCallbackClick.
        this.balancesCallback = new OnClickCallback(this, 2);
        this.closeCallback = new OnClickCallback(this, 1);
        this.receiptCallback = new OnClickCallback(this, 3);
        v();
    }

    @Override
    public final void E(b0_2 lifecycleOwner) {
        super.E(lifecycleOwner);
        this.paymentStatus.E(lifecycleOwner);
        this.ticketDetail.E(lifecycleOwner);
    }

    @Override
    public final boolean H(int i, Object obj) {
        if (94 != i) {
            return false;
        }
        setViewModel((PaymentConfirmationViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(PaymentConfirmationViewModel paymentConfirmationViewModel) {
        this.viewModel = paymentConfirmationViewModel;
        synchronized (this) {
            // Bit 17 appears in every mask in o(), so a new view model redraws every bound view.
            this.mDirtyFlags |= 131072;
        }
        j(94);
        B();
    }

    @Override
    public final void onCallbackClick(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    PaymentConfirmationViewModel paymentConfirmationViewModel = this.viewModel;
                    if (paymentConfirmationViewModel != null) {
                        Resource resource = (Resource) paymentConfirmationViewModel.confirmationState.d();
                        if (resource != null) {
                            ConfirmationData data = (ConfirmationData) resource.data;
                            if (data != null) {
                                long paymentId = data.paymentId;
                                long merchantId = data.merchantId;
                                String merchantName = data.merchantName;
                                Amounts amounts = data.amounts;
                                VatClass vatClass = data.vatClass;
                                String confirmationCode = data.confirmationCode;
                                String description = data.description;
                                String user = data.user;
                                ReceiptType passportType = data.passportType;
                                boolean statusEnabled = data.statusEnabled;
                                ZonedDateTime createdAt = data.createdAt;
                                ZonedDateTime expiresAt = data.expiresAt;
                                ZonedDateTime currentTime = data.currentTime;
                                ZonedDateTime currentTimeLocal = data.currentTimeLocal;
                                boolean refreshOnStart = data.refreshOnStart;
                                String siteType = data.siteType;
                                ConfirmationAgreementInfo agreementInfo = data.agreementInfo;
                                String messageFromService = data.messageFromService;
                                String messageFromMerchant = data.messageFromMerchant;
                                // Copies every field unchanged except the first, which is set to
                                // R.id.confirmation_to_receipt.
                                ConfirmationData confirmationData = new ConfirmationData(R.id.confirmation_to_receipt, paymentId, merchantId, merchantName, amounts, vatClass, confirmationCode, description, user, passportType, statusEnabled, createdAt, expiresAt, currentTime, currentTimeLocal, refreshOnStart, siteType, agreementInfo, messageFromService, messageFromMerchant);
                                Bundle bundle = new Bundle();
                                // The receiving screen must read the data under this same key.
                                bundle.putParcelable("RECEIPT_DATA_ID", confirmationData);
                                Direction navAction = new Direction(R.id.confirmation_to_receipt, bundle);
                                paymentConfirmationViewModel.navigate2(new NavigationCommand.ToDirectionsCommand(navAction, false, 14));
                            }
                        }
                    }
                }
            } else {
                PaymentConfirmationViewModel paymentConfirmationViewModel2 = this.viewModel;
                if (paymentConfirmationViewModel2 != null) {
                    paymentConfirmationViewModel2.paymentInteractor.trackBalancesClick(paymentConfirmationViewModel2.paymentMethodType.d(), ScreenType.PURCHASE_CONFIRMATION);
                    paymentConfirmationViewModel2.navigate2(new NavigationCommand.ToGraphCommand(R.id.balances, null));
                }
            }
        } else {
            PaymentConfirmationViewModel paymentConfirmationViewModel3 = this.viewModel;
            if (paymentConfirmationViewModel3 != null) {
                paymentConfirmationViewModel3.onClose();
            }
        }
    }

    @Override
    public final void o() {
        long j;
        synchronized (this) {
            // Snapshotting and clearing under the lock keeps changes that arrive during the rest
            // of the pass for a later pass instead of erasing them.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentConfirmationViewModel viewModel = this.viewModel;
        // The progress animation is only loaded on a full rebind; otherwise this stays 0 and is
        // not used.
        int progressBarRes = (j & 262144) != 0 ? R.raw.progress_bar : 0;
        int validAnimationRes = (j & 425984) != 0 ? R.raw.receipt_validity_animation_valid : 0;
        String dateLabel = null;
        Integer textAppearance = null;
        Long remainingMillis;
        Resource methodTypeResource;
        boolean showValidityAnimation;
        boolean animateValidImage;
        String amountTextValue;
        ZonedDateTime validTime;
        ErrorMessage errorMessage;
        Boolean paid;
        String confirmationCode;
        boolean paymentMethodNameVisible;
        boolean amountLabelVisible;
        String amountLabel;
        String reference;
        boolean dateVisible;
        // 516093 covers bits 0, 2–12 and 14–18. Bits 1 and 13, which belong to the included
        // bindings, are absent, so a change there alone skips every read below.
        if ((j & 516093) != 0) {
            if ((j & 393217) != 0) {
                h0_2 remainingMillisLiveData = viewModel != null ? viewModel.remainingMillisView : null;
                // The first argument is the localFieldId that z() turns into bit 0.
                I(0, remainingMillisLiveData);
                remainingMillis = remainingMillisLiveData != null ? (Long) remainingMillisLiveData.d() : null;
            } else {
                remainingMillis = null;
            }
            if ((j & 393220) != 0) {
                h0_2 dateTextLiveData = viewModel != null ? viewModel.dateText : null;
                I(2, dateTextLiveData);
                // The viewModel.dateText value feeds the ticket detail's confirmation code.
                confirmationCode = dateTextLiveData != null ? (String) dateTextLiveData.d() : null;
            } else {
                confirmationCode = null;
            }
            if ((j & 393224) != 0) {
                h0_2 referenceLiveData = viewModel != null ? viewModel.referenceText : null;
                I(3, referenceLiveData);
                reference = referenceLiveData != null ? (String) referenceLiveData.d() : null;
            } else {
                reference = null;
            }
            if ((j & 393232) != 0) {
                h0_2 closeFlowLiveData = viewModel != null ? viewModel.closeFlow : null;
                I(4, closeFlowLiveData);
                // closeFlow supplies the style resource applied to priceText below.
                textAppearance = closeFlowLiveData != null ? (Integer) closeFlowLiveData.d() : null;
            } else {
                textAppearance = null;
            }
            if ((j & 393248) != 0) {
                h0_2 paymentMethodIconLiveData = viewModel != null ? viewModel.paymentMethodIcon : null;
                I(5, paymentMethodIconLiveData);
                dateVisible = q6.h_2.D(paymentMethodIconLiveData != null ? (Boolean) paymentMethodIconLiveData.d() : null);
            } else {
                dateVisible = false;
            }
            if ((j & 393280) != 0) {
                h0_2 amountLabelLiveData = viewModel != null ? viewModel.amountLabel : null;
                I(6, amountLabelLiveData);
                amountLabel = amountLabelLiveData != null ? (String) amountLabelLiveData.d() : null;
            } else {
                amountLabel = null;
            }
            if ((j & 393344) != 0) {
                h0_2 amountTextLiveData = viewModel != null ? viewModel.amountText : null;
                I(7, amountTextLiveData);
                amountTextValue = amountTextLiveData != null ? (String) amountTextLiveData.d() : null;
            } else {
                amountTextValue = null;
            }
            if ((j & 393472) != 0) {
                h0_2 paymentMethodNameLiveData = viewModel != null ? viewModel.paymentMethodName : null;
                I(8, paymentMethodNameLiveData);
                // True for any non-null value, whatever its contents.
                paymentMethodNameVisible = (paymentMethodNameLiveData != null ? (ConfirmationAgreementInfo) paymentMethodNameLiveData.d() : null) != null;
            } else {
                paymentMethodNameVisible = false;
            }
            if ((j & 393728) != 0) {
                // The live data is fetched from methodTypeFlow on each pass, so a newly emitted
                // instance is observed from then on.
                h0_2 methodTypeLiveData = viewModel != null ? (h0_2) viewModel.methodTypeFlow.getValue() : null;
                I(9, methodTypeLiveData);
                methodTypeResource = methodTypeLiveData != null ? (Resource) methodTypeLiveData.d() : null;
            } else {
                methodTypeResource = null;
            }
            if ((j & 394240) != 0) {
                h0_2 validFlagLiveData = viewModel != null ? viewModel.validFlag : null;
                I(10, validFlagLiveData);
                amountLabelVisible = q6.h_2.D(validFlagLiveData != null ? (Boolean) validFlagLiveData.d() : null);
            } else {
                amountLabelVisible = false;
            }
            if ((j & 395264) != 0) {
                h0_2 validTimeLiveData = viewModel != null ? viewModel.validTime : null;
                I(11, validTimeLiveData);
                validTime = validTimeLiveData != null ? (ZonedDateTime) validTimeLiveData.d() : null;
            } else {
                validTime = null;
            }
            if ((j & 397312) != 0) {
                h0_2 readyFlagLiveData = viewModel != null ? viewModel.readyFlag : null;
                I(12, readyFlagLiveData);
                boolean ready = q6.h_2.D(readyFlagLiveData != null ? (Boolean) readyFlagLiveData.d() : null);
                if ((j & 397312) != 0) {
                    j |= ready ? 4194304 : 2097152;
                }
                if (ready) {
                    Context context = this.d.getContext();
                    // Animate only when the system animator duration scale is not zero
                    showValidityAnimation = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) != 0.0F;
                } else {
                    showValidityAnimation = false;
                }
            } else {
                showValidityAnimation = false;
            }
            if ((j & 409600) != 0) {
                h0_2 errorLiveData = viewModel != null ? viewModel.errorState : null;
                I(14, errorLiveData);
                errorMessage = errorLiveData != null ? (ErrorMessage) errorLiveData.d() : null;
            } else {
                errorMessage = null;
            }
            if ((j & 425984) != 0) {
                h0_2 paidLiveData = viewModel != null ? viewModel.paidFlag : null;
                I(15, paidLiveData);
                paid = paidLiveData != null ? (Boolean) paidLiveData.d() : null;
                boolean isPaid = q6.h_2.D(paid);
                if ((j & 425984) != 0) {
                    j |= isPaid ? 1048576 : 524288;
                }
                if (isPaid) {
                    Context context = this.d.getContext();
                    // True only when the system animator duration scale is zero
                    animateValidImage = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F;
                } else {
                    animateValidImage = false;
                }
            } else {
                paid = null;
                animateValidImage = false;
            }
            if ((j & 458752) != 0) {
                h0_2 dateLabelLiveData = viewModel != null ? viewModel.dateLabel : null;
                I(16, dateLabelLiveData);
                if (dateLabelLiveData != null) {
                    dateLabel = (String) dateLabelLiveData.d();
                }
            }
        } else {
            amountLabel = null;
            dateLabel = null;
            errorMessage = null;
            paid = null;
            confirmationCode = null;
            methodTypeResource = null;
            validTime = null;
            reference = null;
            remainingMillis = null;
            amountTextValue = null;
            amountLabelVisible = false;
            dateVisible = false;
            paymentMethodNameVisible = false;
            animateValidImage = false;
            showValidityAnimation = false;
        }
        if ((j & 262144) != 0) {
            // Listeners and the underlined receipt label are set only on a full rebind, since they
            // do not depend on view-model data.
            this.titleText.setOnClickListener(this.receiptCallback);
            TextView textView = this.titleText;
            String string = textView.getResources().getString(R.string.payment_show_receipt);
            SpannableString spannableString = new SpannableString(string);
            // Flag 33 is SPAN_INCLUSIVE_INCLUSIVE. The underline spans the whole label.
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 33);
            textView.setText(spannableString);
            this.balancesButton.setOnClickListener(this.balancesCallback);
            this.icon.setOnClickListener(this.closeCallback);
            ImageResourceLoader.setImageResourceGif(this.badgeIcon, progressBarRes);
        }
        if ((j & 393728) != 0) {
            this.balancesButton.setDataModel(methodTypeResource);
        }
        if ((j & 409600) != 0) {
            this.errorView.setError(errorMessage);
        }
        if ((j & 425984) != 0) {
            this.paymentStatus.setPaid(paid);
            this.ticketDetail.setValid(paid);
            ImageView imageView = this.arrowIcon;
            // Logged each time the paid state, view model or full-rebind bit is dirty, even when
            // no animation is loaded.
            AppLogger.LoggerInstance.log("setImageResourceGifCondition(" + ViewUtilsKt.getResourceName(imageView) + ", " + animateValidImage + ")");
            if (animateValidImage) {
                ImageResourceLoader.setImageResourceGif(imageView, validAnimationRes);
            }
        }
        if ((j & 393220) != 0) {
            this.ticketDetail.setConfirmationCode(confirmationCode);
        }
        if ((j & 395264) != 0) {
            this.ticketDetail.setValidTime(validTime);
        }
        if ((j & 393217) != 0) {
            this.ticketDetail.setRemainingSeconds(remainingMillis);
        }
        if ((j & 393224) != 0) {
            this.ticketDetail.setPersonName(reference);
        }
        if ((j & 393280) != 0) {
            this.amountText.setText(amountLabel);
        }
        if ((j & 394240) != 0) {
            // amountText takes its text from amountLabel, but its visibility from validFlag.
            VisibilityBindingsKt.setVisibleGone(this.amountText, amountLabelVisible);
        }
        if ((j & 393248) != 0) {
            // The same flag drives both the balance styling and the visibility of dateText.
            BalanceTextBinder.bind(this.dateText, dateVisible);
            VisibilityBindingsKt.setVisibleGone(this.dateText, dateVisible);
        }
        if ((j & 458752) != 0) {
            this.dateText.setText(dateLabel);
        }
        if ((j & 393472) != 0) {
            BalanceTextBinder.bind(this.priceText, paymentMethodNameVisible);
        }
        if ((j & 393232) != 0) {
            TextView textView3 = this.priceText;
            // A null style leaves the current text appearance in place.
            if (textAppearance != null) {
                textView3.setTextAppearance(textAppearance.intValue());
            }
        }
        if ((j & 393344) != 0) {
            this.nameText.setText(amountTextValue);
        }
        if ((j & 397312) != 0) {
            // True only when readyFlag holds and the animator scale is non-zero.
            this.validityIndicator.setShowValidityAnimation(showValidityAnimation);
        }
        this.paymentStatus.p();
        this.ticketDetail.p();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.paymentStatus.t() || this.ticketDetail.t()) {
            return true;
        }
        return false;
    }

    @Override
    public final void v() {
        synchronized (this) {
            this.mDirtyFlags = 262144;
        }
        this.paymentStatus.v();
        this.ticketDetail.v();
        B();
    }

    @Override
    public final boolean z(Object obj, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                h0_2 observableField = (h0_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 1;
                    return true;
                }
            case 1:
                TicketDetailBindingBase ticketDetailBindingBase = (TicketDetailBindingBase) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 2;
                    return true;
                }
            case 2:
                h0_2 observableField2 = (h0_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 4;
                    return true;
                }
            case 3:
                h0_2 observableField3 = (h0_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 8;
                    return true;
                }
            case 4:
                h0_2 observableField4 = (h0_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 16;
                    return true;
                }
            case 5:
                h0_2 observableField5 = (h0_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 32;
                    return true;
                }
            case 6:
                h0_2 observableField6 = (h0_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 64;
                    return true;
                }
            case 7:
                h0_2 observableField7 = (h0_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 128;
                    return true;
                }
            case 8:
                h0_2 observableField8 = (h0_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 256;
                    return true;
                }
            case 9:
                h0_2 observableField9 = (h0_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 512;
                    return true;
                }
            case 10:
                h0_2 observableField10 = (h0_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 1024;
                    return true;
                }
            case 11:
                h0_2 observableField11 = (h0_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 2048;
                    return true;
                }
            case 12:
                h0_2 observableField12 = (h0_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 4096;
                    return true;
                }
            case 13:
                // Bits 1 and 13 are absent from every mask in o(), so they only make t() report
                // pending work.
                PaymentStatusBindingBase paymentStatusBindingBase = (PaymentStatusBindingBase) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 8192;
                    return true;
                }
            case 14:
                h0_2 observableField13 = (h0_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 16384;
                    return true;
                }
            case 15:
                h0_2 observableField14 = (h0_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 32768;
                    return true;
                }
            case 16:
                h0_2 observableField15 = (h0_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 65536;
                    return true;
                }
            default:
                return false;
        }
    }
}
