package siteinfo;

import app.site.SiteLocal;

import info.InfoLocal;

/**
 * A merchant site together with its info row (the current site of the merchant info screen).
 */
public abstract class InfoSiteBase {
    public abstract SiteLocal getSiteLocal();

    public abstract SiteLocal getSite();

    public abstract InfoLocal getInfo();

    public abstract InfoLocal getInfoLocal();
}
