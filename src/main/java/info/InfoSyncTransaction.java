/*
 * Converts one merchant info response into a SiteLocal and an InfoLocal and stores both through
 * the dao's insert adapters, site first. The site write runs directly in the current transaction.
 * The info write goes through CoroutinesRoom.execute with the given continuation, so invoke
 * follows the coroutine convention of returning either the suspended marker or Unit.
 */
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
 * an info row, both keyed by response.getId().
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
        // The single argument is the continuation supplied by withTransaction.
        Continuation continuation = (Continuation) o;
        MerchantInfoV1InfoResponse response = this.response;
        LocationDto location = response.getLocation();
        Iterable<SiteCategoryDto> categoryDtos = (Iterable) response.getCategories();
        // collectionSizeOrDefault sizes the list to the collection's size, or to 10 when the
        // iterable is not a Collection.
        ArrayList<SiteCategory> categories = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(categoryDtos, 10));
        for (SiteCategoryDto dto : categoryDtos) {
            // Each category keeps its name and text, and the third constructor argument is always
            // 0 here.
            categories.add(new SiteCategory(dto.getName(), dto.getText(), 0));
        }
        // A response without a location gives a site whose two coordinates are both null, and
        // SiteInsertAdapter binds those as NULL.
        Double latitude = location != null ? Double.valueOf(location.getLatitude()) : null;
        Double longitude = location != null ? Double.valueOf(location.getLongitude()) : null;
        Iterable<ImageDto.Set> imageSetDtos = (Iterable) response.getImageSets();
        ArrayList<Image.Set> imageSets = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(imageSetDtos, 10));
        for (ImageDto.Set set : imageSetDtos) {
            imageSets.add(set.toDomain());
        }
        SiteLocal site = new SiteLocal(response.getId(), response.getName(), response.getType(), categories, latitude, longitude, imageSets, response.getContractPrice(), response.getAgreement(), response.getFavourite());
        db.assertNotSuspendingTransaction();
        // site is stored inside its own transaction
        db.beginTransaction();
        try {
            dao.__insertAdapterOfSiteLocal.insert(site);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // The site is written before the info. Both rows use response.getId(), which is the only link
        // SiteQueryCallable uses to pair them.
        AddressDto address = response.getAddress();
        OpeningHoursDto openingHours = response.getOpeningHours();
        // A missing address or opening hours becomes a null field. Otherwise the DTO values are
        // copied into the domain types, with the address taken in postcode, street, city, country,
        // comment order.
        InfoLocal info = new InfoLocal(response.getId(), response.getMarketingText(), response.getWebsite(), response.getServicesWebSite(), response.getPhone(), response.getEmail(),
                address != null ? new Address(address.getPostcode(), address.getStreet(), address.getCity(), address.getCountry(), address.getComment()) : null,
                openingHours != null ? new OpeningHours(openingHours.getText()) : null);
        // execute may suspend. If it returns the suspended marker, invoke passes that marker up so
        // the caller resumes later; otherwise the write has finished and Unit is returned.
        Object result = androidx.room.CoroutinesRoom.execute(db, true, new InfoInsertCallable(dao, info), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
