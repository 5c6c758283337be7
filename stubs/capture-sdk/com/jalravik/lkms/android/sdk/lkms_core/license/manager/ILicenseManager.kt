// Stand-in for the licence client's manager type.
package com.jalravik.lkms.android.sdk.lkms_core.license.manager

interface ILicenseManager
