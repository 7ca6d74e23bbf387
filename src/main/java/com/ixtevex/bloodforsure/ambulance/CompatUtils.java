/*
 * Static helpers for version-dependent HTML parsing and runtime permission requests. fromHtml
 * picks the Html.fromHtml overload that the running Android version supports. The two
 * requestMissingPermissions variants check each permission, ask in a single request only for those
 * not granted, and report whether all were already granted.
 */
package com.ixtevex.bloodforsure.ambulance;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

public class CompatUtils {

  @SuppressWarnings("deprecation")
  public static Spanned fromHtml(final String text) {
    // From Android N the flagged overload is used with FROM_HTML_MODE_LEGACY; older versions have
    // only the one-argument form, which is why the deprecation warning is suppressed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    } else {
      return Html.fromHtml(text);
    }
  }

  public static boolean requestMissingPermissions(String[] permissions,
      int requestCode,
      Activity activity) {
    boolean hasAllPermissions = true;
    List<String> missingPermissions = new ArrayList<>();
    for (String permission : permissions) {
      boolean isGranted =
          ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
      if (!isGranted) {
        missingPermissions.add(permission);
        hasAllPermissions = false;
      }
    }
    // The return value reflects the state before asking; the user's answer arrives later through
    // the activity's onRequestPermissionsResult with requestCode. An empty array requests nothing
    // and returns true.
    if (!missingPermissions.isEmpty()) {
      ActivityCompat.requestPermissions(activity, missingPermissions.toArray(
          new String[missingPermissions.size()]), requestCode);
    }
    return hasAllPermissions;
  }

  public static boolean requestMissingPermissions(String[] permissions,
      int requestCode,
      Context context,
      Fragment fragment) {
    boolean hasAllPermissions = true;
    List<String> missingPermissions = new ArrayList<>();
    for (String permission : permissions) {
      boolean isGranted =
          ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
      if (!isGranted) {
        missingPermissions.add(permission);
        hasAllPermissions = false;
      }
    }
    if (!missingPermissions.isEmpty()) {
      // The check uses the context, but the request goes through the fragment, so the result is
      // delivered to the fragment's onRequestPermissionsResult.
      fragment.requestPermissions(missingPermissions.toArray(
          new String[missingPermissions.size()]), requestCode);
    }
    return hasAllPermissions;
  }
}
