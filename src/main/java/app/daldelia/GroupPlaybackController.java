/*
 * Drives automatic advance for the selected story group. A player is polled through a
 * PlaybackProgressTracker, or, when no player handles the group, a CountdownTimer of durationMs
 * runs instead. onGroupVisible picks the group and starts one of these; pause, resume and release
 * act on the player, the timer and the group's view. groupResolver is invoked with a group item
 * and its result is used as that item's DaldeLiaItemView, so each view callback is skipped while
 * the resolver is unset or returns null. findNextGroup picks the group that follows the selected
 * one.
 */
package app.daldelia;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.display.CountdownTimer;
import app.display.ListHelpersKt;
import app.media2.DaldeLiaItem;
import app.product.CallbackLambda;

import km.i0_2;

import ph0.m;

public final class GroupPlaybackController {

    public final Context context;
    /**
     * Fallback timer used when no player handles the selected group; null when none is running.
     */
    public CountdownTimer timer;
    /**
     * Poller created in onGroupVisible for player-driven groups; cancelPendingAdvance stops it and
     * clears this field.
     */
    public PlaybackProgressTracker pendingAdvance;
    public i0_2 player;
    public m groupResolver;
    /**
     * This class sets it only in onGroupVisible, from the resolved view's item; clearIfCurrent and
     * release leave it in place.
     */
    public DaldeLiaItem selectedGroup;
    /**
     * Length given to the fallback timer and to ThresholdCompletion; when null, onGroupVisible
     * starts no timer.
     */
    public Long durationMs;
    /**
     * When true, findNextGroup ignores groups whose preview is null.
     */
    public boolean filterEmptyGroups = true;
    public m onStartCallback;
    /**
     * Invoked by VideoSizeListener with the selected group and each video size it receives;
     * release clears it.
     */
    public m onVideoSizeCallback;

    public GroupPlaybackController(Context context) {
        this.context = context;
    }

