package app.uri;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import gd.k_2;

public final class ResourceIdToUriMapper implements Mapper<Number, Uri> {
    @Override
    public final Uri map(Number data, k_2 options) {
        int resId = data.intValue();
        // options.a supplies the Context used for both the entry lookup and the package name.
        Context context = options.a;
        // Ids that don't name an existing resource map to null.
        try {
            if (context.getResources().getResourceEntryName(resId) == null) {
                return null;
            }
        } catch (Resources.NotFoundException e) {
            return null;
        }
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
    }
}
