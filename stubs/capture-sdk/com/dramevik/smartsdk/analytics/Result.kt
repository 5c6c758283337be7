// Stand-in for the capture SDK's analytics result.
package com.dramevik.smartsdk.analytics

enum class Result { SUCCESS, FAILURE }
