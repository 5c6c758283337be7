// Stand-in for the capture SDK's liveness settings.
package com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness

enum class FaceLiveness { PASSIVE }
enum class FaceLivenessSecurityLevel { LOW, MEDIUM, HIGH }
