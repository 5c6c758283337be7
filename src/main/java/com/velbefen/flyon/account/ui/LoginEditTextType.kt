/*
 * Maps the two login input kinds to integer codes and back; fromValue inverts value.
 */
package com.velbefen.flyon.account.ui

enum class LoginEditTextType(val `value`: Int) {
    EMAIL(0),
    PASSWORD(1);

    companion object {
        public fun fromValue(`value`: Int): LoginEditTextType {
            val __result: LoginEditTextType?
            when(value) {
                0 ->  {
                    __result = EMAIL
                }
                1 ->  {
                    __result = PASSWORD
                }
                else -> {
                    // Any other code, for example 2 or -1, throws instead of returning null.
                    throw IllegalArgumentException("Unknown value $value")
                }
            }
            return __result!!
        }
    }
}
