/*
 * Holds one saved card parsed from JSON, with Gson mapping the snake_case keys to these
 * properties; Serializable so it can be passed along.
 */
package com.velbefen.flyon.inapp.savedCard

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SavedCard(
    @SerializedName("card_id") val cardId: Int,
    val name: String,
    val type: String,
    @SerializedName("exp_month") val expMonth: String,
    @SerializedName("exp_year") val expYear: String,
    val owner: String,
    @SerializedName("number_encrypted") val numberEncrypted: String,
    val token: String,
    val status: Int,
) : Serializable
