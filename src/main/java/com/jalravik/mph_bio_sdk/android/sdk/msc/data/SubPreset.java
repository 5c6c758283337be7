package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Declaration order does not follow mscValue. MSC_SUBPRESET_ACCURACY (131074) comes after
 * MSC_SUBPRESET_SPEED (131077), and the passive liveness entries run HIGH 139787, MEDIUM 139786,
 * LOW 139785. Neither ordinal() nor compareTo() ranks by value.
 */
public enum SubPreset {

  /**
   * Defines the used algorithm to perform computer vision, being the fastest or the most accurate.
   * Select the subPreset for specific acquisition mode
   */
  MSC_SUBPRESET_DEFAULT(131073),
  MSC_SUBPRESET_CONNECTED(131076),
  MSC_SUBPRESET_SPEED(131077),
  /**
   * Preset.MSC_PRESET_CUSTOM requires one of three sub-presets: this one, MSC_SUBPRESET_DEFAULT or
   * MSC_SUBPRESET_SPEED.
   */
  MSC_SUBPRESET_ACCURACY(131074),

  /**
   * sub-preset to use for low quality image acquisition
   */
  MSC_SUBPRESET_VERYLOW_ID1(143368),
  /**
   * sub-preset to use for barcode image acquisition
   */
  MSC_SUBPRESET_BARCODE_ID1(143369),
  /**
   * sub-preset to use for PDF417 code detection
   */
  MSC_SUBPRESET_PDF417(135169),
  /**
   * sub-preset to use for PDF417 code detection
   */
  MSC_SUBPRESET_PDF417_STILL(135170),
  /**
   * Force local computing.
   */
  MSC_SUBPRESET_LOCAL(131075),
  /**
   * sub-preset to use for QRCODE code detection
   */
  MSC_SUBPRESET_QRCODE(135171),
  /**
   * sub-preset to use for adding licence into QRCode
   */
  MSC_SUBPRESET_QRCODE_LICENSE(135174),
  /**
   * sub-preset to use for low liveness check.
   */
  MSC_SUBPRESET_LIVENESS_LOW(139521),
  /**
   * sub-preset to use for medium liveness check.
   */
  MSC_SUBPRESET_LIVENESS_MEDIUM(139522),
  /**
   * sub-preset to use for high liveness check.
   */
  MSC_SUBPRESET_LIVENESS_HIGH(139523),
  /**
   * sub-preset related to MSC_PRESET_AUTHENT to use for single pass acquisition.
   */
  MSC_SUBPRESET_SINGLE_PASS(139265),

  /**
   * sub-preset to use for Still capture. Note: This sub-preset is not able to ensure very high
   * security: use video based mode for that.
   */
  MSC_SUBPRESET_STILL(131078),
  /**
   * sub-preset to use for still MRZ document.
   */
  MSC_SUBPRESET_MRZ_STILL_LOW(143633),
  /**
   * sub-preset to use for still MRZ document.
   */
  MSC_SUBPRESET_MRZ_STILL_MEDIUM(143634),
  /**
   * sub-preset to use for still MRZ document.
   */
  MSC_SUBPRESET_MRZ_STILL_HIGH(143635),

  /**
   * sub-preset to use for very low challenge response acquisition.
   */
  MSC_SUBPRESET_CHALLENGE_VERYLOW(139777),
  /**
   * sub-preset to use for low challenge response acquisition.
   */
  MSC_SUBPRESET_CHALLENGE_LOW(139778),
  /**
   * sub-preset to use for medium challenge response acquisition.
   */
  MSC_SUBPRESET_CHALLENGE_MEDIUM(139779),
  /**
   * sub-preset to use for high challenge response acquisition.
   */
  MSC_SUBPRESET_CHALLENGE_HIGH(139780),
  /**
   * sub-preset to use for very high challenge response acquisition.
   */
  MSC_SUBPRESET_CHALLENGE_VERYHIGH(139781),
  /**
   * sub-preset to use for low MRZ detection.
   */
  MSC_SUBPRESET_MRZ_LOW(143361),
  /**
   * sub-preset to use for medium MRZ detection.
   */
  MSC_SUBPRESET_MRZ_MEDIUM(143362),
  /**
   * sub-preset to use for high MRZ detection.
   */
  MSC_SUBPRESET_MRZ_HIGH(143363),
  /**
   * sub-preset to use for low quality image acquisition.
   */
  MSC_SUBPRESET_VERYLOW_ID(143364),
  /**
   * sub-preset to use for very low image acquisition.
   */
  MSC_SUBPRESET_VERYLOW_A4(143365),
  /**
   * sub-preset to use for medium MRZ detection.
   */
  MSC_SUBPRESET_MRZ_MEDIUM_VERYLOW_ID(143366),
  /**
   * sub-preset to use for medium MRZ detection.
   */
  MSC_SUBPRESET_MRZ_MEDIUM_VERYLOW_A4(143367),

  /**
   * sub-preset to use for low challenge response acquisition using QRCode.
   */
  MSC_SUBPRESET_CHALLENGE_CR2D_LOW(139782),
  /**
   * sub-preset to use for medium challenge response acquisition using QRCode.
   */
  MSC_SUBPRESET_CHALLENGE_CR2D_MEDIUM(139783),
  /**
   * sub-preset to use for high challenge response acquisition using QRCode.
   */
  MSC_SUBPRESET_CHALLENGE_CR2D_HIGH(139784),

  /**
   * sub-preset to use for very basic liveness detection on the device.
   */
  MSC_SUBPRESET_LOCAL_LIVENESS_VERYLOW(131088),
  /**
   * sub-preset to use for low liveness detection on the device.
   */
  MSC_SUBPRESET_LOCAL_LIVENESS_LOW(131089),
  /**
   * sub-preset to use for medium liveness detection on the device.
   */
  MSC_SUBPRESET_LOCAL_LIVENESS_MEDIUM(131090),

  /**
   * sub-preset to use for passive liveness detection.
   */
  MSC_SUBPRESET_PASSIVE_LIVENESS_HIGH(139787),
  /**
   * sub-preset to use for passive liveness detection.
   */

  MSC_SUBPRESET_PASSIVE_LIVENESS_MEDIUM(139786),
  /**sub-preset to use for passive liveness detection.
   */
  MSC_SUBPRESET_PASSIVE_LIVENESS_LOW(139785);

  private SubPreset(int value) {
    this.mscValue = value;
  }

  public int getMscValue() {
    return this.mscValue;
  }


  public static String getEnum(String record) {
    try {
      return string2enum.get(Integer.valueOf(record));
    } catch (NumberFormatException e) {
      return null;
    }
  }

  public final int mscValue;
  /**
   * The map is keyed by mscValue and holds the constant name, e.g. 135171 gives
   * "MSC_SUBPRESET_QRCODE".
   */
  public static final Map<Integer, String> string2enum = new HashMap<>();

  static {
    // The map is filled here, not in the constructor, because an enum constructor cannot reach a
    // static field of its own enum. Every mscValue is currently distinct. A repeated value would
    // make the later constant's name replace the earlier one.
    for (SubPreset v : SubPreset.values())
      string2enum.put(v.getMscValue(), v.toString());
  }

}
