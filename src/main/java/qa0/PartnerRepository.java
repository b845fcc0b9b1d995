package qa0;

import android.content.Context;

import fi.eventbrokers.sporttipassimobile.R;

/**
 * The partner's look on its own screens: each screen's delegate gives the partner's name as the
 * title and the theme the screen's activity takes.
 */
public final class PartnerRepository {

    public interface Delegate {
        String getTitle();

        int getTheme();
    }

    public final Context context;

    public PartnerRepository(final Context context) {
        this.context = context;
    }

    public Delegate createDelegate() {
        return new Delegate() {
            @Override
            public String getTitle() {
                return context.getString(R.string.common_finnair);
            }

            @Override
            public int getTheme() {
                return R.style.MainScreenTheme;
            }
        };
    }
}
