/*
 * Wraps raw pixel bytes and overrides equals and hashCode so the array is compared by content,
 * since a data class would otherwise compare arrays by identity.
 */
package com.dramevik.common.capturesdk.core.uhdManagement.model

data class Pixel(val data: ByteArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Pixel

        if (!data.contentEquals(other.data)) return false

        return true
    }

    /**
     * Matches equals, so Pixels with equal bytes hash alike in sets and maps.
     */
    override fun hashCode(): Int {
        return data.contentHashCode()
    }
}
