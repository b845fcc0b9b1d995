package app.paging;

import domain.benefit.PaymentApi;

import domain.resource.FlowLoader;

import mk0.g_2;

import qk0.b_2;

public final class PageLoaderSource extends FlowLoader {
    public final PaymentApi repository;

    public PageLoaderSource(PaymentApi repository) {
        super(b_2.c);
        this.repository = repository;
    }

    @Override
    public final g_2 load(Object key) {
        // The key must be a Number holding the id; any other type throws ClassCastException.
        long id = ((Number) key).longValue();
        return this.repository.findById(id);
    }
}
