package app.site;

public final class ClearAgreementStatement extends sa.s_2 {
    public ClearAgreementStatement(sa.l_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Clears the flag on every site of the bound type at once.
        return "UPDATE sites SET agreement = 0 WHERE type = ?";
    }
}
