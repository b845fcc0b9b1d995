package app.update;

/**
 * Source of app update events.
 */
public interface UpdateEnvironment {

    boolean isEnabled();

    /**
     * Supplies the channel that AppUpdateUseCase.createFlow reads.
     */
    mk0.b_2 getChannel();
}
