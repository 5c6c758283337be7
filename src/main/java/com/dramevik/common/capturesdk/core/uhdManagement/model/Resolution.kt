/*
 * Describes a size as width by height, with FHD and UHD presets that come in landscape or portrait
 * form. The portrait form is made by swapping the two sides.
 */
package com.dramevik.common.capturesdk.core.uhdManagement.model

data class Resolution(val width: Int, val height: Int) {

    fun toPortrait(): Resolution {
        return this.copy(width = this.height, height = this.width)
    }

    /**
     * Accepts both orientations: 3840x2160 and 2160x3840 pass, but 1920x1080 does not.
     */
    fun isUhd(): Boolean {
        return this == uhd(true) || this == uhd(false)
    }

    companion object {
        private val FHD_LANDSCAPE = Resolution(1920, 1080)
        private val UHD_LANDSCAPE = Resolution(3840, 2160)
        /**
         * The 0x0 value that DeviceSpecification uses as its default resolution.
         */
        val UNKNOWN = Resolution(0, 0)

        fun fhd(isLandscape: Boolean): Resolution {
            return if (isLandscape) {
                FHD_LANDSCAPE
            } else {
                FHD_LANDSCAPE.toPortrait()
            }
        }

        fun uhd(isLandscape: Boolean): Resolution {
            return if (isLandscape) {
                UHD_LANDSCAPE
            } else {
                UHD_LANDSCAPE.toPortrait()
            }
        }
    }
}
