/*
 * Pairs an address with its selection state for the address list.
 */
package com.velbefen.flyon.profile.address

import ch.norberen.data.pojo.PojoUserInfoAddress

data class AddressAdapterData(
  val infoAddress: PojoUserInfoAddress,
  var isSelected: Boolean = false
)
