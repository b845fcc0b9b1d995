/*
 * Shared base for media sources that tracks which callers use the source and which of them are
 * enabled, and fans load and DRM events out to registered listeners. The first prepareSource call
 * fixes the looper and starts the subclass's preparation. The subclass reports results through
 * setTimeline, which hands them to every caller. onEnabled and onDisabled fire only when the
 * enabled set moves between empty and non-empty.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;

import analytics.PlayerId;
import checks.Preconditions;
import common.Timeline;
import datasource.TransferListener;
import drm.DrmSessionEvents;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseMediaSource implements MediaSource {
  public final ArrayList<MediaSourceCaller> mediaSourceCallers = new ArrayList<>(1);
  /**
   * Subset of prepared callers that are currently enabled; its empty and non-empty transitions
   * drive onEnabled and onDisabled.
   */
  public final HashSet<MediaSourceCaller> enabledCallers = new HashSet<>(1);

  public final MediaSourceEventListener.EventDispatcher eventDispatcher =
          new MediaSourceEventListener.EventDispatcher(new CopyOnWriteArrayList<>(), 0, null);

  public final DrmSessionEvents.DrmEventDispatcher drmEventDispatcher =
          new DrmSessionEvents.DrmEventDispatcher();

  /**
   * Set by the first prepareSource and cleared when the last caller is released; null means the
   * source is unprepared.
   */
  public Looper looper;

  public PlayerId playerId;
  public Timeline timeline;

  @Override
  public final void releaseSource(MediaSourceCaller caller) {
    ArrayList<MediaSourceCaller> arrayList = this.mediaSourceCallers;
    arrayList.remove(caller);
    // Releasing the last caller resets the source to its unprepared state, so a later
    // prepareSource starts over.
    if (arrayList.isEmpty()) {
      this.looper = null;
      this.timeline = null;
      this.playerId = null;
      this.enabledCallers.clear();
      releaseSourceInternal();
    } else {
      // Other callers remain, so only this caller's enabled state is dropped, which fires
      // onDisabled if it was the last enabled one.
      disableSource(caller);
    }
  }

  @Override
  public final void enableSource(MediaSourceCaller caller) {
    // Throws NullPointerException when the source has not been prepared.
    this.looper.getClass();
    HashSet<MediaSourceCaller> hashSet = this.enabledCallers;
    boolean isEmpty = hashSet.isEmpty();
    hashSet.add(caller);
    // onEnabled fires only when a caller enters an empty set; enabling an already enabled caller
    // changes nothing.
    if (isEmpty) {
      onEnabled();
    }
  }

  @Override
  public final void removeEventListener(MediaSourceEventListener eventListener) {
    CopyOnWriteArrayList<MediaSourceEventListener.EventDispatcher.ListenerHolder> copyOnWriteArrayList = this.eventDispatcher.listenerList;
    // The copy-on-write iterator walks a snapshot, so removing entries inside the loop does not
    // disturb it. Every holder with this listener instance, compared by identity, is removed.
    for (MediaSourceEventListener.EventDispatcher.ListenerHolder listenerHolder : copyOnWriteArrayList) {
      if (listenerHolder.listener == eventListener) {
        copyOnWriteArrayList.remove(listenerHolder);
      }
    }
  }

  @Override
  public final void addEventListener(Handler handler, MediaSourceEventListener eventListener) {
    // Rejects a null handler up front with NullPointerException, since notifyListeners later
    // passes each holder's handler on.
    handler.getClass();
    MediaSourceEventListener.EventDispatcher eventDispatcher = this.eventDispatcher;
    eventDispatcher.getClass();
    CopyOnWriteArrayList<MediaSourceEventListener.EventDispatcher.ListenerHolder> copyOnWriteArrayList = eventDispatcher.listenerList;
    MediaSourceEventListener.EventDispatcher.ListenerHolder listenerHolder = new MediaSourceEventListener.EventDispatcher.ListenerHolder();
    listenerHolder.handler = handler;
    listenerHolder.listener = eventListener;
    copyOnWriteArrayList.add(listenerHolder);
  }

  @Override
  public final void prepareSource(MediaSourceCaller caller, TransferListener mediaTransferListener, PlayerId playerId) {
    Looper myLooper = Looper.myLooper();
    Looper looper = this.looper;
    // All preparation must come from the thread whose looper first prepared the source.
    Preconditions.checkArgument(looper == null || looper == myLooper);
    this.playerId = playerId;
    Timeline timeline = this.timeline;
    this.mediaSourceCallers.add(caller);
    if (this.looper == null) {
      this.looper = myLooper;
      this.enabledCallers.add(caller);
      // The first caller is put in the enabled set directly, without onEnabled, and the subclass
      // starts preparing.
      prepareSourceInternal(mediaTransferListener);
    } else if (timeline != null) {
      enableSource(caller);
      caller.onSourceInfoRefreshed(this, timeline);
    }
  }

  @Override
  public final void removeDrmEventListener(DrmSessionEvents drmSessionEvents) {
    CopyOnWriteArrayList<DrmSessionEvents.DrmEventDispatcher.ListenerHolder> copyOnWriteArrayList = this.drmEventDispatcher.listeners;
    for (DrmSessionEvents.DrmEventDispatcher.ListenerHolder listenerHolder : copyOnWriteArrayList) {
      if (listenerHolder.data == drmSessionEvents) {
        copyOnWriteArrayList.remove(listenerHolder);
      }
    }
  }

  @Override
  public final void disableSource(MediaSourceCaller caller) {
    HashSet<MediaSourceCaller> hashSet = this.enabledCallers;
    boolean isEmpty = hashSet.isEmpty();
    hashSet.remove(caller);
    // onDisabled fires only when this removal empties a set that was non-empty; removing a caller
    // from an empty set does nothing.
    if (!isEmpty && hashSet.isEmpty()) {
      onDisabled();
    }
  }

  @Override
  public final void addDrmEventListener(Handler handler, DrmSessionEvents drmSessionEvents) {
    handler.getClass();
    DrmSessionEvents.DrmEventDispatcher drmEventDispatcher = this.drmEventDispatcher;
    drmEventDispatcher.getClass();
    CopyOnWriteArrayList<DrmSessionEvents.DrmEventDispatcher.ListenerHolder> copyOnWriteArrayList = drmEventDispatcher.listeners;
    DrmSessionEvents.DrmEventDispatcher.ListenerHolder listenerHolder = new DrmSessionEvents.DrmEventDispatcher.ListenerHolder();
    listenerHolder.data = drmSessionEvents;
    copyOnWriteArrayList.add(listenerHolder);
  }

  public abstract void prepareSourceInternal(TransferListener mediaTransferListener);

  public abstract void releaseSourceInternal();

  public void onDisabled() {}

  public void onEnabled() {}

  public final void setTimeline(Timeline timeline) {
    this.timeline = timeline;
    // Callers are notified in the order they prepared the source.
    Iterator<MediaSourceCaller> it = this.mediaSourceCallers.iterator();
    while (it.hasNext()) {
      it.next().onSourceInfoRefreshed(this, timeline);
    }
  }

}
