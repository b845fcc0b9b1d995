/*
 * Room database base class: Room implements each abstract accessor to return the DAO of its
 * declared type, and refresh, which Refreshable requires, empties every table through
 * clearAllTables, which Room rejects on the main thread.
 */
package fi.velriria.mobile.data.core

import app.agreements.repository.LegalAgreementDao
import androidx.room.RoomDatabase
import balances.BalancesRepositoryBase
import bike.benefit.BaseBelvaTraDao
import info.InfoDao
import domain.resource.Refreshable
import app.secrets.SecretsStatusDaoBase
import app.site.SiteDao
import app.site.UserRelationDao

abstract class LocalDatabaseImpl : RoomDatabase(), Refreshable {

    /**
     * The return type, not the method name, fixes which DAO each getter yields.
     */
    abstract fun getAccountDao(): BalancesRepositoryBase
    abstract fun getSessionDao(): BaseBelvaTraDao
    abstract fun getPaymentDao(): SecretsStatusDaoBase
    abstract fun getReceiptDao(): SiteDao
    abstract fun getCardDao(): UserRelationDao
    abstract fun getTokenDao(): InfoDao
    abstract fun getSettingsDao(): LegalAgreementDao

    /** Drops every cached row, so the next reads load fresh data from the server. */
    override fun refresh() = clearAllTables()
}
