/*
 * Holds the two Moshi adapters that turn a site's category list and image-set list into JSON text
 * and back. Moshi is fetched through Koin and resolved at once in the constructor, so creating
 * this object needs Koin to be ready.
 */
package app.site;

import com.squareup.moshi.Types;

import fi.velriria.mobile.domain.common.Image;
import fi.velriria.mobile.domain.site.SiteCategory;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;

public final class SiteTypeAdapters {
    public final com.squareup.moshi.JsonAdapter<List<SiteCategory>> categoriesAdapter;
    public final com.squareup.moshi.JsonAdapter<List<Image.Set>> imageSetsAdapter;
    public final Object moshi;

    public SiteTypeAdapters() {
        Object lazyMoshi = org.koin.java.KoinJavaComponent.inject(com.squareup.moshi.Moshi.class);
        this.moshi = lazyMoshi;
        // Each adapter is built for the full parameterized List type with no qualifier
        // annotations, so decoding produces elements of the declared type rather than generic
        // maps.
        java.lang.reflect.ParameterizedType categoriesType = Types.newParameterizedType(List.class, SiteCategory.class);
        com.squareup.moshi.Moshi value = (com.squareup.moshi.Moshi) ((Lazy) lazyMoshi).getValue();
        value.getClass();
        Set<Annotation> annotations = java.util.Collections.emptySet();
        this.categoriesAdapter = value.adapter(categoriesType, annotations, null);
        java.lang.reflect.ParameterizedType imageSetsType = Types.newParameterizedType(List.class, Image.Set.class);
        com.squareup.moshi.Moshi value2 = (com.squareup.moshi.Moshi) ((Lazy) this.moshi).getValue();
        value2.getClass();
        this.imageSetsAdapter = value2.adapter(imageSetsType, annotations, null);
    }
}
