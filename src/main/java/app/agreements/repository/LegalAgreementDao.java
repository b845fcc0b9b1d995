/*
 * Room data-access contract for legal_agreements: a flow of all rows, plus deletion by ids or of
 * everything, on top of what BaseDao declares.
 */
package app.agreements.repository;

import app.dao.BaseDao;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface LegalAgreementDao extends BaseDao<LegalAgreement> {
    Flow observeAll();

    Object delete(List<Long> list, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);
}
