package com.dramevik.plugin.doc;

import com.dramevik.plugin.core.features.configuration.document.DocumentCaptureMode;
import com.dramevik.plugin.core.features.configuration.document.DocumentCaptureModeConfiguration;

/**
 * Document capture modes offered by this plugin. The mapping is not one-to-one:
 * CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID and CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_ID return the
 * same DocumentCaptureMode, so a mode cannot be traced back to a single constant.
 */
public enum DocumentCaptureModes implements DocumentCaptureModeConfiguration {

  /**
   * MRZ reading.
   */
  READ_MRZ(DocumentCaptureMode.READ_MRZ),
  /**
   * MRZ + Image extraction
   */
  READ_MRZ_DOCUMENT_IMAGE_STILL_MEDIUM(DocumentCaptureMode.READ_MRZ_DOCUMENT_IMAGE_STILL_MEDIUM),
  /**
   * MRZ + Image extraction video
   */
  READ_MRZ_DOCUMENT_IMAGE_MEDIUM(DocumentCaptureMode.READ_MRZ_DOCUMENT_IMAGE_MEDIUM),
  /**
   * Low quality document image acquisition.
   */
  CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID(DocumentCaptureMode.CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_ID),
  /**
   * Low quality document image acquisition.
   */
  CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID1(DocumentCaptureMode.CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID1),
  /**
   * Document image acquisition for A4 documents.
   */
  CAPTURE_DOCUMENT_IMAGE_VERY_LOW_A4(DocumentCaptureMode.CAPTURE_DOCUMENT_IMAGE_VERY_LOW_A4),
  /**
   * Low quality MRZ and document image acquisition for ID1 documents.
   */
  CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_ID(DocumentCaptureMode.CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_ID),
  /**
   * Low quality MRZ and document image acquisition for A4 documents.
   */
  CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_A4(DocumentCaptureMode.CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_A4);

  private final DocumentCaptureMode mode;

  // region Constructors

  /**
   * Default constructor.
   *
   * @param mode Document capture mode.
   */
  DocumentCaptureModes(final DocumentCaptureMode mode) {
    this.mode = mode;
  }

  // endregion

  // region Interface implementation

  @Override
  public DocumentCaptureMode provideCaptureMode() {
    // The mode is fixed at construction, so every call on a constant returns the same value.
    return this.mode;
  }

  // endregion
}
