/*
 * Exposes a fixed set of barcode-related document capture modes through
 * DocumentCaptureModeConfiguration. Each constant wraps one DocumentCaptureMode given at
 * construction and returns it unchanged from provideCaptureMode.
 */
package com.dramevik.plugin.barcode;

import com.dramevik.plugin.core.features.configuration.document.DocumentCaptureMode;
import com.dramevik.plugin.core.features.configuration.document.DocumentCaptureModeConfiguration;

public enum BarcodeCaptureModes implements DocumentCaptureModeConfiguration {

  QR_CODE(DocumentCaptureMode.QR_CODE),
  QR_CODE_PDF_417(DocumentCaptureMode.QR_CODE_PDF_417),
  QR_CODE_PDF_417_STILL(DocumentCaptureMode.QR_CODE_PDF_417_STILL),
  CAPTURE_DOCUMENT_IMAGE_BARCODE_VERY_LOW_ID1(DocumentCaptureMode.CAPTURE_DOCUMENT_IMAGE_BARCODE_VERY_LOW_ID1);

  /**
   * Set once per constant by the constructor and never reassigned, so provideCaptureMode always
   * returns the same mode for a given constant.
   */
  private final DocumentCaptureMode mode;

  // region Constructors

  /**
   * Default constructor.
   *
   * @param mode Document capture mode.
   */
  BarcodeCaptureModes(final DocumentCaptureMode mode) {
    this.mode = mode;
  }

  // endregion

  // region Interface implementation

  @Override
  public DocumentCaptureMode provideCaptureMode() {
    return this.mode;
  }

  // endregion
}
