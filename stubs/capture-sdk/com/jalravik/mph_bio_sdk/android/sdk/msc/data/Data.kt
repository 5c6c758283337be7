// Stand-in for the capture SDK's capture settings and biometric kinds.
package com.jalravik.mph_bio_sdk.android.sdk.msc.data

enum class Camera { FRONT, REAR }
enum class Torch { ON, OFF }
enum class Overlay { ON, OFF }
enum class CaptureError { UNKNOWN }
enum class BiometricLocation { FACE_FRONTAL }
enum class BiometricModality { FACE }

interface ICaptureOptions
