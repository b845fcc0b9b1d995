/*
 * Drives the QR scanner screen: each code posted to scannedCode is looked up through the
 * repository within viewModelScope, and each result passes through navigateToMerchant. Two derived
 * streams report whether a lookup is loading and which error message to show. Scanning is switched
 * off at each lookup and switched back on from the error dialog, and retry re-posts the last code.
 */
package app.qrreader;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import app.common2.Event;
import app.menu.Direction;
import app.menu.NavigationCommand;

import errors.ErrorInfo;
import errors.ErrorMessage;

import fi.eventbrokers.sporttipassimobile.R;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import livedata.LiveDataCreator;
import livedata.LiveDataUtils;

import app.calmetia.state.PaymentStateMachine;

import qrcode.QRCodeSiteData;
import qrcode.QrCodeRepository;

import common.base.BaseViewModel;

import domain.resource.Resource;

/**
 * Scanner state. scannedCode feeds the site lookup, mutableScanEnabled gates scanning, and
 * onArgumentsReceived links the camera config back here.
 */
public final class QrScannerViewModel extends BaseViewModel {

    public final QrCameraSetup cameraSetup;
    public final QrCodeRepository qrCodeRepository;
    public final PaymentStateMachine paymentStateMachine;
    public final PermissionPreferences permissionPreferences;
    public final MutableLiveData<Event<Unit>> openSettingsEvent;
    public final MutableLiveData resultEvent;

    public final MutableLiveData<String> scannedCode;

    /**
     * Emits true only while the latest lookup result is Loading, false for Success and Error.
     */
    public final LiveData siteDataStatus;

    /**
     * Emits an ErrorMessage for an Error result and null otherwise, passed through
     * LiveDataUtils.wrap.
     */
    public final LiveData dialogEvent;

    /**
     * Starts without a value, is set to false at the start of each lookup and to true by
     * ConfirmDismissListener.
     */
    public final MutableLiveData<Boolean> mutableScanEnabled;

    public final MutableLiveData errorState;

    public QrScannerViewModel(QrCameraSetup cameraSetup, QrCodeRepository qrCodeRepository, PaymentStateMachine paymentStateMachine, PermissionPreferences permissionPreferences) {
        this.cameraSetup = cameraSetup;
        this.qrCodeRepository = qrCodeRepository;
        this.paymentStateMachine = paymentStateMachine;
        this.permissionPreferences = permissionPreferences;
        MutableLiveData<Event<Unit>> mutableLiveData = new MutableLiveData<>();
        this.openSettingsEvent = mutableLiveData;
        // resultEvent and errorState are the same objects as their mutable counterparts, exposed
        // under a second name.
        this.resultEvent = mutableLiveData;
        MutableLiveData<String> mutableLiveData2 = new MutableLiveData<>();
        this.scannedCode = mutableLiveData2;

        // Lookups run in viewModelScope, so they are cancelled when the view model is cleared.
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        kotlin.jvm.functions.Function1<String, Flow<Resource<QRCodeSiteData>>> codeLookup = this::lookUpSite;
        // Each scanned code is looked up; a successful lookup navigates to the merchant.
        LiveData<Resource<QRCodeSiteData>> siteData = Transformations.map((LiveData<Resource<QRCodeSiteData>>) LazyKt.lazy(new LiveDataCreator<>(mutableLiveData2, codeLookup, scope)).getValue(), this::navigateToMerchant);
        // For a stream Loading then Success, this emits true then false.
        this.siteDataStatus = Transformations.map(siteData, resource -> resource instanceof Resource.Loading);
        this.dialogEvent = LiveDataUtils.wrap(Transformations.map(siteData, resource -> resource instanceof Resource.Error ? (ErrorMessage) ErrorInfo.of(((Resource.Error<?>) resource).getType()) : null));
        MutableLiveData<Boolean> mutableLiveData3 = new MutableLiveData<>();
        this.mutableScanEnabled = mutableLiveData3;
        this.errorState = mutableLiveData3;
    }

    /** Looks a scanned code up. Scanning is switched off before the lookup begins; ConfirmDismissListener switches it back on. */
    public final Flow<Resource<QRCodeSiteData>> lookUpSite(String str) {
        this.mutableScanEnabled.setValue(Boolean.FALSE);
        // Retry before any scan re-posts null; if that reaches here, checkNotNull throws a
        // NullPointerException.
        Intrinsics.checkNotNull(str);
        return this.qrCodeRepository.getSiteData(str);
    }

    public final Resource<QRCodeSiteData> navigateToMerchant(Resource<QRCodeSiteData> resourceT) {
        Intrinsics.checkNotNullParameter(resourceT, "it");
        if (resourceT instanceof Resource.Success) {
            // requireData is used, so a Success whose data is absent fails here instead of
            // navigating without an id.
            long j = ((Resource.Success<QRCodeSiteData>) resourceT).requireData().siteId;
            Bundle bundle = new Bundle();
            // The merchant id is passed as a long under ARGUMENT_MERCHANT_ID, which merchant info
            // reads.
            bundle.putLong("ARGUMENT_MERCHANT_ID", j);
            Direction navAction = new Direction(R.id.qr_reader_to_merchant_info, bundle);
            navigate(new NavigationCommand.ToDirectionsCommand(navAction, false, 14));
        }
        // The input is returned so the lookup result continues unchanged to siteDataStatus and
        // dialogEvent.
        return resourceT;
    }

    /** Looks the last scanned code up again. */
    public final void retry() {
        // setValue notifies observers even for an unchanged value, so the same code is looked up
        // again; it must be called on the main thread.
        this.scannedCode.setValue(this.scannedCode.getValue());
    }

    @Override
    public final void onArgumentsReceived(Bundle bundle) {
        // Links this view model to the camera config, which receives the analysed frames, once
        // arguments arrive.
        this.cameraSetup.config.viewModel = this;
    }

}