    // Returns the group after the selected one, wrapping around to the first group.
    public final DaldeLiaItem findNextGroup(List<DaldeLiaItem> list) {
        DaldeLiaItem daldeLiaItem;
        String lastId;
        if (this.filterEmptyGroups) {
            if (list == null) {
                list = null;
            } else {
                ArrayList arrayList = new ArrayList();
                for (Object obj : list) {
                    if (((DaldeLiaItem) obj).preview != null) {
                        arrayList.add(obj);
                    }
                }
                list = arrayList;
            }
        }
        // lastId is the id of the item bh0.z_2.U returns for the filtered list, or null when the
        // list or that item is null.
        if (list == null || (daldeLiaItem = bh0.z_2.U(list)) == null) {
            lastId = null;
        } else {
            lastId = daldeLiaItem.id;
        }
        DaldeLiaItem current = this.selectedGroup;
        // When the selected group's id matches lastId, the answer is bh0.z_2.M of the list, the
        // same result used when stepping past the end.
        if (ph0.k_2.c(lastId, current == null ? null : current.id)) {
            if (list == null) {
                return null;
            }
            return bh0.z_2.M(list);
        }
        // A null list yields null on every path below. Otherwise i is the selected group's index
        // in the filtered list, or -1 when it is absent, for example because its null preview got
        // it filtered out.
        int i = 0;
        if (list != null) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    i = -1;
                    break;
                }
                if (ph0.k_2.c(((DaldeLiaItem) iterator.next()).id, this.selectedGroup == null ? null : this.selectedGroup.id)) {
                    break;
                }
                i++;
            }
        }
        DaldeLiaItem nextGroup;
        if (list == null) {
            nextGroup = null;
        } else {
            // Steps one past the match. For ids [a, b, c] with b selected, i goes from 1 to 2 and
            // c is returned. When the selected group is absent, -1 becomes 0 and the lookup is at
            // index 0.
            i++;
            nextGroup = (DaldeLiaItem) ListHelpersKt.getOrNull(i, list);
        }
        if (nextGroup == null) {
            if (list == null) {
                return null;
            }
            return bh0.z_2.M(list);
        }
        return nextGroup;
    }

    public final void pause() {
        i0_2 currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.f(false);
        }
        CountdownTimer countdownTimer = this.timer;
        if (countdownTimer != null) {
            countdownTimer.pause();
        }
        CountdownTimer countdownTimer2 = this.timer;
        // The view gets onShow only if the timer reports paused after the call above; a group with
        // no timer gets no view callback.
        if (countdownTimer2 != null && countdownTimer2.paused) {
            m groupResolver = this.groupResolver;
            DaldeLiaItemView daldeLiaItemView = groupResolver == null ? null : (DaldeLiaItemView) ((oh0.l_2) groupResolver).invoke(this.selectedGroup);
            if (daldeLiaItemView != null) {
                daldeLiaItemView.onShow();
            }
        }
    }

    /**
     * Stops the timer and the pending tracker only when the given item has the selected group's
     * id, so a call for another group leaves current playback running; selectedGroup stays set.
     */
    public final void clearIfCurrent(DaldeLiaItem daldeLiaItem) {
        String id = daldeLiaItem == null ? null : daldeLiaItem.id;
        DaldeLiaItem current = this.selectedGroup;
        if (ph0.k_2.c(id, current == null ? null : current.id)) {
            CountdownTimer countdownTimer = this.timer;
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            this.timer = null;
            cancelPendingAdvance();
        }
    }

    public final void onGroupVisible(DaldeLiaItem daldeLiaItem, List<DaldeLiaItem> list) {
        ph0.k_2.h(list, "visibleGroupItems");
        // An empty visible list changes nothing, not even the selected group.
        if (list.isEmpty()) {
            return;
        }
        CountdownTimer countdownTimer = this.timer;
        // While a timer is running or the player's u() returns true, the call returns early if the
        // selected group is among the visible items, so the group already playing is not
        // restarted.
        if ((countdownTimer != null && !countdownTimer.paused && !countdownTimer.cancelled) || (this.player != null && ((xl.a_2) this.player).u())) {
            Iterator<DaldeLiaItem> iterator = list.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    if (iterator.next().id.equals(this.selectedGroup == null ? null : this.selectedGroup.id)) {
                        return;
                    }
                } else {
                    break;
                }
            }
        }
        m groupResolver = this.groupResolver;
        DaldeLiaItemView daldeLiaItemView;
        if (groupResolver == null) {
            daldeLiaItemView = null;
        } else {
            daldeLiaItemView = (DaldeLiaItemView) ((oh0.l_2) groupResolver).invoke(daldeLiaItem);
        }
        // The selected group becomes the resolved view's item, which is null when the resolver is
        // unset or yields no view.
        this.selectedGroup = daldeLiaItemView == null ? null : daldeLiaItemView.getPeltedorGroupItem();
        Boolean handled = daldeLiaItemView == null ? null : Boolean.valueOf(daldeLiaItemView.handleTap(this.player));
        // result doubles as a flag. It stays non-null only when a player exists and handleTap
        // returned true; then a tracker is started and result becomes ah0.i0_2.a. Otherwise it is
        // null and the timer path below runs.
        Object result = this.player;
        if (result != null) {
            if (!ph0.k_2.c(handled, Boolean.TRUE)) {
                result = null;
            }
            if (result != null) {
                Long duration = this.durationMs;
                // The previous tracker is cancelled first so only the new poller stays scheduled;
                // its first tick comes 200 ms after posting.
                cancelPendingAdvance();
                PlaybackProgressTracker playbackProgressTracker = new PlaybackProgressTracker((i0_2) result);
                playbackProgressTracker.listener = new ThresholdCompletion(duration, this);
                playbackProgressTracker.stopped = false;
                ((Handler) playbackProgressTracker.handler.getValue()).postDelayed((Runnable) playbackProgressTracker.tickRunnable.getValue(), 200L);
                result = ah0.i0_2.a;
                this.pendingAdvance = playbackProgressTracker;
            }
        }
        if (result == null) {
            // Any old timer is cancelled even when durationMs is null, and then nothing replaces
            // it. Otherwise a timer of durationMs with a 200 ms step is started and stored.
            Long duration = this.durationMs;
            CountdownTimer countdownTimer2 = this.timer;
            if (countdownTimer2 != null) {
                countdownTimer2.cancel();
            }
            this.timer = null;
            if (duration != null) {
                long durationValue = duration.longValue();
                CountdownTimer countdownTimer3 = new CountdownTimer(this.context, durationValue, 200L);
                countdownTimer3.onFinish = new CallbackLambda(1, this);
                countdownTimer3.start();
                ah0.i0_2 unit = ah0.i0_2.a;
                this.timer = countdownTimer3;
            }
        }
    }

    public final void release() {
        i0_2 currentPlayer = this.player;
        // The player gets K() only while u() returns true, and then G() in every case. The field
        // and both callbacks are cleared before the view's onPause and before the tracker and
        // timer are cancelled.
        if (currentPlayer != null && currentPlayer.u()) {
            i0_2 playingPlayer = this.player;
            if (playingPlayer != null) {
                playingPlayer.K();
            }
        }
        i0_2 releasedPlayer = this.player;
        if (releasedPlayer != null) {
            releasedPlayer.G();
        }
        this.player = null;
        this.onStartCallback = null;
        this.onVideoSizeCallback = null;
        m groupResolver = this.groupResolver;
        DaldeLiaItemView daldeLiaItemView = groupResolver == null ? null : (DaldeLiaItemView) ((oh0.l_2) groupResolver).invoke(this.selectedGroup);
        if (daldeLiaItemView != null) {
            daldeLiaItemView.onPause();
        }
        cancelPendingAdvance();
        CountdownTimer countdownTimer = this.timer;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        this.timer = null;
    }

    /**
     * Setting stopped and removing the tick runnable from the handler keeps an already queued tick
     * from running. With no tracker, the call only leaves the field null.
     */
    public final void cancelPendingAdvance() {
        PlaybackProgressTracker playbackProgressTracker = this.pendingAdvance;
        if (playbackProgressTracker != null) {
            playbackProgressTracker.stopped = true;
            ((Handler) playbackProgressTracker.handler.getValue()).removeCallbacks((Runnable) playbackProgressTracker.tickRunnable.getValue());
        }
        this.pendingAdvance = null;
    }

    public final void resume() {
        i0_2 currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.f(true);
        }
        CountdownTimer countdownTimer = this.timer;
        if (countdownTimer != null) {
            countdownTimer.resume();
        }
        CountdownTimer countdownTimer2 = this.timer;
        // onReset is sent to the view only when, after resuming, the timer is neither paused nor
        // cancelled.
        if (countdownTimer2 != null && !countdownTimer2.paused && !countdownTimer2.cancelled) {
            m groupResolver = this.groupResolver;
            DaldeLiaItemView daldeLiaItemView = groupResolver == null ? null : (DaldeLiaItemView) ((oh0.l_2) groupResolver).invoke(this.selectedGroup);
            if (daldeLiaItemView != null) {
                daldeLiaItemView.onReset();
            }
        }
    }
}
