package com.jalravik.mph_bio_sdk.android.sdk.msc.data

/**
 * An enum class containing either hints for user interaction or information essential to provide a proper face capture.
 */
enum class BioCaptureInfo(val mscValue : Int) {
    /**
     * mscValue does not follow declaration order (TURN_UP is 18 but sits before TURN_RIGHT), so
     * look up by mscValue, never by ordinal.
     */
    INFO_UNDEFINED (0), // It is not returned by the BioCaptureFeedbackListener anymore. It will be removed 4.28.0 version

    FACE_INFO_GET_OUT_FIELD (1),

    FACE_INFO_COME_BACK_FIELD (2),

    /**
     * User is allowed to turn their head to the left
     */
    FACE_INFO_TURN_LEFT (3),

    /**
     * User is allowed to turn their head up
     */
    FACE_INFO_TURN_UP (18),

    /**
     * User is allowed to turn their head to the right
     */
    FACE_INFO_TURN_RIGHT (4),

    /**
     * User's face is turned to the left in the center of the capture
     */
    FACE_INFO_CENTER_TURN_LEFT (5),

    /**
     * User's face is turned to the right in the center of the capture
     */
    FACE_INFO_CENTER_TURN_RIGHT (6),

    /**
     * Rotate down. Eye to eye or Sideface
     */
    FACE_INFO_CENTER_ROTATE_DOWN (7),

    /**
     * Rotate up. Eye to eye or Sideface
     */
    FACE_INFO_CENTER_ROTATE_UP (8),

    /**
     * Rotate or Tilt left. Eye to eye or Sideface
     */
    FACE_INFO_CENTER_TILT_LEFT (9),

    /**
     * Rotate or Tilt right. Eye to eye or Sideface
     */
    FACE_INFO_CENTER_TILT_RIGHT (10),

    /**
     * User's face is too far
     */
    FACE_INFO_CENTER_MOVE_FORWARDS (11),

    /**
     * User's face is too close
     */
    FACE_INFO_CENTER_MOVE_BACKWARDS (12),

    FACE_INFO_CENTER_LOOK_FRONT_OF_CAMERA (13),

    FACE_INFO_CENTER_LOOK_CAMERA_WITH_LESS_MOVEMENT (14),

    FACE_INFO_TURN_LEFTRIGHT (15),

    FACE_INFO_TURN_DOWN (16),

    FACE_INFO_TOO_FAST (17),

    /**
     * User's face is inside the main zone
     */
    FACE_CENTER_GOOD (19),

    FACE_INFO_DONT_MOVE (20),

    /**
     * Not entered in mode 3D. go back to 2D
     */
    FACE_INFO_CHALLANGE_2D (21),

    /**
     * The user should move to a darker area
     */
    FACE_INFO_MOVE_DARKER_AREA (22),

    /**
     * The user should move to a brighter area
     */
    FACE_INFO_MOVE_BRIGHTER_AREA (23),

    /**
     * The user may need to stand still
     */
    FACE_INFO_STAND_STILL (24),

    /**
     * User user should open their eyes, i.e. the SDK detected that the user closed their eyes
     */
    FACE_INFO_OPEN_EYES (25),

    FACE_INFO_NOT_MOVING (99998),

    /**
     * The movement of the device was detected in capture mode
     */
    DEVICE_MOVEMENT_ROTATION (99999),

    DEVICE_MOVEMENT_ENDED (100000),
    ;
    companion object {
        const val DEPRECATED_MESSAGE = "It is not returned by the BioCaptureFeedbackListener anymore. It will be removed 4.28.0 version"
        val deprecatedFeedbacks : List<BioCaptureInfo> = listOf(
                INFO_UNDEFINED,
                FACE_INFO_GET_OUT_FIELD,
                FACE_INFO_TURN_UP,
                FACE_INFO_TURN_RIGHT,
                FACE_INFO_CENTER_LOOK_FRONT_OF_CAMERA,
                FACE_INFO_CENTER_LOOK_CAMERA_WITH_LESS_MOVEMENT,
                FACE_INFO_TURN_LEFTRIGHT,
                FACE_INFO_TURN_DOWN,
                FACE_INFO_MOVE_DARKER_AREA,
                FACE_INFO_MOVE_BRIGHTER_AREA,
                FACE_INFO_OPEN_EYES,
        )
        /**
         * Maps mscValue to the constant's name, leaving out deprecated feedbacks: 3 gives
         * "FACE_INFO_TURN_LEFT", but 18 (FACE_INFO_TURN_UP) gives null.
         */
        private val int2enum = mutableMapOf<Int, String>()
        @JvmStatic
        fun getEnum(i: Int) = findEnumName(i)
        @JvmStatic
        fun findEnumName(i: Int): String? {
            // Returns the name rather than the constant, and null for unknown or deprecated
            // values.
            return int2enum[i]
        }
        /**
         * This block must stay after deprecatedFeedbacks and int2enum, because companion members
         * initialize in source order and an earlier block would read them before they are set.
         */
        init {
            // deprecated feedbacks are not mapped
            values().forEach {
                if (!deprecatedFeedbacks.contains(it)) {
                    // If two constants share an mscValue, the later one in declaration order
                    // overwrites the earlier.
                    int2enum[it.mscValue] = it.name
                }
            }
        }
    }
}
