// Stand-in for the capture SDK's UHD-to-FHD reasons.
package com.dramevik.common.capturesdk.core.uhdManagement.analitics

enum class MigrationToFhdReason { INSUFFICIENT_HARDWARE, RESOLUTION_NOT_SUPPORTED, FRAME_VERIFICATION_FAILURE }
