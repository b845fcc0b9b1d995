/*
 * Completion callback for a token deletion task that only logs, at debug level, whether the task
 * succeeded, without looking at any failure.
 */
package messaging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class DeleteTokenListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
        Timber.d("deleteToken() - " + task.isSuccessful());
    }
}
