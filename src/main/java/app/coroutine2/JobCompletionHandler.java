/*
 * Completion callback that settles a completer from a job's outcome: a CancellationException cause
 * leads to c(), any other non-null cause leads to d(cause), and a null cause leads to b() with the
 * job's unboxed final state. The null-cause path reads the job's state itself, so the handler must
 * run only after the job has finished.
 */
package app.coroutine2;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.JobSupportKt;

public final class JobCompletionHandler extends Lambda implements Function1 {

    public final c5.b_2.a_2<Object> completer;

    public final jk0.j0_2 job;

    public JobCompletionHandler(c5.b_2.a_2<Object> completer, jk0.j0_2 job) {
        super(1);
        this.completer = completer;
        this.job = job;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        c5.b_2.a_2<Object> completer = this.completer;
        if (th != null) {
            if (th instanceof CancellationException) {
                completer.c();
            } else {
                completer.d(th);
            }
        } else {
            jk0.j0_2 job = this.job;
            job.getClass();
            // A state that is still Incomplete means the handler ran too early, so it fails rather
            // than passing on an unfinished value.
            Object state = jk0.p1_2.a.get(job);
            if (state instanceof Incomplete) {
                throw new IllegalStateException("This job has not completed yet");
            }
            if (state instanceof CompletedExceptionally) {
                // Rethrows the stored cause as it is, checked or not, out of invoke.
                throw JobCompletionHandler.<RuntimeException>sneakyThrow(((CompletedExceptionally) state).cause);
            }
            completer.b(JobSupportKt.unboxState(state));
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
