/*
 * Defines the Room database class that creates, checks and opens a SQLite schema of seven tables
 * at version 40, and hands out one data access object per table. createOpenHelper wraps a delegate
 * whose createAllTables, dropAllTables and onValidateSchema hooks describe the same seven tables.
 * Those hooks, the invalidation tracker list and the DELETE list in clearAllTables must all change
 * together whenever a table changes. Each open stores the handle in mDatabase and starts change
 * tracking before user callbacks run. The seven getters share one lazy, lock-guarded pattern over
 * volatile fields, so every caller of a given getter receives the same DAO instance for the life
 * of this database object.
 */
package fi.velriria.mobile.data.core;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.agreements.repository.LegalAgreementDao;
import app.agreements.repository.LegalAgreementDaoImpl;
import balances.BalanceDaoImpl;
import balances.BalancesRepositoryBase;
import bike.benefit.BaseBelvaTraDao;
import bike.benefit.BelvaTraDao;
import info.InfoDao;
import info.InfoDaoImpl;
import app.secrets.SecretsStatusDao;
import app.secrets.SecretsStatusDaoBase;
import app.site.SiteDao;
import app.site.SiteDaoImpl;
import app.site.UserRelationDao;
import app.site.UserRelationDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of LocalDatabaseImpl that supplies the Room hooks: the open helper, the
 * invalidation tracker, the table wipe, the migration and converter metadata, and the seven DAO
 * getters whose return types come from the parent.
 */
public final class LocalDatabaseImpl_Impl extends LocalDatabaseImpl {
  /**
   * Holds the BalanceDaoImpl returned by getAccountDao, null until that getter first runs;
   * volatile lets the unlocked null check see an instance published inside the synchronized block.
   */
  public volatile BalanceDaoImpl siteDao;

  /**
   * Holds the BelvaTraDao returned by getSessionDao; null until that getter first runs.
   */
  public volatile BelvaTraDao agreementDao;

  /**
   * Holds the LegalAgreementDaoImpl returned by getSettingsDao; null until that getter first runs.
   */
  public volatile LegalAgreementDaoImpl belvaTraDao;

  /**
   * Holds the InfoDaoImpl returned by getTokenDao; null until that getter first runs.
   */
  public volatile InfoDaoImpl balanceDao;

  /**
   * Holds the SiteDaoImpl returned by getReceiptDao; null until that getter first runs.
   */
  public volatile SiteDaoImpl infoDao;

  /**
   * Holds the UserRelationDaoImpl returned by getCardDao; null until that getter first runs.
   */
  public volatile UserRelationDaoImpl secretsDao;

  /**
   * Holds the SecretsStatusDao returned by getPaymentDao; null until that getter first runs.
   */
  public volatile SecretsStatusDao userRelationsDao;

