/*
 * Source of update events for AppUpdateUseCase, plus an enabled flag.
 */
package app.update;

public interface UpdateEnvironment {

    boolean isEnabled();

    kotlinx.coroutines.flow.Flow getChannel();
}
