/*
 * Build and device details are exposed through the ConfigValues interface. Build numbers are
 * constants, and device name and SDK level are read from android.os.Build when the class is
 * initialised. Each getter returns one fixed field, so values never change for the life of the
 * process.
 */
package app.mainscreen;

import android.os.Build;

import androidx.datastore.preferences.protobuf.v0_2;

import domain.resource.ConfigValues;

import util.Strings;

import version.VersionFormatter;

/**
 * Build and device information.
 *
 * <p>Device and SDK info are captured at class-initialisation time.
 */
public final class BuildInfo implements ConfigValues {

  public static final BuildInfo INSTANCE = new BuildInfo();

  // region baked-in build-time values

  public static final String versionName = "5.6.0";
  public static final int versionCode = 698;
  /**
   * The version string and build number here are literals separate from versionName and
   * versionCode, so a release must change them too.
   */
  public static final String userAgent = v0_2.b("android ", VersionFormatter.format("5.6.0"), "(698)");
      
  /**
   * Built from manufacturer and model, separated by a space.
   */
  public static final String deviceName = Strings.concat(Build.MANUFACTURER, " ", Build.MODEL);
  /**
   * Holds the numeric API level as a string, for example "34".
   */
  public static final String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
  // endregion

  // region ConfigValues

  @Override
  public final String getLabel() {

    return userAgent;
  }

  @Override
  public final String getDescription() {

    return deviceName;
  }

  @Override
  public final String getKey() {

    return sdkVersion;
  }

  @Override
  public final String getValue() {

    return versionName;
  }

  @Override
  public final int getPriority() {

    return versionCode;
  }
  // endregion
}
