// Stand-in for the capture SDK's ESF check status.
package com.dramevik.plugin.core.features.document.esf

enum class ESFStatus { VALID, INVALID }
