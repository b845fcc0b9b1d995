package app.credential.apply;

/**
 * Read-only view of a credential's version, key alias and app id.
 */
public interface CredentialInfo {
    /**
     * getVersion
     *
     * @return version
     */
    String getVersion();

    /**
     * getKeyAlias
     *
     * @return alias
     */
    String getKeyAlias();

    /**
     * getAppId
     *
     * @return app id
     */
    String getAppId();
}
