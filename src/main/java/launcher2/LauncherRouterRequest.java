/*
 * Immutable snapshot of every input the launcher routing step consults: an update flag, a login
 * flag, optional partner data, an optional deep link and the activity-result launcher.
 * LauncherViewModel.navigate builds one on each call, logs it, and passes it to
 * NavigateToActivityIntent in the deep-link case. Equality and hashing cover all five fields.
 */
package launcher2;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

import app.payment6.PartnerIntegrationData;

public final class LauncherRouterRequest {
   /**
    * Filled from the session's isFinished(). When it is true, routing goes to the kill-switch
    * screen ahead of every other case.
    */
   public final boolean forceUpdate;
   /**
    * Filled from the session's isPending(); it gates the wallet, deep-link and login branches.
    */
   public final boolean isLoggedIn;
   public final PartnerIntegrationData partnerIntegrationData;
   public final DeepLink deepLink;
   public final ActivityResultLauncher<Intent> activityLauncher;

   public LauncherRouterRequest(boolean forceUpdate, boolean isLoggedIn, PartnerIntegrationData partnerIntegrationData, DeepLink deepLink, ActivityResultLauncher<Intent> activityLauncher) {
      this.forceUpdate = forceUpdate;
      this.isLoggedIn = isLoggedIn;
      this.partnerIntegrationData = partnerIntegrationData;
      this.deepLink = deepLink;
      this.activityLauncher = activityLauncher;
   }

   @Override
   public String toString() {
      return "LauncherRouterRequest(forceUpdate=" + this.forceUpdate + ", isLoggedIn=" + this.isLoggedIn + ", partnerIntegrationData=" + this.partnerIntegrationData + ", deepLink=" + this.deepLink + ", activityLauncher=" + this.activityLauncher + ")";
   }

   @Override
   public int hashCode() {
      // Example: both flags true and all three references null. (1231*31+1231)*31 = 1221152, then
      // *31 gives 37855712, then *31 gives 1173527072. Each null reference adds 0.
      int result = (Boolean.hashCode(this.forceUpdate) * 31 + Boolean.hashCode(this.isLoggedIn)) * 31;
      result = (result + (this.partnerIntegrationData == null ? 0 : this.partnerIntegrationData.hashCode())) * 31;
      result = (result + (this.deepLink == null ? 0 : this.deepLink.hashCode())) * 31;
      return result + (this.activityLauncher == null ? 0 : this.activityLauncher.hashCode());
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof LauncherRouterRequest)) {
         return false;
      } else {
         LauncherRouterRequest other = (LauncherRouterRequest) o;
         // Fields are compared in declaration order and the first mismatch returns false. areEqual
         // treats two nulls as equal.
         if (this.forceUpdate != other.forceUpdate) {
            return false;
         } else if (this.isLoggedIn != other.isLoggedIn) {
            return false;
         } else if (!Intrinsics.areEqual(this.partnerIntegrationData, other.partnerIntegrationData)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deepLink, other.deepLink)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.activityLauncher, other.activityLauncher);
         }
      }
   }
}
