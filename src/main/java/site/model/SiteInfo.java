/*
 * Abstract description of a site whose subclasses supply the data through the abstract getters.
 * The two final methods derive a category string and an image URL from that data.
 */
package site.model;

import app.collections.CollectionsKt;

import fi.velriria.mobile.domain.common.Image;
import fi.velriria.mobile.domain.site.SiteCategory;

import java.util.Iterator;
import java.util.List;

import location.Coordinates;

import transforms.ItemTransform;

public abstract class SiteInfo {
    public abstract List<SiteCategory> getCategories();

    public final String joinCategories() {
        return CollectionsKt.R((Iterable) getCategories(), null, null, null, new ItemTransform(1), 31);
    }

    public abstract Coordinates getLocation();

    public abstract String getName();

    public abstract Integer getPosition();

    public abstract String getSiteCode();

    public abstract long getTimestamp();

    public abstract boolean isActive();

    public abstract boolean isEnabled();

    public abstract List<Image.Set> getImageSets();

    public abstract boolean isSelected();

    /**
     * Preference follows the order of types. For each type, sets are scanned in list order and the
     * first image with that exact type (compared with ==) wins. With types (A, B), an A image in
     * the last set beats a B image in the first set; no types or no match gives null.
     */
    public final String getImageUrl(Image.Type... types) {
        for (Image.Type type : types) {
            for (Image.Set set2 : getImageSets()) {
                Image obj2 = null;
                Iterator it2 = ((Iterable) set2.getImages()).iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Image next = (Image) it2.next();
                    if (next.getType() == type) {
                        obj2 = next;
                        break;
                    }
                }
                if (obj2 != null) {
                    return obj2.getUrl();
                }
            }
        }
        return null;
    }
}
