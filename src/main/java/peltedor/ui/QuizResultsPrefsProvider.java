/*
 * Opens the "stryly-image-quiz-results" shared preferences of the stored context on each call.
 * Mode 0 is Context.MODE_PRIVATE, so the preferences stay private to the app.
 */
package peltedor.ui;

import android.content.Context;

import runtime.Lambda;
import functions.Function0;

public final class QuizResultsPrefsProvider extends Lambda implements Function0 {
    public final Context context;
    public QuizResultsPrefsProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return this.context.getSharedPreferences("stryly-image-quiz-results", 0);
    }
}