  /**
   * Builds the SupportSQLiteOpenHelper that Room uses to reach the database. The RoomOpenHelper
   * carries the schema hooks and is registered as the SQLite callback, so create, upgrade and open
   * events flow through the delegate below. Nothing is opened here; the returned helper opens the
   * database when a readable or writable handle is first requested.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 40 is the schema version recorded in the database. After the delegate come the
    // identity hash and a legacy hash. When an existing database is opened, RoomOpenHelper reads
    // room_master_table and refuses the file if the stored hash matches neither.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(40) {
      // Runs on a brand-new database, and again after dropAllTables on the destructive path. IF
      // NOT EXISTS lets a statement meet an existing table without failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Balances are keyed by balancesType alone, not by employeeId, so the table holds at most
        // one row per balance type, and a second row with the same type collides on the primary
        // key. The NOT NULL columns, such as position, must always be written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `balances` (`employeeId` INTEGER NOT NULL, `balancesType` TEXT NOT NULL, `flex` INTEGER, `cumulative` INTEGER, `deductiblePercentage` REAL NOT NULL, `availableBalance` TEXT NOT NULL, `combinedAvailableBalance` TEXT, `balance` TEXT NOT NULL, `suggestedPersonalBalance` TEXT, `benefitMinimumAmount` TEXT, `benefitMaximumAmount` TEXT, `benefitContractMaximumAmount` TEXT, `usagesCount` INTEGER, `usagesLimit` INTEGER, `annualUsageLimit` TEXT, `usagesAvailable` INTEGER, `topupEnabled` INTEGER, `topupError` TEXT, `payoutEnabled` INTEGER, `balanceInfo` TEXT, `benefitInfo` TEXT, `period` TEXT, `periods` INTEGER, `deductionSources` TEXT, `benefitTotalAmount` TEXT, `benefitEmployerAmount` TEXT, `benefitEmployerShareLimit` TEXT, `expirationDate` TEXT, `nextYearTransferable` INTEGER, `restrictItems` INTEGER, `agreementLunch` TEXT, `openLunch` TEXT, `benefitDescriptiveInfo` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`balancesType`))");
        // AUTOINCREMENT makes SQLite pick ids that are never reused after deletes. By contrast, a
        // plain INTEGER PRIMARY KEY table such as infos may reuse the largest freed id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bike_benefit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `policyUrl` TEXT NOT NULL, `acknowledgementUrl` TEXT NOT NULL, `policy_type` TEXT NOT NULL, `country` TEXT NOT NULL, `status` TEXT NOT NULL, `value` TEXT, `instructionsUrl` TEXT NOT NULL, `contractStartDate` TEXT, `contractEndDate` TEXT, `termsInMonth` INTEGER, `payment_type` TEXT, `interval` TEXT, `amount` TEXT, `paymentType` TEXT, `benefitValue` TEXT, `grossSalaryDeduction` TEXT, `monthlyLease` TEXT, `monthlyMaintenance` TEXT, `netSalaryDeduction` TEXT, `brandAndModel` TEXT, `price` TEXT)");
        // infos is keyed by a plain integer id, and every other column may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `infos` (`id` INTEGER NOT NULL, `marketingText` TEXT, `website` TEXT, `servicesWebSite` TEXT, `phone` TEXT, `email` TEXT, `address` TEXT, `openingHours` TEXT, PRIMARY KEY(`id`))");
        // Every column is NOT NULL, so an insert that leaves any field null fails with a
        // constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `legal_agreements` (`id` INTEGER NOT NULL, `agreement_type` TEXT NOT NULL, `display_name` TEXT NOT NULL, `required` INTEGER NOT NULL, `type` TEXT NOT NULL, `uri` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Only locationLatitude and locationLongitude may be null, so a site without a position
        // still fits while every other field is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sites` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `categories` TEXT NOT NULL, `locationLatitude` REAL, `locationLongitude` REAL, `imageSets` TEXT NOT NULL, `contractPrice` INTEGER NOT NULL, `agreement` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Also AUTOINCREMENT; both secrets and configs are required text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `secrets_status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `secrets` TEXT NOT NULL, `configs` TEXT NOT NULL)");
        // Keyed by the TEXT type column, giving one row per relation type, the same pattern as
        // balances.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_relations` (`type` TEXT NOT NULL, `contractPrice` INTEGER NOT NULL, `agreement` INTEGER NOT NULL, PRIMARY KEY(`type`))");
        // This bookkeeping table is not dropped by dropAllTables, not emptied by clearAllTables
        // and not listed in the invalidation tracker, so it survives both wipe paths.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 combined with INSERT OR REPLACE keeps exactly one row. The stored hash
        // is the same literal passed to RoomOpenHelper as the identity hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cc7e772e76f57e63bc608f6cbeb226e4')");
      }

      // Used on the destructive path, when no migration covers a version change and destruction is
      // allowed; afterwards createAllTables rebuilds the schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drop order has no effect because no table declares a foreign key.
        _db.execSQL("DROP TABLE IF EXISTS `balances`");
        _db.execSQL("DROP TABLE IF EXISTS `bike_benefit`");
        _db.execSQL("DROP TABLE IF EXISTS `infos`");
        _db.execSQL("DROP TABLE IF EXISTS `legal_agreements`");
        _db.execSQL("DROP TABLE IF EXISTS `sites`");
        _db.execSQL("DROP TABLE IF EXISTS `secrets_status`");
        _db.execSQL("DROP TABLE IF EXISTS `user_relations`");
        // mCallbacks is checked for null because the builder may register no callbacks at all.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback hears about the lost data only after all seven tables are gone, in
            // list order.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new database; it only forwards the event, since the tables
      // already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before tracking starts and before callbacks run, so work done in either
        // step sees the opened handle.
        mDatabase = _db;
        // Starts Room's change tracking on this connection so that observers of the seven tracked
        // tables are told about later writes.
        internalInitInvalidationTracker(_db);
        // User onOpen callbacks run last, once tracking is live.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step is applied.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text search sync triggers before a migration alters tables; with no FTS
        // tables in this schema, there are none to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each table on disk with the schema the entities expect.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column entry gives the name, the SQL type, whether it is NOT NULL, its 1-based
        // position in the primary key (0 when outside it) and no default. The initial capacity of
        // 34 equals the balances column count.
        final HashMap<String, TableInfo.Column> _columnsBalances = new HashMap<String, TableInfo.Column>(34);
        // employeeId is NOT NULL but outside the key, so its key position is 0.
        _columnsBalances.put("employeeId", new TableInfo.Column("employeeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 1 matches PRIMARY KEY(`balancesType`) in createAllTables; changing the key
        // in one place and not the other makes validation fail.
        _columnsBalances.put("balancesType", new TableInfo.Column("balancesType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("flex", new TableInfo.Column("flex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("cumulative", new TableInfo.Column("cumulative", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Type and nullability must match the CREATE statement exactly: deductiblePercentage is
        // REAL NOT NULL there and REAL with notNull true here.
        _columnsBalances.put("deductiblePercentage", new TableInfo.Column("deductiblePercentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("availableBalance", new TableInfo.Column("availableBalance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("combinedAvailableBalance", new TableInfo.Column("combinedAvailableBalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("balance", new TableInfo.Column("balance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("suggestedPersonalBalance", new TableInfo.Column("suggestedPersonalBalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("benefitMinimumAmount", new TableInfo.Column("benefitMinimumAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("benefitMaximumAmount", new TableInfo.Column("benefitMaximumAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("benefitContractMaximumAmount", new TableInfo.Column("benefitContractMaximumAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("usagesCount", new TableInfo.Column("usagesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("usagesLimit", new TableInfo.Column("usagesLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("annualUsageLimit", new TableInfo.Column("annualUsageLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("usagesAvailable", new TableInfo.Column("usagesAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("topupEnabled", new TableInfo.Column("topupEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("topupError", new TableInfo.Column("topupError", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("payoutEnabled", new TableInfo.Column("payoutEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("balanceInfo", new TableInfo.Column("balanceInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("benefitInfo", new TableInfo.Column("benefitInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("periods", new TableInfo.Column("periods", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("deductionSources", new TableInfo.Column("deductionSources", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("benefitTotalAmount", new TableInfo.Column("benefitTotalAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("benefitEmployerAmount", new TableInfo.Column("benefitEmployerAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("benefitEmployerShareLimit", new TableInfo.Column("benefitEmployerShareLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("expirationDate", new TableInfo.Column("expirationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("nextYearTransferable", new TableInfo.Column("nextYearTransferable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("restrictItems", new TableInfo.Column("restrictItems", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("agreementLunch", new TableInfo.Column("agreementLunch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("openLunch", new TableInfo.Column("openLunch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("benefitDescriptiveInfo", new TableInfo.Column("benefitDescriptiveInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // position is the last column, so any column added to the entity needs a line here and a
        // matching entry in the CREATE statement.
        _columnsBalances.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign key and index sets mean the live table must have none either; an index
        // added to the file by other means would make equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalances = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalances = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalances = new TableInfo("balances", _columnsBalances, _foreignKeysBalances, _indicesBalances);
        final TableInfo _existingBalances = TableInfo.read(_db, "balances");
        // A mismatch returns at once, so later tables go unchecked and only the first broken table
        // is reported.
        if (! _infoBalances.equals(_existingBalances)) {
          // The message names the table and its entity class and prints both layouts, so the
          // failure shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "balances(fi.velriria.mobile.data.balances.BalanceDetailLocal).\n"
                  + " Expected:\n" + _infoBalances + "\n"
                  + " Found:\n" + _existingBalances);
        }
        // Same check for bike_benefit: 22 columns, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsBelvaTra = new HashMap<String, TableInfo.Column>(22);
        // id holds key position 1; the AUTOINCREMENT keyword does not appear in the column
        // description, only type, nullability and key position.
        _columnsBelvaTra.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelvaTra.put("policyUrl", new TableInfo.Column("policyUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelvaTra.put("acknowledgementUrl", new TableInfo.Column("acknowledgementUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelvaTra.put("policy_type", new TableInfo.Column("policy_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelvaTra.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelvaTra.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelvaTra.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelvaTra.put("instructionsUrl", new TableInfo.Column("instructionsUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelvaTra.put("contractStartDate", new TableInfo.Column("contractStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelvaTra.put("contractEndDate", new TableInfo.Column("contractEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelvaTra.put("termsInMonth", new TableInfo.Column("termsInMonth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelvaTra.put("payment_type", new TableInfo.Column("payment_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelvaTra.put("interval", new TableInfo.Column("interval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelvaTra.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelvaTra.put("paymentType", new TableInfo.Column("paymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelvaTra.put("benefitValue", new TableInfo.Column("benefitValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelvaTra.put("grossSalaryDeduction", new TableInfo.Column("grossSalaryDeduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelvaTra.put("monthlyLease", new TableInfo.Column("monthlyLease", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelvaTra.put("monthlyMaintenance", new TableInfo.Column("monthlyMaintenance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelvaTra.put("netSalaryDeduction", new TableInfo.Column("netSalaryDeduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelvaTra.put("brandAndModel", new TableInfo.Column("brandAndModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelvaTra.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBelvaTra = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBelvaTra = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBelvaTra = new TableInfo("bike_benefit", _columnsBelvaTra, _foreignKeysBelvaTra, _indicesBelvaTra);
        final TableInfo _existingBelvaTra = TableInfo.read(_db, "bike_benefit");
        if (! _infoBelvaTra.equals(_existingBelvaTra)) {
          return new RoomOpenHelper.ValidationResult(false, "bike_benefit(fi.velriria.mobile.data.bike.BelvaTraResponseLocal).\n"
                  + " Expected:\n" + _infoBelvaTra + "\n"
                  + " Found:\n" + _existingBelvaTra);
        }
        // infos: 8 columns, of which only id is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsInfos = new HashMap<String, TableInfo.Column>(8);
        _columnsInfos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfos.put("marketingText", new TableInfo.Column("marketingText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfos.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfos.put("servicesWebSite", new TableInfo.Column("servicesWebSite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfos.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfos.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfos.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfos.put("openingHours", new TableInfo.Column("openingHours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInfos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInfos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInfos = new TableInfo("infos", _columnsInfos, _foreignKeysInfos, _indicesInfos);
        final TableInfo _existingInfos = TableInfo.read(_db, "infos");
        if (! _infoInfos.equals(_existingInfos)) {
          return new RoomOpenHelper.ValidationResult(false, "infos(fi.velriria.mobile.data.site.info.InfoLocal).\n"
                  + " Expected:\n" + _infoInfos + "\n"
                  + " Found:\n" + _existingInfos);
        }
        // legal_agreements: 6 columns, all NOT NULL, keyed by id.
        final HashMap<String, TableInfo.Column> _columnsPriviVio = new HashMap<String, TableInfo.Column>(6);
        _columnsPriviVio.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriviVio.put("agreement_type", new TableInfo.Column("agreement_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriviVio.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriviVio.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriviVio.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriviVio.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriviVio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriviVio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriviVio = new TableInfo("legal_agreements", _columnsPriviVio, _foreignKeysPriviVio, _indicesPriviVio);
        final TableInfo _existingPriviVio = TableInfo.read(_db, "legal_agreements");
        if (! _infoPriviVio.equals(_existingPriviVio)) {
          return new RoomOpenHelper.ValidationResult(false, "legal_agreements(fi.velriria.mobile.data.agreements.LegalAgreementLocal).\n"
                  + " Expected:\n" + _infoPriviVio + "\n"
                  + " Found:\n" + _existingPriviVio);
        }
        // sites: 10 columns; only the two coordinates are nullable.
        final HashMap<String, TableInfo.Column> _columnsSites = new HashMap<String, TableInfo.Column>(10);
        _columnsSites.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("locationLatitude", new TableInfo.Column("locationLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("locationLongitude", new TableInfo.Column("locationLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("imageSets", new TableInfo.Column("imageSets", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("contractPrice", new TableInfo.Column("contractPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("agreement", new TableInfo.Column("agreement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSites = new TableInfo("sites", _columnsSites, _foreignKeysSites, _indicesSites);
        final TableInfo _existingSites = TableInfo.read(_db, "sites");
        if (! _infoSites.equals(_existingSites)) {
          return new RoomOpenHelper.ValidationResult(false, "sites(fi.velriria.mobile.data.site.SiteLocal).\n"
                  + " Expected:\n" + _infoSites + "\n"
                  + " Found:\n" + _existingSites);
        }
        // secrets_status: 3 columns, all NOT NULL, keyed by id.
        final HashMap<String, TableInfo.Column> _columnsSecretsStatus = new HashMap<String, TableInfo.Column>(3);
        _columnsSecretsStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretsStatus.put("secrets", new TableInfo.Column("secrets", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretsStatus.put("configs", new TableInfo.Column("configs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecretsStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecretsStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecretsStatus = new TableInfo("secrets_status", _columnsSecretsStatus, _foreignKeysSecretsStatus, _indicesSecretsStatus);
        final TableInfo _existingSecretsStatus = TableInfo.read(_db, "secrets_status");
        if (! _infoSecretsStatus.equals(_existingSecretsStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "secrets_status(fi.velriria.mobile.data.secrets.room.SecretsStatusLocal).\n"
                  + " Expected:\n" + _infoSecretsStatus + "\n"
                  + " Found:\n" + _existingSecretsStatus);
        }
        // user_relations: 3 columns, keyed by the TEXT type column.
        final HashMap<String, TableInfo.Column> _columnsUserRelations = new HashMap<String, TableInfo.Column>(3);
        // The key column here is TEXT, so key position 1 sits on type rather than on an integer
        // id.
        _columnsUserRelations.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRelations.put("contractPrice", new TableInfo.Column("contractPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRelations.put("agreement", new TableInfo.Column("agreement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserRelations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserRelations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserRelations = new TableInfo("user_relations", _columnsUserRelations, _foreignKeysUserRelations, _indicesUserRelations);
        final TableInfo _existingUserRelations = TableInfo.read(_db, "user_relations");
        if (! _infoUserRelations.equals(_existingUserRelations)) {
          return new RoomOpenHelper.ValidationResult(false, "user_relations(fi.velriria.mobile.data.site.UserRelationsLocal).\n"
                  + " Expected:\n" + _infoUserRelations + "\n"
                  + " Found:\n" + _existingUserRelations);
        }
        // Reached only when all seven tables match; the null message marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cc7e772e76f57e63bc608f6cbeb226e4", "310dd7a8ae85d0792e7db4ad4ff23908");
    // The SQLite configuration takes the database name from the Room configuration and registers
    // the RoomOpenHelper as its callback, tying SQLite's lifecycle events to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openHelper)
        .build();
    // The factory comes from the builder's configuration, so the concrete SQLite helper is chosen
    // outside this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes are tracked, so that observable queries run again after those
   * tables change.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No full-text tables exist, so no shadow table maps to a content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views exist, so no view depends on any table.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables; a table left out here would never notify
    // observers of its writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "balances","bike_benefit","infos","legal_agreements","sites","secrets_status","user_relations");
  }

  /**
   * Empties every table in one transaction, then shrinks the file. The tables themselves and
   * room_master_table stay, so the schema version and identity hash survive the wipe.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM block.
    super.assertNotMainThread();
    // Getting the writable handle may first create or migrate the database through the delegate
    // hooks.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through this database object rather than _db directly, so Room's own
      // transaction handling, including change tracking, wraps the deletes.
      super.beginTransaction();
      // No foreign keys exist, so the DELETE order cannot break a constraint.
      _db.execSQL("DELETE FROM `balances`");
      _db.execSQL("DELETE FROM `bike_benefit`");
      _db.execSQL("DELETE FROM `infos`");
      _db.execSQL("DELETE FROM `legal_agreements`");
      _db.execSQL("DELETE FROM `sites`");
      _db.execSQL("DELETE FROM `secrets_status`");
      _db.execSQL("DELETE FROM `user_relations`");
      // Reached only when all seven deletes succeed; if one throws, endTransaction rolls back the
      // earlier deletes and every table keeps its rows.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs whether or not the deletes succeeded, so this method never leaves its
      // own transaction open.
      super.endTransaction();
      // Flush the WAL and compact the file once no transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. When clearAllTables runs within a caller's
      // outer transaction, that transaction is still open at this point, so the vacuum is skipped.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so that the space freed by the deleted rows is released.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * There are no auto-migrations, so any version change relies on migrations given to the builder
   * or on the destructive path.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * The set is empty, so the builder need not supply any AutoMigrationSpec.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO type to the type converters it requires; Room checks this map against the
   * converters given to the builder.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _daoMap = new HashMap<Class<?>, List<Class<?>>>();
    // None of the DAOs needs a type converter.
    final List<Class<?>> _noConverters = Collections.emptyList();
    // One entry per DAO type, seven in all, matching the return types of the seven getters below.
    _daoMap.put(InfoDao.class, _noConverters);
    _daoMap.put(LegalAgreementDao.class, _noConverters);
    _daoMap.put(BalancesRepositoryBase.class, _noConverters);
    _daoMap.put(BaseBelvaTraDao.class, _noConverters);
    _daoMap.put(SiteDao.class, _noConverters);
    _daoMap.put(UserRelationDao.class, _noConverters);
    _daoMap.put(SecretsStatusDaoBase.class, _noConverters);
    return _daoMap;
  }

  /**
   * Returns the single BalanceDaoImpl, creating it on the first call. The unlocked volatile read
   * keeps later calls cheap, and the second null check inside the lock stops racing threads from
   * building two instances. For example, threads A and B both see null; A takes the lock and
   * creates the DAO, then B takes the lock, sees the field set and returns A's instance.
   */
  @Override
  public BalancesRepositoryBase getAccountDao() {
    // Fast path: once an instance exists, no lock is taken.
    if (siteDao != null) {
      return siteDao;
    } else {
      // All seven getters lock on this same object, so first-time creation of different DAOs is
      // serialised as well.
      synchronized(this) {
        if(siteDao == null) {
          // The DAO is given this database and runs its queries through it.
          siteDao = new BalanceDaoImpl(this);
        }
        return siteDao;
      }
    }
  }

