/*
 * Reusable Room statement that deletes the balances rows whose balancesType equals its single
 * bound argument. The insert adapter stores that column as the enum's name, so a matching argument
 * must be that name.
 */
package balances;

import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;

import androidx.room.SharedSQLiteStatement;

public final class DeleteBalancesByTypeQuery extends SharedSQLiteStatement {

    public final BalanceDaoImpl dao;

    public DeleteBalancesByTypeQuery(BalanceDaoImpl balanceDaoImpl, LocalDatabaseImpl_Impl localDatabaseImpl_Impl) {
        super(localDatabaseImpl_Impl);
        this.dao = balanceDaoImpl;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `balances` WHERE `balancesType` = ?";
    }
}
