// Stand-in for the licence client's licence type.
package com.jalravik.lkms.android.sdk.lkms_core.license

interface ILkmsLicense
