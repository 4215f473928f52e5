/*
 * Color arithmetic on packed ARGB ints, built on android.graphics.Color's channel getters and
 * Color.argb. blendColors mixes two colors linearly. compositeOver stacks one translucent color
 * over another: screenChannel gives the combined alpha, and blendChannel weights each color
 * channel by both alphas and divides by that combined alpha. withAlpha replaces the top byte, and
 * getColor passes a resource lookup through to ContextCompat.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

public final class ColorCompat {

  static {
    new ThreadLocal<>();
  }

  // Interpolates each ARGB channel; ratio 0 gives color1, ratio 1 gives color2.
  public static int blendColors(

    int color1,

    int color2,

    float ratio

  ) {
    // Each channel gets weight (1 - ratio) for color1 and ratio for color2; with ratio 0.25, reds
    // 200 and 100 give 200*0.75 + 100*0.25 = 175, and the int casts truncate any fraction.
    final float inverseRatio = 1.0f - ratio;

    float r = (Color.red(color1) * inverseRatio)

      + (Color.red(color2) * ratio);

    float g = (Color.green(color1) * inverseRatio)

      + (Color.green(color2) * ratio);

    float b = (Color.blue(color1) * inverseRatio)

      + (Color.blue(color2) * ratio);

    float a = (Color.alpha(color1) * inverseRatio)

      + (Color.alpha(color2) * ratio);

    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }

  // Alpha of two layers stacked over each other.
  public static int screenChannel(int a, int b) {
    // Integer form of 1 - (1-a)(1-b): for a = b = 128, (127*127)/255 = 63, so the result is 255 -
    // 63 = 192.
    return 255 - ((255 - b) * (255 - a)) / 255;
  }

  /**
   * Returns a color that appears to be the result of layering the foreground over the background.
   */
  public static int compositeOver(int foreground, int background) {
    // The combined alpha is computed first because blendChannel divides every color channel by it.
    final int alphaB = Color.alpha(background);
    final int alphaF = Color.alpha(foreground);
    final int alphaResult = screenChannel(alphaF, alphaB);

    return Color.argb(
      alphaResult,
      blendChannel(
        Color.red(foreground),
        alphaF,

        Color.red(background),
        alphaB,

        alphaResult),
      blendChannel(
        Color.green(foreground),
        alphaF,

        Color.green(background),
        alphaB,

        alphaResult),
      blendChannel(
        Color.blue(foreground),
        alphaF,
        Color.blue(background),
        alphaB,

        alphaResult));
  }

  public static int blendChannel(int a,

                                 int alphaA,
                                 int b,
                                 int alphaB,
                                 int alphaResult) {
    // Both layers fully transparent gives alphaResult 0, which would otherwise divide by zero.
    if (alphaResult == 0)
      return 0;

    // The foreground is weighted by 255*alphaA and the background by alphaB*(255-alphaA); an
    // opaque foreground (alphaA 255) zeroes the background term, so the result is exactly a.
    return ((((255 * a * alphaA)) +
      (b * alphaB * (255 - alphaA))) / (alphaResult * 255));
  }

  public static int withAlpha(int color, int alpha) {
    if (alpha < 0 || alpha > 255)
      throw
        new IllegalArgumentException(

        "alpha must be between 0 and 255.");
    // The mask keeps the RGB bytes and the shifted alpha fills the top byte, so 0x80 on 0xFF112233
    // gives 0x80112233.
    return (color & 0x00ffffff) | (alpha << 24);
  }

  public static int getColor(Context context, int id) {
    return ContextCompat.getColor(context, id);
  }
}
