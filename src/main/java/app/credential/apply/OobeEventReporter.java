/*
 * Names this operation type "crypto" through its getName override.
 */
package app.credential.apply;

import android.content.Context;

import app.credential.event.ReportEvent;
import app.credential.ha.BaseReporter;
import app.credential.ha.ReportPolicy;
import app.credential.reporter.EventReporter;
import app.log.LogUtil;

import com.huawei.wisesecurity.ucs.credential.outer.HACapability;

public final class OobeEventReporter extends BaseReporter implements HACapability {
    /**
     * Shared by all instances and set on the first onEvent call.
     */
    public static EventReporter reporter;

    /**
     * Reports the event, creating the shared reporter on first use.
     *
     * @param context context
     * @param cpDid not used here
     * @param ucsEvent event to report
     */
    @Override
    public final void onEvent(Context context, String cpDid, ReportEvent ucsEvent) {
        // Locking on the class object means concurrent calls can neither create two reporters nor
        // report while the settings are changing.
        synchronized (OobeEventReporter.class) {
            if (reporter == null) {
                // Built from the first caller's context. Later contexts are used only as arguments
                // to report.
                reporter =
                        new EventReporter(context, reportParams, new ReportCallback());
            }
            if (reporter != null) {
                if (ReportPolicy.REPORT_ALWAYS == reportPolicy) {
                    LogUtil.info("BaseReporter", "set OobeCheckOff.");
                    // The flag stays off for all later reports, because the reporter is shared.
                    reporter.settings.oobeCheck = false;
                }
                reporter.report(context, ucsEvent);
            }
        }
    }
}
