/*
 * Receives media loading events, and each default method does nothing, so a listener overrides
 * only what it needs. EventDispatcher keeps the registered listeners with their handlers, plus a
 * window index and a period id, and sends one event to every listener along with that listener's
 * handler.
 */
package app.media;

import android.os.Handler;

import mediautil.Consumer;
import mediautil.Util;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public interface MediaSourceEventListener {

    public final class EventDispatcher {
        public final CopyOnWriteArrayList<ListenerHolder> listenerList;
        public final MediaSource.MediaPeriodId mediaPeriodId;

        public final int windowIndex;

        public static final class ListenerHolder {
            public Handler handler;
            public MediaSourceEventListener listener;
        }

        /**
         * The list is stored as given rather than copied, so BaseMediaSource's add and remove
         * calls change which listeners this dispatcher notifies.
         */
        public EventDispatcher(CopyOnWriteArrayList<ListenerHolder> listenerList, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            this.listenerList = listenerList;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        public final void notifyListeners(Consumer<MediaSourceEventListener> event) {
            Iterator<ListenerHolder> it = this.listenerList.iterator();
            while (it.hasNext()) {
                ListenerHolder next = it.next();
                MediaSourceEventListener mediaSourceEventListener = next.listener;
                // DispatchRunnable with kind 0 calls event.accept(listener); it is handed to
                // Util.postOrRun together with this holder's handler, once per holder.
                Util.postOrRun(next.handler, new DispatchRunnable(event, 0, mediaSourceEventListener));
            }
        }

    }

    /**
     * Each default does nothing, so a listener overrides only the events it handles.
     */
    default void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {}

    default void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {}

    default void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {}

    default void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {}

    default void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {}
}
