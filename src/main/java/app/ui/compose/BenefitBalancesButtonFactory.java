/*
 * Builds a BenefitBalancesButton view from a Context. invoke casts its single argument to Context
 * and rejects null through the Kotlin parameter check. It then creates the button, gives it the
 * stored Resource as its data model, and installs a DismissingClickListener that wraps both stored
 * callbacks before returning the view.
 */
package app.ui.compose;

import android.content.Context;

import domain.resource.Resource;

import fi.velriria.mobile.common.view.balances.BenefitBalancesButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BenefitBalancesButtonFactory implements Function1 {
    public final Resource dataModel;
    public final z3.n3_2 clickListener;
    public final Function0 onClick;

    public BenefitBalancesButtonFactory(Resource resource, z3.n3_2 clickListener,
                                        Function0 onClick) {
        this.dataModel = resource;
        this.clickListener = clickListener;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a Context; a null
        // argument gets past the cast and is rejected by the check that follows.
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        BenefitBalancesButton benefitBalancesButton = new BenefitBalancesButton(context, null);
        benefitBalancesButton.setDataModel(dataModel);
        benefitBalancesButton.setOnClickListener(new DismissingClickListener(onClick, clickListener));
        return benefitBalancesButton;
    }
}
