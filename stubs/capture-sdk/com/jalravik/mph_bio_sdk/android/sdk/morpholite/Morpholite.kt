// Stand-in for the capture SDK's matcher types.
package com.jalravik.mph_bio_sdk.android.sdk.morpholite

interface IBiometricInfo
interface IBioMatcherHandler
interface IBioMatcherSettings
