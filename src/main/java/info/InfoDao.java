/*
 * Data-access contract for info rows: a flow watching one site with its info, and a suspending
 * sync that stores a server response.
 */
package info;

import app.dao.BaseDao;

import fi.velriria.mobile.data.site.info.MerchantInfoV1InfoResponse;

import kotlinx.coroutines.flow.Flow;

public interface InfoDao extends BaseDao<InfoLocal> {

    Flow observeInfo(long id);

    Object syncInfo(MerchantInfoV1InfoResponse response, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
