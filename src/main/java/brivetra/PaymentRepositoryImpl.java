package brivetra;

import fi.velriria.mobile.data.core.api.ApiCall;

import mg0.PaymentRepository;

import mk0.y0_2;

import ng0.PreferencesUpdate;

public final class PaymentRepositoryImpl implements PaymentRepository {
    public final ApiCall api;
    public final PreferencesApi dataSource;

    public PaymentRepositoryImpl(ApiCall api, PreferencesApi dataSource) {
        this.api = api;
        this.dataSource = dataSource;
    }

    /**
     * Each call wraps a new remote-call object that receives this repository. Its first argument
     * is always null here.
     */
    @Override
    public final y0_2 getPreferences() {
        return new y0_2<>(new ListPreferencesRemoteCall(null, this));
    }

    @Override
    public final y0_2 updatePreferences(PreferencesUpdate update) {
        return new y0_2<>(new UpdatePreferencesRemoteCall(null, this, update));
    }
}
