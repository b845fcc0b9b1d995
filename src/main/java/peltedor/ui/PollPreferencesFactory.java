/*
 * Opens the SharedPreferences file named "stryly-poll-results" with mode 0 from the stored context
 * each time invoke is called.
 */
package peltedor.ui;

import android.content.Context;

public final class PollPreferencesFactory extends ph0.m implements oh0.a_2 {
    public final Context context;

    public PollPreferencesFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return this.context.getSharedPreferences("stryly-poll-results", 0);
    }
}
