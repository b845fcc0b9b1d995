package app.site;

import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;
import fi.velriria.mobile.domain.common.Image;
import fi.velriria.mobile.domain.site.SiteCategory;

import java.util.List;

public final class SiteInsertAdapter extends sa.f_2 {
    public final SiteDaoImpl dao;

    public SiteInsertAdapter(SiteDaoImpl dao, LocalDatabaseImpl_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String b() {
        // Replaces any existing row with the same key. Stored flags, favourite included, are
        // overwritten with the incoming values.
        return "INSERT OR REPLACE INTO `sites` (`id`,`name`,`type`,`categories`,`locationLatitude`,`locationLongitude`,`imageSets`,`contractPrice`,`agreement`,`favourite`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(bb.f_2 statement, Object obj) {
        SiteLocal siteLocal = (SiteLocal) obj;
        statement.u0(1, siteLocal.id);
        statement.l0(2, siteLocal.name);
        statement.l0(3, siteLocal.type);
        SiteTypeAdapters siteTypeAdapters = this.dao.converters;
        List<SiteCategory> categories = siteLocal.categories;
        siteTypeAdapters.getClass();
        // Categories and image sets are stored as strings produced by the same adapters that
        // decode them on read.
        ph0.k_2.h(categories, "value");
        statement.l0(4, siteTypeAdapters.categoriesAdapter.d(categories));
        Double latitude = siteLocal.locationLatitude;
        if (latitude == null) {
            // A null coordinate is bound as SQL NULL, so it is not stored as 0.0.
            statement.H0(5);
        } else {
            statement.F(5, latitude.doubleValue());
        }
        Double longitude = siteLocal.locationLongitude;
        if (longitude == null) {
            statement.H0(6);
        } else {
            statement.F(6, longitude.doubleValue());
        }
        SiteTypeAdapters siteTypeAdapters2 = this.dao.converters;
        List<Image.Set> imageSets = siteLocal.imageSets;
        siteTypeAdapters2.getClass();
        ph0.k_2.h(imageSets, "value");
        statement.l0(7, siteTypeAdapters2.imageSetsAdapter.d(imageSets));
        // Booleans are stored as 1 or 0 to match the read side.
        statement.u0(8, siteLocal.contractPrice ? 1L : 0L);
        statement.u0(9, siteLocal.agreement ? 1L : 0L);
        statement.u0(10, siteLocal.favourite ? 1L : 0L);
    }
}
