package fi.velriria.mobile.data.core

import app.agreements.repository.LegalAgreementDao
import androidx.room.RoomDatabase
import balances.BalancesDao
import bike.BikeBenefitDao
import info.InfoDao
import domain.resource.Refreshable
import secrets.SecretsStatusDao
import app.site.SiteDao
import app.site.UserRelationDao

/**
 * Room generates the concrete subclass and the bodies of these abstract DAO getters. This class
 * also carries the Refreshable contract.
 */
abstract class LocalDatabaseImpl : RoomDatabase(), Refreshable {

    abstract fun getAccountDao(): BalancesDao
    abstract fun getSessionDao(): BikeBenefitDao
    abstract fun getPaymentDao(): SecretsStatusDao
    abstract fun getReceiptDao(): SiteDao
    abstract fun getCardDao(): UserRelationDao
    abstract fun getTokenDao(): InfoDao
    abstract fun getLegalAgreementDao(): LegalAgreementDao
}
