package app.site;

import b40.m0_2;

import fi.velriria.mobile.domain.common.Image;
import fi.velriria.mobile.domain.site.SiteCategory;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;

public final class SiteTypeAdapters {
    public final b40.s_2<List<SiteCategory>> categoriesAdapter;
    public final b40.s_2<List<Image.Set>> imageSetsAdapter;
    public final Object moshi;

    /**
     * Both adapters are built here, so the lazy value is resolved as soon as this object is
     * constructed.
     */
    public SiteTypeAdapters() {
        Object lazyMoshi = cn0.b_2.e(b40.i0_2.class, null, null, 6);
        this.moshi = lazyMoshi;
        d40.c.b_2 categoriesType = m0_2.d(List.class, SiteCategory.class);
        b40.i0_2 value = (b40.i0_2) ((Lazy) lazyMoshi).getValue();
        value.getClass();
        Set<Annotation> annotations = d40.c.a;
        // The same annotation set serves both adapters, so they differ only in element type.
        this.categoriesAdapter = value.b(categoriesType, annotations, null);
        d40.c.b_2 imageSetsType = m0_2.d(List.class, Image.Set.class);
        b40.i0_2 value2 = (b40.i0_2) ((Lazy) this.moshi).getValue();
        value2.getClass();
        this.imageSetsAdapter = value2.b(imageSetsType, annotations, null);
    }
}
