package site.model;

import java.util.ArrayList;
import java.util.List;

import location.Coordinates;

import mk0.y0_2;

import domain.user.Country;

/**
 * Every method returns a y0_2 built from the given site type, coordinates, country or category
 * selection.
 */
public interface SiteUseCaseFactory {

    public abstract y0_2 createBenefitFlow(String siteType, Coordinates coordinates, int i, Country country);

    public abstract y0_2 createSiteOverview(String siteType, Coordinates coordinates, Coordinates coordinates2, Coordinates coordinates3, List selectedCategories);

    public abstract y0_2 createSiteSearch(ArrayList savedMapCameraPositions, String str, Coordinates coordinates, Country countryInfo);

    public abstract y0_2 createSiteUpdate(String siteType, Coordinates coordinates, Coordinates selectedLocation, Coordinates coordinates3, Country countryInfo);

    public abstract y0_2 createUserRelationFlow(String siteType, Coordinates coordinates, List selectedCategories);
}
