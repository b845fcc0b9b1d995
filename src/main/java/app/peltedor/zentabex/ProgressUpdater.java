/*
 * Receives a progress value and stores it on the group view's current story condition, then asks
 * the view to update its progress display.
 */
package app.peltedor.zentabex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.media2.StoryCondition;

public final class ProgressUpdater extends Lambda implements Function1 {

        public final DaldeLiaView progressBars;

        public ProgressUpdater(DaldeLiaView progressBars1) {
            super(1);
            this.progressBars = progressBars1;

        }

        @Override
        public Object invoke(Object o) {
            Integer progress = (Integer) o;
            DaldeLiaView progressBars = this.progressBars;

            // With no current condition nothing is stored, but updateProgress still runs.
            StoryCondition storySegment = DaldeLiaView.getCurrentCondition(progressBars);
            if (storySegment != null) {
                // The int is widened to a Long timestamp, so 1500 becomes 1500L; a null progress
                // clears the timestamp.
                storySegment.timestamp = progress == null ? null : Long.valueOf(progress.intValue());
            }

            progressBars.updateProgress();
            return Unit.INSTANCE;
        }
    }
