package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

import java.util.HashMap;
import java.util.Map;

public enum Preset {
  /**
   * Preset to use with secure MSO file.
   */
  MSC_PRESET_AUTHENT(65539),
  /**
   * Preset to use for B600 device
   */
  MSC_PRESET_B600(65543),
  /**
   * Preset to use for barcode acquisition.
   */
  MSC_PRESET_CODE(65537),
  /**
   * Preset to use for specific acquisition.
   * Must be used with MSC_SUBPRESET_ACCURACY, MSC_SUBPRESET_DEFAULT or MSC_SUBPRESET_SPEED as subPreset.
   * Optionally, plugin overlay can be defined.
   */
  MSC_PRESET_CUSTOM(65542),
  MSC_PRESET_ENROLL(65541),
  MSC_PRESET_TRACK(65538);

  private Preset(int value) {
    this.mscValue = value;
  }

  public int getMscValue() {
    return this.mscValue;
  }

  /**
   * getEnum(65537) returns "MSC_PRESET_CODE". A value with no constant returns null.
   */
  public static String getEnum(int record) {
    return int2enum.get(record);
  }

  public final int mscValue;
  public static final Map<Integer, String> int2enum = new HashMap<>();

  static {
    // Declaration order does not follow mscValue. Every key must stay distinct, or a later
    // constant's name replaces an earlier one.
    for (Preset v : Preset.values()) {
      int2enum.put(v.getMscValue(), v.toString());
    }
  }

}
