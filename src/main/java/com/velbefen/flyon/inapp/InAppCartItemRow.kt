/*
 * Pairs one cart item with the rounded background picked for its position in the list.
 */
package com.velbefen.flyon.inapp

import ch.norberen.data.pojo.PojoInAppCartItem

data class InAppCartItemRow(val item: PojoInAppCartItem, val backgroundRoundedStyle: BackgroundCellWhiteRoundedStyle)
