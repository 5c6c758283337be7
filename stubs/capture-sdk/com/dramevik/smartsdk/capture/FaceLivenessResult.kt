// Stand-in for the capture SDK's liveness verdict.
package com.dramevik.smartsdk.capture

enum class FaceLivenessResult { LIVE, FAKE, NO_DECISION }
