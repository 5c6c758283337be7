// Stand-in for the licence client's exceptions.
package com.jalravik.lkms.android.sdk.lkms_core.exceptions

open class LkmsException(message: String) : Exception(message)
class LkmsInvalidLicenseException(message: String) : LkmsException(message)
class LkmsNoLicenseAvailableException(message: String) : LkmsException(message)
class LkmsUnsatisfiedLinkException(message: String) : LkmsException(message)
