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

/**
 * Converts the secrets and configs columns between JSON text and domain lists through DTOs.
 */
public final class SecretsJsonConverter {
    public final com.squareup.moshi.JsonAdapter<List<ConfigDto>> configsAdapter;
    public final Object moshi = cn0.b_2.e(Moshi.class, null, null, 6);

    public final com.squareup.moshi.JsonAdapter<List<SecretDto>> secretsAdapter;

    public SecretsJsonConverter() {
        this.secretsAdapter = ((Moshi) ((ah0.l_2) this.moshi).getValue()).b(Types.d(List.class, SecretDto.class), d40.c.a, null);
        this.configsAdapter = ((Moshi) ((ah0.l_2) this.moshi).getValue()).b(Types.d(List.class, ConfigDto.class), d40.c.a, null);
    }

    public final List<SecretKind> decodeSecrets(String value) throws IOException {
        // A null column value is rejected here, before parsing.
        Intrinsics.checkNotNullParameter(value, "value");
        List<SecretDto> listB2 = this.secretsAdapter.b(value);
        // A null adapter result never reaches callers; they get bh0.b0_2.a instead.
        if (listB2 != null) {
            List<SecretDto> list = listB2;
            ArrayList<SecretKind> arrayList = new ArrayList<>(bh0.t_2.p(list, 10));
            for (SecretDto secretDto : list) {
                // One domain value per DTO, so length and order match the JSON array.
                arrayList.add(secretDto.getValue());
            }
            return arrayList;
        }
        return bh0.b0_2.a;
    }

    public final List<Config> decodeConfigs(String value) throws IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        List<ConfigDto> listB2 = this.configsAdapter.b(value);
        if (listB2 != null) {
            List<ConfigDto> list = listB2;
            ArrayList<Config> arrayList = new ArrayList<>(bh0.t_2.p(list, 10));
            for (ConfigDto configDto : list) {
                arrayList.add(configDto.getValue());
            }
            return arrayList;
        }
        return bh0.b0_2.a;
    }
}
