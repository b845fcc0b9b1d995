package benefit.info;

import android.content.Context;

/**
 * Builds a styled info text; the Context supplies the string resources.
 */
public interface BenefitInfoProvider {
    j4.c build(Context context);
}
