// Stand-in for the capture SDK's video recording exception.
package com.dramevik.common.capturesdk.core.video

class VideoRecordingAlreadyStartedException : RuntimeException("Video recording already started")
