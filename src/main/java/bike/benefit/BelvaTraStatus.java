package bike.benefit;

import app.bike.BikeStatus.BelvaTraStatusType;

/** The bike benefit's state, its value text and the instructions page. */
public final class BelvaTraStatus {
    public final BelvaTraStatusType status;
    public final String value;
    public final String instructionsUrl;

    public BelvaTraStatus(BelvaTraStatusType status, String value, String instructionsUrl) {
        this.status = status;
        this.value = value;
        this.instructionsUrl = instructionsUrl;
    }
}
