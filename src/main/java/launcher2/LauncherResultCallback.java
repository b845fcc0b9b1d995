/*
 * Handles the result of an activity started from the launcher fragment, and either restarts
 * routing or closes the hosting activity.
 */
package launcher2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import fi.velriria.mobile.launcher.launcher.LauncherFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LauncherResultCallback implements ActivityResultCallback<ActivityResult> {
   public final LauncherFragment fragment;

   public LauncherResultCallback(LauncherFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(ActivityResult result) {
      // A null result fails here, with an exception that names the parameter.
      Intrinsics.checkNotNullParameter(result, "result");
      // Result code 555 re-runs navigation; any other result closes the activity.
      if (result.getResultCode() == 555) {
         this.fragment.provideViewModel().navigate();
      } else {
         // requireActivity throws if the fragment is no longer attached to an activity.
         this.fragment.requireActivity().finish();
      }

   }
}
