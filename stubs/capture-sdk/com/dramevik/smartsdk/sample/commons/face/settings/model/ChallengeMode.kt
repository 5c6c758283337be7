// Stand-in for the capture SDK sample's face challenge modes.
package com.dramevik.smartsdk.sample.commons.face.settings.model

enum class ChallengeMode { PASSIVE }
