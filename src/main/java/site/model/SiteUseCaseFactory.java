/*
 * Declares five factory methods, each returning an untyped Flow. Each is built from string and
 * Coordinates arguments plus, depending on the method, a Country, an int, a list of SiteFilterKind
 * or a list of saved camera positions.
 */
package site.model;

import java.util.ArrayList;
import java.util.List;

import location.Coordinates;

import kotlinx.coroutines.flow.Flow;

import domain.user.Country;

public interface SiteUseCaseFactory {

    public abstract Flow createBenefitFlow(String siteType, Coordinates coordinates, int i, Country country);

    public abstract Flow createSiteOverview(String siteType, Coordinates coordinates, Coordinates coordinates2, Coordinates coordinates3, List<SiteFilterKind> selectedCategories);

    public abstract Flow createSiteSearch(ArrayList<String> savedMapCameraPositions, String str, Coordinates coordinates, Country countryInfo);

    public abstract Flow createSiteUpdate(String siteType, Coordinates coordinates, Coordinates selectedLocation, Coordinates coordinates3, Country countryInfo);

    public abstract Flow createUserRelationFlow(String siteType, Coordinates coordinates, List<SiteFilterKind> selectedCategories);
}
