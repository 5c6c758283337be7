/*
 * Declares an enum of two constants, Positive and Negative, carrying no data.
 */
package com.velbefen.flyon.timeline.rating

enum class RatingInputType { Positive, Negative }
