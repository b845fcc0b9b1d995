/*
 * Converts between the JSON text stored in the secrets_status columns and domain lists. Each
 * adapter reads or writes a JSON array of DTOs, and decoding maps every SecretDto through
 * parseType and every ConfigDto through toConfig. SecretsStatusInsertAdapter encodes with the same
 * two adapters, so both directions share one format.
 */
package app.secrets;

import app.biometric.Config;
import app.biometric.SecretKind;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import fi.velriria.mobile.data.secrets.ConfigDto;
import fi.velriria.mobile.data.secrets.SecretDto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SecretsJsonConverter {
    public final com.squareup.moshi.JsonAdapter<List<ConfigDto>> configsAdapter;
    /**
     * Koin's inject returns a kotlin.Lazy, held here as Object and cast back wherever Moshi is
     * needed.
     */
    public final Object moshi = org.koin.java.KoinJavaComponent.inject(Moshi.class);

    public final com.squareup.moshi.JsonAdapter<List<SecretDto>> secretsAdapter;

    public SecretsJsonConverter() {
        // Reading the lazy value here resolves Moshi from Koin during construction, so Koin must
        // already be started when a SecretsStatusDao is created.
        this.secretsAdapter = ((Moshi) ((kotlin.Lazy) this.moshi).getValue()).adapter(Types.newParameterizedType(List.class, SecretDto.class), java.util.Collections.emptySet(), null);
        this.configsAdapter = ((Moshi) ((kotlin.Lazy) this.moshi).getValue()).adapter(Types.newParameterizedType(List.class, ConfigDto.class), java.util.Collections.emptySet(), null);
    }

    public final List<SecretKind> decodeSecrets(String value) throws IOException {
        // A null column value is rejected here before parsing.
        Intrinsics.checkNotNullParameter(value, "value");
        // Malformed JSON throws from fromJson, as IOException or Moshi's JsonDataException, and
        // reaches the caller.
        List<SecretDto> listB2 = this.secretsAdapter.fromJson(value);
        // A null adapter result never reaches callers; they get kotlin.collections.EmptyList.INSTANCE instead.
        if (listB2 != null) {
            List<SecretDto> list = listB2;
            // collectionSizeOrDefault returns the list's own size, so the result is presized
            // exactly; the 10 applies only to inputs that are not collections.
            ArrayList<SecretKind> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for (SecretDto secretDto : list) {
                arrayList.add(secretDto.parseType());
            }
            return arrayList;
        }
        return kotlin.collections.EmptyList.INSTANCE;
    }

    public final List<Config> decodeConfigs(String value) throws IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        List<ConfigDto> listB2 = this.configsAdapter.fromJson(value);
        if (listB2 != null) {
            List<ConfigDto> list = listB2;
            ArrayList<Config> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for (ConfigDto configDto : list) {
                arrayList.add(configDto.toConfig());
            }
            return arrayList;
        }
        // As in decodeSecrets, the JSON literal null decodes to an empty list.
        return kotlin.collections.EmptyList.INSTANCE;
    }
}