  /**
   * Same lazy pattern. Field agreementDao holds the single BelvaTraDao.
   */
  @Override
  public BaseBelvaTraDao getSessionDao() {
    // Unlocked read; a non-null value means the DAO already exists.
    if (agreementDao != null) {
      return agreementDao;
    } else {
      synchronized(this) {
        // Checked again under the lock in case another thread created the DAO after the first
        // read.
        if(agreementDao == null) {
          agreementDao = new BelvaTraDao(this);
        }
        return agreementDao;
      }
    }
  }

  /**
   * Returns the single SecretsStatusDao, stored in userRelationsDao, using the same check, lock
   * and recheck sequence as getAccountDao.
   */
  @Override
  public SecretsStatusDaoBase getPaymentDao() {
    if (userRelationsDao != null) {
      return userRelationsDao;
    } else {
      synchronized(this) {
        if(userRelationsDao == null) {
          userRelationsDao = new SecretsStatusDao(this);
        }
        return userRelationsDao;
      }
    }
  }

  /**
   * Returns the single SiteDaoImpl, stored in infoDao, with the same lazy double-checked creation.
   */
  @Override
  public SiteDao getReceiptDao() {
    if (infoDao != null) {
      return infoDao;
    } else {
      synchronized(this) {
        if(infoDao == null) {
          infoDao = new SiteDaoImpl(this);
        }
        return infoDao;
      }
    }
  }

