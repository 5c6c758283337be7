/*
 * Mirrors each IrisTemplate.IrisQuality value with a same-named constant. At class load it builds
 * a reverse map from the library value to this enum's name, so getEnum turns a library quality
 * into a name string.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.iris;

import com.jalravik.rt.MorphoLite.IrisTemplate;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("serial")
public enum Quality {
  GLOBAL(IrisTemplate.IrisQuality.GLOBAL),
  FOCUS(IrisTemplate.IrisQuality.FOCUS),
  FAKELENS(IrisTemplate.IrisQuality.FAKELENS),
  ATROPINE(IrisTemplate.IrisQuality.ATROPINE),
  OCCLUSION(IrisTemplate.IrisQuality.OCCLUSION),
  PUPIL_CONTRAST(IrisTemplate.IrisQuality.PUPIL_CONTRAST),
  PUPIL_SHAPE(IrisTemplate.IrisQuality.PUPIL_SHAPE),
  SCLERA_CONTRAST(IrisTemplate.IrisQuality.SCLERA_CONTRAST),
  GAZE_ALIGNEMENT(IrisTemplate.IrisQuality.GAZE_ALIGNEMENT),
  DILATION(IrisTemplate.IrisQuality.DILATION),
  INTERLACE(IrisTemplate.IrisQuality.INTERLACE),
  GREYSCALE_LEVEL(IrisTemplate.IrisQuality.GREYSCALE_LEVEL),
  MARGIN(IrisTemplate.IrisQuality.MARGIN),
  HARDLENS(IrisTemplate.IrisQuality.HARDLENS),
  LIVENESS(IrisTemplate.IrisQuality.LIVENESS),
  D(IrisTemplate.IrisQuality.D);

  private Quality(IrisTemplate.IrisQuality mphIrisQuality) {
    this.irisQuality = mphIrisQuality;
  }

  /**
   * Returns null for a library value that has no constant here, and also for null.
   */
  public static String getEnum(IrisTemplate.IrisQuality record) {
    return enum2enum.get(record);
  }

  /**
   * Returns the same value as the public irisQuality field.
   */
  private IrisTemplate.IrisQuality getIrisQuality() {
    return irisQuality;
  }

  public final IrisTemplate.IrisQuality irisQuality;
  public static final Map<IrisTemplate.IrisQuality, String> enum2enum = new HashMap<>();

  static {
    // Runs after every constant is constructed, so all constants are in the map. If two constants
    // wrapped the same library value, only the later name would remain.
    for (Quality v : Quality.values())
      enum2enum
          .put(v.getIrisQuality(), v.toString());
  }

}
