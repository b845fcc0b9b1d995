/*
 * Use case built with the IO dispatcher whose flow wraps the environment's update-event flow in
 * AppUpdateAvailableFlow together with this instance. It holds the settings and version config
 * that UpdateRequiredChecker reads.
 */
package app.update;

import app.calmetia.state.PaymentStateMachine;

import domain.resource.ConfigValues;
import domain.resource.FlowUseCase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class AppUpdateUseCase extends FlowUseCase {
    public final UpdateEnvironment environment;

    public final PaymentStateMachine settings;

    public final ConfigValues versionInfo;

    /**
     * Mutable, and null until UpdateRequiredChecker stores the latest details here.
     */
    public AppUpdateDetails updateDetails;

    public AppUpdateUseCase(UpdateEnvironment environment, PaymentStateMachine settings, ConfigValues versionInfo) {
        super(Dispatchers.getIO());
        this.environment = environment;
        this.settings = settings;
        this.versionInfo = versionInfo;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        Unit unit = (Unit) obj;
        // Only a non-null Unit is accepted as the parameter.
        Intrinsics.checkNotNullParameter(unit, "parameters");
        kotlinx.coroutines.flow.Flow appUpdateEvents = this.environment.getChannel();
        return new AppUpdateAvailableFlow(appUpdateEvents, this);
    }
}
