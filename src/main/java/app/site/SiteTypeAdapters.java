package app.site;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.lang.reflect.ParameterizedType;
import org.koin.java.KoinJavaComponent;


import fi.velriria.mobile.domain.common.Image;
import fi.velriria.mobile.domain.site.SiteCategory;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;

public final class SiteTypeAdapters {
    public final JsonAdapter<List<SiteCategory>> categoriesAdapter;
    public final JsonAdapter<List<Image.Set>> imageSetsAdapter;
    public final Object moshi;

    /**
     * Both adapters are built here, so the lazy value is resolved as soon as this object is
     * constructed.
     */
    public SiteTypeAdapters() {
        Object lazyMoshi = KoinJavaComponent.inject(Moshi.class);
        this.moshi = lazyMoshi;
        ParameterizedType categoriesType = Types.newParameterizedType(List.class, SiteCategory.class);
        Moshi value = (Moshi) ((Lazy) lazyMoshi).getValue();
        value.getClass();
        Set<Annotation> annotations = Util.NO_ANNOTATIONS;
        // The same annotation set serves both adapters, so they differ only in element type.
        this.categoriesAdapter = value.adapter(categoriesType, annotations, null);
        ParameterizedType imageSetsType = Types.newParameterizedType(List.class, Image.Set.class);
        Moshi value2 = (Moshi) ((Lazy) this.moshi).getValue();
        value2.getClass();
        this.imageSetsAdapter = value2.adapter(imageSetsType, annotations, null);
    }
}
