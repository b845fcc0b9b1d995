/*
 * Unpacks four untyped callback arguments and hands them to the feed view's loadData, so untyped
 * callers can reach the typed method.
 */
package com.fentavio.peltedor.zentabex.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import network.DataSource;

import peltedor.data.processing.QueueOwner;

import java.util.List;

public final class DataLoadHandler extends Lambda implements Function4 {

    public final STRZentaBexView feedView;

    public DataLoadHandler(STRZentaBexView sTRZentaBexView) {
        super(4);
        this.feedView = sTRZentaBexView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {

        List list = (List) obj;
        QueueOwner queueOwner = (QueueOwner) obj2;
        DataSource dataSource = (DataSource) obj3;
        // Any Number is accepted and narrowed to long, so an Integer 30 becomes 30L. A null here
        // throws before the null checks below run.
        long longValue = ((Number) obj4).longValue();
        Intrinsics.checkNotNullParameter(list, "groupItems");
        Intrinsics.checkNotNullParameter(queueOwner, "requestType");
        Intrinsics.checkNotNullParameter(dataSource, "source");
        feedView.loadData(list, queueOwner, dataSource, longValue);
        return Unit.INSTANCE;
    }
}
