/*
 * Fills a module with the rating-trigger definitions when invoked. Each entry pairs a class
 * reference from ph0.d0_2.a.b with a kind-switched definition callback. SingleDefinitions
 * registers every entry except the last, which goes through FactoryDefinitions. Each singleton is
 * also added to the module's c collection when its a flag is true. ObservableTrigger and
 * CompositeTrigger get extra class references through an0.a_2.e. The two rating strategies get
 * RatingStrategy added to their bean's f value and are stored under a type:qualifier:scope key.
 */
package app.di;

import definitions.SingleDefinitions;

import factories.FactoryDefinitions;

import java.util.AbstractCollection;
import java.util.Collection;

import rating.RatingConfigSource;
import rating.RatingEvaluator;
import rating.RatingStrategy;
import rating.RatingTrigger;
import rating.Resettable;
import rating.TriggerSource;

import app.rating.AfterPaymentRatingStrategy;
import app.rating.QrPaymentRatingStrategy;

import triggers.PaymentTrigger;
import triggers.StrategyTrigger;

public final class AppModule implements oh0.l_2 {
    @Override
    public final Object invoke(Object obj) {
        tm0.a_2 module = (tm0.a_2) obj;
        ph0.k_2.h(module, "$this$module");
        AbstractCollection eagerInstances = module.c;
        // DefinitionFactory kind 0 builds ObservableTrigger from the StrategyTrigger and
        // DefaultTriggerDispatcher registrations made further down this method.
        DefinitionFactory observableDefinition = new DefinitionFactory(0);
        wm0.b_2 rootQualifier = xm0.b_2.e;
        pm0.c singleton = pm0.c.Singleton;
        ph0.e0_2 reflection = ph0.d0_2.a;
        rm0.f_2 single = SingleDefinitions.register(new pm0.a_2<>(rootQualifier, reflection.b(ObservableTrigger.class), null, observableDefinition, singleton), module);
        // The flag is read once and applied to every singleton below; the factory registration at
        // the end is not added to eagerInstances.
        boolean createdAtStart = module.a;
        if (createdAtStart) {
            eagerInstances.add(single);
        }
        // The four class references are exactly the interfaces ObservableTrigger implements:
        // TriggerSource, RatingConfigSource, RatingEvaluator and Resettable.
        an0.a_2.e(new pm0.d_2<>(module, single),
                new wh0.d_2[]{reflection.b(TriggerSource.class), reflection.b(RatingConfigSource.class), reflection.b(RatingEvaluator.class), reflection.b(Resettable.class)});
        // CompositeTrigger is the only registration here with a non-null third argument;
        // AppDefinition kind 0 passes the same "RATING_BENEFIT_USE_CASE" string when it asks for
        // RatingTrigger.
        wm0.b_2 benefitQualifier = com.huawei.location.h_2.c("RATING_BENEFIT_USE_CASE");
        TriggerDefinition compositeDefinition = new TriggerDefinition(0);
        rm0.f_2 single2 = SingleDefinitions.register(new pm0.a_2<>(rootQualifier, reflection.b(CompositeTrigger.class), benefitQualifier, compositeDefinition, singleton), module);
        if (createdAtStart) {
            eagerInstances.add(single2);
        }
        // RatingTrigger, TriggerSource and Resettable are the interfaces CompositeTrigger
        // implements.
        an0.a_2.e(new pm0.d_2<>(module, single2), new wh0.d_2[]{reflection.b(RatingTrigger.class), reflection.b(TriggerSource.class), reflection.b(Resettable.class)});
        // UseCaseDefinition kind 0 hands StrategyTrigger the result of b(...) for RatingStrategy,
        // the type both strategy beans below are additionally tagged with.
        UseCaseDefinition strategyTriggerDefinition = new UseCaseDefinition(0);
        rm0.f_2 single3 = SingleDefinitions.register(new pm0.a_2<>(rootQualifier, reflection.b(StrategyTrigger.class), null, strategyTriggerDefinition, singleton), module);
        if (createdAtStart) {
            eagerInstances.add(single3);
        }
        // The dispatcher is registered under its concrete class, which is what DefinitionFactory
        // kind 0 and TriggerDefinition kind 0 request, not under TriggerDispatcher.
        PolicyDefinition dispatcherDefinition = new PolicyDefinition(0);
        rm0.f_2 single4 = SingleDefinitions.register(new pm0.a_2<>(rootQualifier, reflection.b(DefaultTriggerDispatcher.class), null, dispatcherDefinition, singleton), module);
        if (createdAtStart) {
            eagerInstances.add(single4);
        }
        RatingDefinition afterPaymentDefinition = new RatingDefinition(0);
        rm0.b_2 single5 = SingleDefinitions.register(new pm0.a_2<>(rootQualifier, reflection.b(AfterPaymentRatingStrategy.class), null, afterPaymentDefinition, singleton), module);
        if (createdAtStart) {
            eagerInstances.add(single5);
        }
        // bind the strategy as a secondary type and index it under "type:qualifier:scope"
        wh0.d_2 strategyType = reflection.b(RatingStrategy.class);
        pm0.a_2 afterPaymentBean = single5.a;
        afterPaymentBean.f = bh0.z_2.d0((Collection) afterPaymentBean.f, strategyType);
        wm0.a_2 afterPaymentQualifier = afterPaymentBean.c;
        wm0.a_2 afterPaymentScope = afterPaymentBean.a;
        StringBuilder builder = new StringBuilder().append(bn0.a_2.a(strategyType)).append(':');
        String qualifierValue;
        // When c or its value is null, the middle segment is empty, so the key reads type text,
        // two colons, then the scope's string form.
        if (afterPaymentQualifier == null || (qualifierValue = afterPaymentQualifier.getValue()) == null) {
            qualifierValue = "";
        }
        module.b(builder.append(qualifierValue).append(':').append(afterPaymentScope).toString(), single5);
        // The same register, tag and index sequence follows for QrPaymentRatingStrategy, which
        // DatabaseDefinition kind 0 builds from PaymentStateMachine.
        DatabaseDefinition qrPaymentDefinition = new DatabaseDefinition(0);
        rm0.b_2 single6 = SingleDefinitions.register(new pm0.a_2<>(rootQualifier, reflection.b(QrPaymentRatingStrategy.class), null, qrPaymentDefinition, singleton), module);
        if (createdAtStart) {
            eagerInstances.add(single6);
        }
        wh0.d_2 strategyType2 = reflection.b(RatingStrategy.class);
        pm0.a_2 qrPaymentBean = single6.a;
        qrPaymentBean.f = bh0.z_2.d0((Collection) qrPaymentBean.f, strategyType2);
        wm0.a_2 qrPaymentQualifier = qrPaymentBean.c;
        wm0.a_2 qrPaymentScope = qrPaymentBean.a;
        StringBuilder builder2 = new StringBuilder().append(bn0.a_2.a(strategyType2)).append(':');
        String qualifierValue2;
        if (qrPaymentQualifier == null || (qualifierValue2 = qrPaymentQualifier.getValue()) == null) {
            qualifierValue2 = "";
        }
        module.b(builder2.append(qualifierValue2).append(':').append(qrPaymentScope).toString(), single6);
        // The (byte, int) constructor keeps 0 as kind; ServiceDefinition's single-int constructor
        // would always select its kind 2 branch instead.
        ServiceDefinition paymentTriggerDefinition = new ServiceDefinition((byte) 0, 0);
        rm0.f_2 single7 = SingleDefinitions.register(new pm0.a_2<>(rootQualifier, reflection.b(PaymentTrigger.class), null, paymentTriggerDefinition, singleton), module);
        if (createdAtStart) {
            eagerInstances.add(single7);
        }
        AppDefinition benefitDefinition = new AppDefinition(0);
        // This entry is registered as Factory rather than Singleton; AppDefinition kind 0 looks up
        // RatingTrigger with the "RATING_BENEFIT_USE_CASE" qualifier.
        pm0.c factoryKind = pm0.c.Factory;
        FactoryDefinitions.register(new pm0.a_2<>(rootQualifier, reflection.b(RatingTrigger.class), null, benefitDefinition, factoryKind), module);
        return ah0.i0_2.a;
    }
}
