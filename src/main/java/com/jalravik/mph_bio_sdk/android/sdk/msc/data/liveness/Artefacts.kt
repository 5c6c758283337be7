package com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness

/**
 * An enum class used to switch artefact detection on or off
 */
enum class Artefacts() {
     /**
      * When Artefacts are set to ON, all artifacts will be detected with precision.
      */
     ON,
     /**
      * When Artefacts are set to OFF, no artifact (e.g. eglasses, masks) are detected.
      */
     OFF,
}
