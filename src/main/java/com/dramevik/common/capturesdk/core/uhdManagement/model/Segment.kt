/*
 * Groups a list of Pixel values with a start index and an end index.
 */
package com.dramevik.common.capturesdk.core.uhdManagement.model

data class Segment(val startIndex: Int, val endIndex: Int, val pixels: List<Pixel>)
