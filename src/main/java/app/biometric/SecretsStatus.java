/*
 * Holds the server's record of which secrets the user has and the server's config for each secret
 * type, and derives the PIN and biometric state from them. isPinSet and isBiometricEnabled look
 * only at the secrets list. configStatus scans the configs, and isPinRequired and getPinStatus
 * build on it. Equality and hash cover the id and both lists.
 */
package app.biometric;

import java.util.List;
import java.util.Objects;

/**
 * The secrets the server holds for the user and the server's configs for them.
 */
public final class SecretsStatus {
    public final long id;
    public final List<SecretKind> secrets;
    public final List<Config> configs;

    public SecretsStatus(long id, List<SecretKind> secrets, List<Config> configs) {
        this.id = id;
        this.secrets = secrets;
        this.configs = configs;
    }

    public final List<SecretKind> getSecrets() {
        return secrets;
    }

    public final boolean isPinSet() {
        return secrets.contains(SecretKind.PIN);
    }

    public final boolean isBiometricEnabled() {
        return secrets.contains(SecretKind.ECP256);
    }

    /**
     * The first entry of the type wins if the type appears twice. A type with no entry counts as
     * DISABLED, so an empty configs list disables both PIN and ECP256.
     */
    public final ConfigStatus configStatus(ConfigType type) {
        for (Config config : configs) {
            if (config.type == type) {
                return config.status;
            }
        }
        return ConfigStatus.DISABLED;
    }

    public final boolean isPinRequired() {
        return configStatus(ConfigType.PIN) == ConfigStatus.REQUIRED;
    }

    /** The PIN status from the PIN config and whether a PIN is set. */
    public final PinStatus getPinStatus() {
        // Example: a PIN config of OPTIONAL with secrets [ECP256] gives OPTIONAL_NOT_SET. A
        // DISABLED or missing PIN config gives DISABLED even when a PIN is set.
        ConfigStatus status = configStatus(ConfigType.PIN);
        if (status == ConfigStatus.REQUIRED) {
            return isPinSet() ? PinStatus.REQUIRED_SET : PinStatus.REQUIRED_NOT_SET;
        }
        if (status == ConfigStatus.OPTIONAL) {
            return isPinSet() ? PinStatus.OPTIONAL_SET : PinStatus.OPTIONAL_NOT_SET;
        }
        return PinStatus.DISABLED;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SecretsStatus)) {
            return false;
        }
        SecretsStatus other = (SecretsStatus) o;
        // List equality depends on order, so the same secrets listed in a different order make two
        // statuses unequal.
        return id == other.id && secrets.equals(other.secrets) && configs.equals(other.configs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, secrets, configs);
    }

    @Override
    public String toString() {
        return "SecretsStatus(id=" + id + ", secrets=" + secrets + ", configs=" + configs + ")";
    }

    /**
     * PIN status; the security flow's switch tables use the ordinals (REQUIRED_NOT_SET = 0,
     * OPTIONAL_NOT_SET = 1).
     */
    public enum PinStatus {
        REQUIRED_NOT_SET,
        OPTIONAL_NOT_SET,
        REQUIRED_SET,
        OPTIONAL_SET,
        DISABLED
    }
}
