package app.qrreader;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.common2.Event;

import j1.q2_2;

import kotlin.Unit;

import l7.h0_2;
import l7.i1_2;
import l7.k0_2;
import l7.k1_2;

import livedata.LiveDataCreator;
import livedata.LiveDataUtils;

import app.calmetia.state.PaymentStateMachine;

import qrcode.QrCodeRepository;

import common.base.BaseViewModel;

/**
 * Scanner state. scannedCode feeds the site lookup, mutableScanEnabled gates scanning, and
 * initialize links the camera config back here.
 */
public final class QrScannerViewModel extends BaseViewModel {

    public final QrCameraSetup cameraSetup;
    public final QrCodeRepository qrCodeRepository;
    public final PaymentStateMachine paymentStateMachine;
    public final MutableLiveData<Event<Unit>> mutableSignal;
    public final MutableLiveData signal;

    public final MutableLiveData<String> scannedCode;

    public final k0_2 siteDataStatus;

    public final k0_2 siteDataEvent;

    public final MutableLiveData<Boolean> mutableScanEnabled;

    public final MutableLiveData scanEnabled;

    public QrScannerViewModel(QrCameraSetup cameraSetup, QrCodeRepository qrCodeRepository, PaymentStateMachine paymentStateMachine) {
        this.cameraSetup = cameraSetup;
        this.qrCodeRepository = qrCodeRepository;
        this.paymentStateMachine = paymentStateMachine;
        MutableLiveData<Event<Unit>> mutableLiveData = new MutableLiveData<>();
        this.mutableSignal = mutableLiveData;
        // signal and scanEnabled are the same objects as their mutable counterparts, exposed under
        // a second name.
        this.signal = mutableLiveData;
        MutableLiveData<String> mutableLiveData2 = new MutableLiveData<>();
        this.scannedCode = mutableLiveData2;

        q7.a_2 scope = k1_2.a(this);
        WalletStateHandler codeLookup = new WalletStateHandler(0, this);
        // Each scanned code is looked up; a successful lookup navigates to the merchant.
        k0_2 siteData = i1_2.b((h0_2) ah0.m.b(new LiveDataCreator(mutableLiveData2, codeLookup, scope)).getValue(), new MerchantNavigationHandler(0, this));
        // Status and event are both derived from siteData, which already navigates on success.
        this.siteDataStatus = i1_2.b(siteData, new ga.l0_2(2));
        this.siteDataEvent = LiveDataUtils.wrap(i1_2.b(siteData, new q2_2(1)));
        MutableLiveData<Boolean> mutableLiveData3 = new MutableLiveData<>();
        this.mutableScanEnabled = mutableLiveData3;
        this.scanEnabled = mutableLiveData3;
    }

    @Override
    public final void initialize(Bundle bundle) {
        // Links cameraSetup.config to this instance. Whichever view model initializes last holds
        // the link.
        this.cameraSetup.config.viewModel = this;
    }

}
