// Stand-in for the capture SDK's MRZ value types.
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper

enum class MorphoMrzDocumentCode { PASSPORT, ID_CARD, OTHER }
enum class MorphoMrzDocumentFormat { FRENCH_ID, MRTD_TD1, MRTD_TD2, PASSPORT, OTHER }
enum class MorphoMrzSex { MALE, FEMALE, UNSPECIFIED }
