/*
 * Routes navigation events into a NavigationEventChannel held in job. e cancels any current
 * channel, opens a fresh active one when a() is true, and marks the handler active. d forwards
 * each event to whatever channel is current. c keeps an active channel but swaps an inactive one
 * for a new inactive channel, then calls n(null) on its events and clears both active flags. b
 * cancels the channel and clears the flags. New channels take scope and handler as they stand at
 * that moment, so those fields should be assigned first, as HandlerStateUpdater does.
 */
package app.navigation2;

import ah0.Unit;

import eh0.Continuation;

import jk0.CoroutineScope;

import mk0.Flow;

import oh0.Function2;

public final class NavigationEventHandler extends ia.b_2 {
    public boolean active;
    public Function2<? super Flow<ia.a_2>, ? super Continuation<? super Unit>, ? extends Object> handler;
    public NavigationEventChannel job;
    public CoroutineScope scope;

    // Not meant to be used: construction through this path always fails.
    public NavigationEventHandler() {
        super(false);
        throw null;
    }

    @Override
    public final void d(ia.a_2 navigationEvent) {
        NavigationEventChannel navigationEventChannel = this.job;
        // With no channel yet, the event is dropped.
        if (navigationEventChannel != null) {
            navigationEventChannel.events.g(navigationEvent);
        }
    }

    @Override
    public final void e(ia.a_2 navigationEvent) {
        NavigationEventChannel navigationEventChannel = this.job;
        if (navigationEventChannel != null) {
            // When a() is false no replacement is made, so job keeps the channel that was just
            // cancelled.
            navigationEventChannel.cancel();
        }
        if (a()) {
            this.job = new NavigationEventChannel(this.scope, true, this.handler, this);
        }
        this.active = true;
    }

    @Override
    public final void c() {
        NavigationEventChannel navigationEventChannel = this.job;
        if (navigationEventChannel != null && !navigationEventChannel.active) {
            navigationEventChannel.cancel();
            this.job = null;
        }
        if (this.job == null) {
            this.job = new NavigationEventChannel(this.scope, false, this.handler, this);
        }
        NavigationEventChannel navigationEventChannel2 = this.job;
        if (navigationEventChannel2 != null) {
            // This runs after the reuse-or-create step, so it always has a channel; marking that
            // channel inactive next means the following c replaces it.
            navigationEventChannel2.events.n(null);
        }
        NavigationEventChannel navigationEventChannel3 = this.job;
        if (navigationEventChannel3 != null) {
            navigationEventChannel3.active = false;
        }
        this.active = false;
    }

    @Override
    public final void b() {
        NavigationEventChannel navigationEventChannel = this.job;
        if (navigationEventChannel != null) {
            navigationEventChannel.cancel();
        }
        NavigationEventChannel navigationEventChannel2 = this.job;
        if (navigationEventChannel2 != null) {
            navigationEventChannel2.active = false;
        }
        // Unlike c, job is not cleared, so a later c finds this inactive channel, cancels it again
        // and creates a new one.
        this.active = false;
    }

    /**
     * The enabled flag goes only to the superclass; the other fields stay null or false until set.
     */
    public NavigationEventHandler(boolean enabled) {
        super(enabled);
    }
}
