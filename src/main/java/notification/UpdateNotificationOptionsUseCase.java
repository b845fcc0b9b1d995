package notification;

import app.calmetia.state.PaymentStateMachine;

import domain.resource.UseCase;

import java.util.ArrayList;

import mk0.g_2;

public final class UpdateNotificationOptionsUseCase extends UseCase {

    /**
     * Compares by list contents in order; options must be non-null for equals and hashCode.
     */
    public static final class UpdateOptionsParams {
        public final ArrayList options;

        public UpdateOptionsParams(ArrayList options) {
            this.options = options;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateOptionsParams)) {
                return false;
            }
            return this.options.equals(((UpdateOptionsParams) obj).options);
        }

        @Override
        public final int hashCode() {
            return this.options.hashCode();
        }

        @Override
        public final String toString() {
            return "Parameters(updateNotificationOptions=" + this.options + ")";
        }
    }

    public final NotificationRepository repository;
    public final PaymentStateMachine userIdProvider;

    public UpdateNotificationOptionsUseCase(NotificationRepository repository, PaymentStateMachine userIdProvider) {
        super(qk0.b_2.c);

        this.repository = repository;
        this.userIdProvider = userIdProvider;
    }

    @Override
    public final g_2 execute(Object parameters) {
        // Any parameter type other than UpdateOptionsParams throws ClassCastException.
        UpdateOptionsParams params = (UpdateOptionsParams) parameters;
        // The user id is read again on each execution and is never cached.
        String userId = userIdProvider.getUserId();

        ArrayList options = params.options;
        return repository.updateOptions(userId, options);
    }
}
