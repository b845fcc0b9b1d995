/*
 * Decides whether an update should be required, storing the given details on the use case first.
 * It requires one when the installed value from versionInfo is below the available code, the
 * staleness is null or at least 7 days, and the settings do not show the same code (getSize)
 * together with a getTag date less than 14 days old.
 */
package app.update;

import app.calmetia.state.PaymentStateMachine;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateRequiredChecker implements Function1 {

    public final AppUpdateUseCase useCase;

    public UpdateRequiredChecker(AppUpdateUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object invoke(Object p0) {
        AppUpdateDetails updateDetails = (AppUpdateDetails) p0;
        Intrinsics.checkNotNullParameter(updateDetails, "updateDetails");
        AppUpdateUseCase useCase = this.useCase;
        useCase.updateDetails = updateDetails;
        PaymentStateMachine settings = useCase.settings;
        int currentVersion = useCase.versionInfo.getPriority();
        int availableVersionCode = updateDetails.availableVersionCode;
        boolean updateExpected = currentVersion < availableVersionCode;
        // Example: installed 41 and available 42 with staleness 3 gives false; with staleness null
        // or 7 it gives true.
        boolean shouldRequireUpdate = updateExpected && ((updateDetails.clientVersionStalenessDays == null) || updateDetails.clientVersionStalenessDays >= 7);

        String updateTime;
        boolean updateRecentlyRequired = settings.getSize() == availableVersionCode &&
                (updateTime = settings.getTag()) != null &&
                ChronoUnit.DAYS.between(LocalDate.parse(updateTime, DateTimeFormatter.ISO_LOCAL_DATE), LocalDate.now()) < 14L;
        return shouldRequireUpdate && (!updateRecentlyRequired);
    }
}
