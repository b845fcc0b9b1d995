/*
 * Pairs the info row and the site row read for one id, as SiteQueryCallable builds it. Either part
 * can be null there, for example a site that has no info row. The two getter pairs return the same
 * two fields.
 */
package info;

import app.site.SiteLocal;

import kotlin.jvm.internal.Intrinsics;

import siteinfo.InfoSiteBase;

/**
 * Combined info and site data for current site.
 */
public final class InfoSiteLocal extends InfoSiteBase {

	/**
	 * This is null when the site has no matching infos row.
	 */
	public final InfoLocal info;
	public final SiteLocal site;

	public InfoSiteLocal(InfoLocal info, SiteLocal site) {
		this.info = info;
		this.site = site;
	}

	@Override
	public final SiteLocal getSiteLocal() {
		return site;
	}

	@Override
	public final SiteLocal getSite() {
		return site;
	}

	@Override
	public final InfoLocal getInfo() {
		return info;
	}

	@Override
	public final InfoLocal getInfoLocal() {
		return info;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof InfoSiteLocal)) return false;

		InfoSiteLocal that = (InfoSiteLocal) other;

		if (!Intrinsics.areEqual(info, that.info)) return false;
		if (!Intrinsics.areEqual(site, that.site)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Null parts hash as 0, so a pair with both parts null hashes to 0.
		int result = info != null ? info.hashCode() : 0;
		result = 31 * result + (site != null ? site.hashCode() : 0);
		return result;
	}

	@Override
	public final String toString() {
		return "InfoSiteLocal(info=" + info + ", site=" + site + ")";
	}
}
