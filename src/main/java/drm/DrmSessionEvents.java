/*
 * Holds an event dispatcher that ties a list of listener holders to a window index and a media
 * period id.
 */
package drm;

import java.util.concurrent.CopyOnWriteArrayList;

import app.media.u_2;

public interface DrmSessionEvents {
  public static final class DrmEventDispatcher {
    public final int windowIndex;
    public final u_2.b_2 mediaPeriodId;
    /**
     * The list passed to the constructor is stored as is, not copied, so dispatchers built from
     * one list share its listeners.
     */
    public final CopyOnWriteArrayList<ListenerHolder> listeners;

    /**
     * Default dispatcher: an empty listener list, window 0 and no media period id.
     */
    public DrmEventDispatcher() {
      this(new CopyOnWriteArrayList<ListenerHolder>(), 0, null);
    }

    public DrmEventDispatcher(CopyOnWriteArrayList<ListenerHolder> listeners, int windowIndex, u_2.b_2 mediaPeriodId) {
      this.listeners = listeners;
      this.windowIndex = windowIndex;
      this.mediaPeriodId = mediaPeriodId;
    }

    public static final class ListenerHolder {
      public Object handler;
    }
  }
}
