// Stand-in for TedPermission 1.x (com.gun0912.tedpermission): invisible activity that asks the system, shows the denied message with a settings button if one was set, then reports.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

public class TedPermissionActivity extends Activity {

    static final String EXTRA_PERMISSIONS = "permissions";
    static TedPermission pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        TedPermission request = pending;
        pending = null;
        if (request == null) {
            finish();
            return;
        }
        ArrayList<String> denied = request.denied();
        if (denied.isEmpty() || request.deniedMessage == 0) {
            finish();
            request.report(denied);
            return;
        }
        // Reports as soon as the dialog closes, even through the settings button, where
        // TedPermission reports only after the user comes back from settings and checks again.
        new AlertDialog.Builder(this)
                .setMessage(request.deniedMessage)
                .setNegativeButton(request.deniedCloseButtonText, null)
                .setPositiveButton(request.gotoSettingButtonText, (dialog, which) -> startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null))))
                .setOnDismissListener(dialog -> {
                    finish();
                    request.report(denied);
                })
                .show();
    }
}
