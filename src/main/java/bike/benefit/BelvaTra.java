package bike.benefit;

/** The user's bike benefit (the bike_benefit row): policy, status and contract details. */
public final class BelvaTra {
    public final long id;
    public final BelvaTraPolicy policy;
    public final BelvaTraStatus status;
    public final BelvaTraDetails details;

    public BelvaTra(long id, BelvaTraPolicy policy, BelvaTraStatus status, BelvaTraDetails details) {
        this.id = id;
        this.policy = policy;
        this.status = status;
        this.details = details;
    }
}
