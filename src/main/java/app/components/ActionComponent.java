/*
 * Component contract for running an Action with an Activity. It exposes an event stream, takes
 * results back, and submits through a lifecycle owner with a callback.
 */
package app.components;

import android.app.Activity;

import com.adyen.checkout.components.core.action.Action;

import eg.b_2;

import l7.b0_2;

import oh0.l_2;

public interface ActionComponent extends BaseComponent {
    void handleAction(Action action, Activity activity);

    mk0.g_2<b_2> getEvents();

    void onResult(b_2 data);

    void submit(b0_2 lifecycleOwner, q7.a_2 scope, l_2 callback);
}
