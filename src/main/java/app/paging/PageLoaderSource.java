/*
 * Loads a PaymentApi record by numeric id as a Flow, with the FlowLoader base given the IO
 * dispatcher.
 */
package app.paging;

import domain.benefit.PaymentApi;

import domain.resource.FlowLoader;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.Dispatchers;

public final class PageLoaderSource extends FlowLoader {
    public final PaymentApi repository;

    public PageLoaderSource(PaymentApi repository) {
        super(Dispatchers.getIO());
        this.repository = repository;
    }

    @Override
    public final Flow load(Object key) {
        // Any Number key is accepted and read as a long; a key that is not a Number throws
        // ClassCastException.
        long id = ((Number) key).longValue();
        return this.repository.findById(id);
    }
}
