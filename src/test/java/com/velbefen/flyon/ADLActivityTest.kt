package com.velbefen.flyon

/**
 * Has no body, so it contributes no test cases.
 */
class ADLActivityTest
