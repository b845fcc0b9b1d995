package info;

import dao.BaseDao;

import fi.velriria.mobile.data.site.info.MerchantInfoV1InfoResponse;

import mk0.y0_2;

public interface InfoDao extends BaseDao<InfoLocal> {

    /**
     * Reads the site with this id and attaches its info from `infos`.
     */
    y0_2 observeInfo(long id);

    /**
     * Stores both rows from one response.
     */
    Object syncInfo(MerchantInfoV1InfoResponse response, InfoSiteFlowBody continuation);
}