  /**
   * Returns the single UserRelationDaoImpl, stored in secretsDao, with the same lazy
   * double-checked creation.
   */
  @Override
  public UserRelationDao getCardDao() {
    if (secretsDao != null) {
      return secretsDao;
    } else {
      synchronized(this) {
        if(secretsDao == null) {
          secretsDao = new UserRelationDaoImpl(this);
        }
        return secretsDao;
      }
    }
  }

  /**
   * Returns the single InfoDaoImpl, stored in balanceDao, with the same lazy double-checked
   * creation.
   */
  @Override
  public InfoDao getTokenDao() {
    if (balanceDao != null) {
      return balanceDao;
    } else {
      synchronized(this) {
        if(balanceDao == null) {
          balanceDao = new InfoDaoImpl(this);
        }
        return balanceDao;
      }
    }
  }

  /**
   * Same lazy pattern. Field belvaTraDao holds the single LegalAgreementDaoImpl.
   */
  @Override
  public LegalAgreementDao getSettingsDao() {
    // Unlocked read; the synchronized block below is entered only while no instance exists yet.
    if (belvaTraDao != null) {
      return belvaTraDao;
    } else {
      synchronized(this) {
        if(belvaTraDao == null) {
          // Created once; later calls return this same instance.
          belvaTraDao = new LegalAgreementDaoImpl(this);
        }
        return belvaTraDao;
      }
    }
  }
}
