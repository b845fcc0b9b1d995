package info;

import kotlin.Unit;

import app.site.SiteLocal;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import fi.velriria.mobile.data.common.ImageDto;
import fi.velriria.mobile.data.location.LocationDto;
import fi.velriria.mobile.data.site.SiteCategoryDto;
import fi.velriria.mobile.data.site.info.AddressDto;
import fi.velriria.mobile.data.site.info.MerchantInfoV1InfoResponse;
import fi.velriria.mobile.data.site.info.OpeningHoursDto;
import fi.velriria.mobile.domain.common.Image;
import fi.velriria.mobile.domain.site.SiteCategory;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import androidx.room.RoomDatabase;

import siteinfo.Address;
import siteinfo.OpeningHours;

/**
 * Runs inside withTransaction from InfoDaoImpl.syncInfo. It turns one response into a site row and
 * an info row, both keyed by response.id.
 */
public final class InfoSyncTransaction implements Function1 {
    public final InfoDaoImpl dao;
    public final MerchantInfoV1InfoResponse response;

    public InfoSyncTransaction(InfoDaoImpl dao, MerchantInfoV1InfoResponse response) {
        this.dao = dao;
        this.response = response;
    }

    @Override
    public final Object invoke(Object o) {
        InfoDaoImpl dao = this.dao;
        RoomDatabase db = dao.__db;
        Continuation continuation = (Continuation) o;
        MerchantInfoV1InfoResponse response = this.response;
        LocationDto location = response.location;
        Iterable<SiteCategoryDto> categoryDtos = (Iterable) response.categories;
        ArrayList<SiteCategory> categories = new ArrayList<>(CollectionsKt.p(categoryDtos, 10));
        for (SiteCategoryDto dto : categoryDtos) {
            categories.add(new SiteCategory(dto.id, dto.name, 0, 4, null));
        }
        // A missing location stores both coordinates as null, never as zero.
        Double latitude = location != null ? Double.valueOf(location.latitude) : null;
        Double longitude = location != null ? Double.valueOf(location.longitude) : null;
        Iterable<ImageDto.Set> imageSetDtos = (Iterable) response.imageSets;
        ArrayList<Image.Set> imageSets = new ArrayList<>(CollectionsKt.p(imageSetDtos, 10));
        for (ImageDto.Set set : imageSetDtos) {
            imageSets.add(set.toDomain());
        }
        SiteLocal site = new SiteLocal(response.id, response.name, response.type, categories, latitude, longitude, imageSets, response.contractPrice, response.agreement, response.favourite);
        db.b();
        // site is stored inside its own transaction
        db.c();
        try {
            dao.__insertAdapterOfSiteLocal.f(site);
            db.r();
        } finally {
            db.m();
        }
        // The site is written before the info. Both rows use response.id, which is the only link
        // SiteQueryCallable uses to pair them.
        AddressDto address = response.address;
        OpeningHoursDto openingHours = response.openingHours;
        // A missing address or opening-hours object becomes null, which InfoInsertAdapter binds as
        // SQL NULL.
        InfoLocal info = new InfoLocal(response.id, response.marketingText, response.website, response.servicesWebSite, response.phone, response.email,
                address != null ? new Address(address.postcode, address.street, address.city, address.country, address.comment) : null,
                openingHours != null ? new OpeningHours(openingHours.text) : null);
        Object result = hf0.g_2.c(db, new InfoInsertCallable(dao, info), continuation);
        // The suspension marker must be passed up unchanged so the caller resumes later. Unit
        // means the insert already finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
