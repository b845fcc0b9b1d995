/*
 * Binds one SecretsStatus to an INSERT OR REPLACE row: the id is bound directly, and the secrets
 * and configs lists are bound as JSON produced by the DAO's converter adapters. Each SecretKind is
 * written as a SecretDto of its name, and each Config as a ConfigDto of its type and status names;
 * these are the forms SecretsStatusQuery decodes back.
 */
package app.secrets;

import app.biometric.Config;
import app.biometric.SecretKind;
import app.biometric.SecretsStatus;

import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;
import fi.velriria.mobile.data.secrets.ConfigDto;
import fi.velriria.mobile.data.secrets.SecretDto;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SecretsStatusInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public final SecretsStatusDao dao;

    @Override
    public final String createQuery() {
        // nullif turns id 0 into NULL so SQLite can assign the key, for example id 0 binds NULL
        // and id 5 binds 5; a row with an existing key is replaced, not duplicated.
        return "INSERT OR REPLACE INTO `secrets_status` (`id`,`secrets`,`configs`) VALUES (nullif(?, 0),?,?)";
    }

    public SecretsStatusInsertAdapter(SecretsStatusDao secretsStatusDao, LocalDatabaseImpl_Impl database) {
        super(database);
        this.dao = secretsStatusDao;
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object o) {
        SecretsStatus value = (SecretsStatus) o;
        statement.bindLong(1, value.id);
        SecretsJsonConverter secretsJsonConverter = this.dao.converter;
        List<SecretKind> secrets = value.secrets;
        // getClass() is called only to force a NullPointerException if the DAO has no converter.
        secretsJsonConverter.getClass();
        // A null list fails here, after the id is bound but before column 2 is bound.
        Intrinsics.checkNotNullParameter(secrets, "value");
        com.squareup.moshi.JsonAdapter secretsAdapter = secretsJsonConverter.secretsAdapter;
        Iterable<SecretKind> iterable = secrets;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SecretKind secretKind : iterable) {
            Intrinsics.checkNotNullParameter(secretKind, "secret");
            arrayList.add(new SecretDto(secretKind.name()));
        }
        // An empty list is stored as [] rather than NULL.
        statement.bindString(2, secretsAdapter.toJson(arrayList));
        List<Config> configs = value.configs;
        secretsJsonConverter.getClass();
        Intrinsics.checkNotNullParameter(configs, "value");
        com.squareup.moshi.JsonAdapter configsAdapter = secretsJsonConverter.configsAdapter;
        Iterable<Config> iterable2 = configs;
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (Config config : iterable2) {
            Intrinsics.checkNotNullParameter(config, "config");
            arrayList2.add(new ConfigDto(config.type.name(), config.status.name()));
        }
        statement.bindString(3, configsAdapter.toJson(arrayList2));
    }
}
