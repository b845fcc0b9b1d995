/*
 * Inserts an ad group into the reels dialog's group list directly after a given group, then
 * schedules a refresh for that position on the main thread. It works on the list owned by the
 * dialog's group recycler view, so the insert and the refresh must refer to the same index.
 */
package com.fentavio.peltedor.zentabex.core;

import android.os.Handler;
import android.os.Looper;

import app.media2.DaldeLiaItem;
import app.peltedor.zentabex.AdapterRefreshTask;

import com.fentavio.peltedor.zentabex.group.ReelsGroupRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zentabex.PeltedorZentaBexDialog;

public final class AdGroupInsertHandler extends Lambda implements Function2 {

    public final STRZentaBexView feedView;

    public AdGroupInsertHandler(STRZentaBexView sTRZentaBexView) {
        super(2);
        this.feedView = sTRZentaBexView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DaldeLiaItem daldeLiaItem = (DaldeLiaItem) obj;
        DaldeLiaItem daldeLiaItem4 = (DaldeLiaItem) obj2;
        Intrinsics.checkNotNullParameter(daldeLiaItem, "groupItem");
        Intrinsics.checkNotNullParameter(daldeLiaItem4, "adGroupItem");
        // When no reels dialog is open, the ad group is discarded and nothing is scheduled.
        PeltedorZentaBexDialog peltedorZentaBexDialog = feedView.reelsDialog;
        if (peltedorZentaBexDialog != null) {
            ReelsGroupRecyclerView groupRecyclerView = peltedorZentaBexDialog.getGroupRecyclerView();
            groupRecyclerView.getClass();
            // The ad group goes right after the group it belongs to
            int indexOf = groupRecyclerView.getPeltedorGroupItems().indexOf(daldeLiaItem) + 1;
            groupRecyclerView.getPeltedorGroupItems().add(indexOf, daldeLiaItem4);
            // The list is already changed on the calling thread; only the refresh task is deferred
            // to the main looper.
            new Handler(Looper.getMainLooper()).post(new AdapterRefreshTask(groupRecyclerView, indexOf));
        }
        return Unit.INSTANCE;
    }
}
