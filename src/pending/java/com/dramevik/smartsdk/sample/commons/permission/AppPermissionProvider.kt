/*
 * Answers and triggers runtime permission checks through injected callbacks. When
 * versionInfoProvider does not report above M, requestPermissions does nothing and
 * permissionsGranted returns true; otherwise every name in permissionInfo.PERMISSIONS_TO_REQUEST
 * must check as granted. The companion invoke wires both callbacks to a Fragment and its activity,
 * tagging requests with PERMISSION_REQUEST_CODE for the result handler.
 */
package com.dramevik.smartsdk.sample.commons.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment

class AppPermissionProvider(
    private val checkPermission: (String) -> Int,
    private val triggerPermissionRequest: () -> Unit,
    private val versionInfoProvider: VersionInfoProvider = StaticVersionInfo(),
    private val permissionInfo: PermissionInfo
) : PermissionProvider {

    override fun requestPermissions() {
        if (versionInfoProvider.isAboveMVersion()) {
            triggerPermissionRequest()
        }
    }

    override fun permissionsGranted(): Boolean =
        if (versionInfoProvider.isAboveMVersion()) {
            // An empty PERMISSIONS_TO_REQUEST yields true, since all holds when there is nothing
            // to check.
            permissionInfo.PERMISSIONS_TO_REQUEST.all { checkPermission(it) == PackageManager.PERMISSION_GRANTED }
        } else {
            true
        }

    companion object {
        const val PERMISSION_REQUEST_CODE = 11

        operator fun invoke(f: Fragment, permissionInfo: PermissionInfo) =
            AppPermissionProvider(
                checkPermission = { (f.activity as Activity).checkSelfPermission(it) },
                triggerPermissionRequest = {
                    f.requestPermissions(permissionInfo.PERMISSIONS_TO_REQUEST, PERMISSION_REQUEST_CODE)
                },
                permissionInfo = permissionInfo
            )
    }
}
