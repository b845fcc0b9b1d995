/*
 * Flow use case that takes a type, year and month in Params and returns the repository's
 * findByRange flow for that period, wrapped in MonthlyStatsFlow. It hands Dispatchers.IO to
 * FlowUseCase.
 */
package app.stats;


import domain.benefit.PaymentApi;

import domain.resource.FlowUseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

public final class MonthlyStatsUseCase extends FlowUseCase {
    public final PaymentApi repository;

    /**
     * Value-style key whose equality and hash both cover type, year and month, so equal parameters
     * produce equal hashes.
     */
    public static final class Params {
        public final int month;
        public final String type;
        public final int year;

        public Params(String type, int year, int month) {
            this.type = type;
            this.year = year;
            this.month = month;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            return Intrinsics.areEqual(this.type, params.type) && this.year == params.year && this.month == params.month;
        }

        public final int hashCode() {
            // Combines the fields as (type.hashCode()*31 + year)*31 + month, because
            // Integer.hashCode returns the int itself. For example, a type hash of 1 with year 2
            // and month 3 gives (31+2)*31+3 = 1026.
            return Integer.hashCode(this.month) + (this.type.hashCode() * 31 + Integer.hashCode(this.year)) * 31;
        }

        public final String toString() {
            return new StringBuilder("Parameters(type=").append(this.type).append(", year=").append(this.year).append(", month=")
                    .append(this.month).append(")").toString();
        }
    }

    public MonthlyStatsUseCase(PaymentApi paymentApi) {
        super(Dispatchers.getIO());
        this.repository = paymentApi;
    }

    @Override
    public final Flow createFlow(Object obj) {
        Params params = (Params) obj;
        Intrinsics.checkNotNullParameter(params, "parameters");
        // The repository takes year and month before type, unlike the Params constructor order, so
        // passing these by position in constructor order would mismatch them.
        Flow statsFlow = this.repository.findByRange(params.year, params.month, params.type);
        return new MonthlyStatsFlow(statsFlow);
    }
}
