/*
 * Pairs each overlay constant with a fixed integer code and gives a reverse lookup from that code,
 * passed as a decimal string, to the constant's name.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

import java.util.HashMap;
import java.util.Map;

public enum MscOverlay {
  MSC_OVERLAY_EYES(198147),
  MSC_OVERLAY_FACE(198148),
  MSC_OVERLAY_FP(198151),
  MSC_OVERLAY_MRZ(198149),
  MSC_OVERLAY_DOC(198150);

  private MscOverlay(int mscValue) {
    this.mscValue = mscValue;
  }

  public int getMscValue() {
    return this.mscValue;
  }

  /**
   * For example, "198148" gives "MSC_OVERLAY_FACE". A non-numeric string or an unmapped number
   * gives null.
   */
  public static String getEnum(String record) {
    try {
      return int2enum.get(Integer.valueOf(record));
    } catch (NumberFormatException e) {
      return null;
    }
  }

  public final int mscValue;
  public static final Map<Integer, String> int2enum = new HashMap<>();

  static {
    for (MscOverlay v : MscOverlay.values())
      int2enum.put(v.getMscValue(), v.toString());
  }
}
