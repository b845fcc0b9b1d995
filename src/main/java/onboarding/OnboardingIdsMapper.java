/*
 * Lists the countries of an onboarding config, one per countryOptions entry in the same order,
 * keeping duplicates and giving an empty list for an empty config. A null config is rejected by
 * the parameter check.
 */
package onboarding;

import java.util.ArrayList;
import java.util.Iterator;

public final class OnboardingIdsMapper implements kotlin.jvm.functions.Function1 {
    public static final OnboardingIdsMapper INSTANCE = new OnboardingIdsMapper();

    @Override
    public final Object invoke(Object obj) {
        OnboardingConfig resourceData = (OnboardingConfig) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceData, "resourceData");
        Iterable iterable = resourceData.countryOptions;
        // Presizes the list to the input's size, or to 10 when the iterable isn't a Collection.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((CountryOptions) it.next()).country);
        }
        return arrayList;
    }
}
