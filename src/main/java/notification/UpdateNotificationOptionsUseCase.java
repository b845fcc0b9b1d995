/*
 * Sends a list of option changes for the current user to the notification repository, and passes
 * the IO dispatcher to its FlowUseCase base. The parameters wrap the list, and createFlow looks up
 * the user id and returns the repository's update flow unchanged.
 */
package notification;

import app.calmetia.state.PaymentStateMachine;

import domain.resource.FlowUseCase;
import domain.resource.Resource;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class UpdateNotificationOptionsUseCase extends FlowUseCase<UpdateNotificationOptionsUseCase.UpdateOptionsParams, Resource<Unit>> {

    public static final class UpdateOptionsParams {
        public final ArrayList<UpdateNotificationOption> options;

        public UpdateOptionsParams(ArrayList<UpdateNotificationOption> options) {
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
            // Equality and hashing delegate to the list, so two parameter objects are equal only
            // when their lists hold equal options in the same order; options must be non-null.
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
        super(kotlinx.coroutines.Dispatchers.getIO());

        this.repository = repository;
        this.userIdProvider = userIdProvider;
    }

    @Override
    public final Flow<Resource<Unit>> createFlow(UpdateOptionsParams parameters) {
        UpdateOptionsParams params = parameters;
        // The user id is read each time a flow is created, not once at construction, so it
        // reflects the provider's state at that call.
        String userId = userIdProvider.getUserId();

        ArrayList<UpdateNotificationOption> options = params.options;
        return repository.updateOptions(userId, options);
    }
}
