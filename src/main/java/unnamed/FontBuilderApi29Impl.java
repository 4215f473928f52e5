/*
 * Builds Typeface objects with the platform Font and FontFamily builders, either from
 * resource-backed font config entries or from content-provider font results. Both list-based paths
 * add every font that loads into one family and skip entries that fail with an IOException. They
 * return null when none load, and otherwise wrap the family in a custom-fallback Typeface whose
 * default style comes from the requested style bits. A single resource font is wrapped the same
 * way, while the stream and best-match entry points throw.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public class FontBuilderApi29Impl extends FontBuilderBase {

    @Override
    public Typeface createFromFontFamilyConfig(Context context, FontConfig.FontFamilyConfig familyConfig, Resources resources, int style) {
        FontConfig.FontFileInfo[] fileInfo = familyConfig.getFontFileInfos();
        // Stays null until the first font builds, because a family builder must be created with an
        // initial font; later fonts are added to it.
        FontFamily.Builder familyBuilder = null;
        for (FontConfig.FontFileInfo font : fileInfo) {
            try {
                Font.Builder fontBuilder = new Font.Builder(resources, font.getResourceId())
                        .setWeight(font.getWeight())
                        .setSlant(font.isItalic() ? FontStyle.FONT_SLANT_ITALIC
                                : FontStyle.FONT_SLANT_UPRIGHT)
                        .setTtcIndex(font.getTtcIndex())
                        .setFontVariationSettings(font.getFontVariationSettings());
                if (familyBuilder == null) {
                    familyBuilder = new FontFamily.Builder(fontBuilder.build());
                } else {
                    familyBuilder.addFont(fontBuilder.build());
                }
            } catch (IOException e) {
                // resource was not found or broken so skipping.
            }
        }
        // Null here means every entry failed or the array was empty, so the caller gets null
        // instead of an empty family.
        if (familyBuilder == null) {
            return null;
        }
        // Maps the legacy style bits to a FontStyle: for example, style 3 (BOLD and ITALIC) gives
        // bold weight with italic slant, and style 0 gives normal weight, upright.
        FontStyle defaultStyle = new FontStyle((style & Typeface.BOLD) != 0
                ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL,
                (style & Typeface.ITALIC) != 0
                        ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
        return new Typeface.CustomFallbackBuilder(familyBuilder.build())
                .setStyle(defaultStyle)
                .build();
    }

    @Override
    public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, FontResults.FontInfo[] fonts, int style) {
        ContentResolver resolver = context.getContentResolver();
        FontFamily.Builder familyBuilder = null;
        for (FontResults.FontInfo font : fonts) {
            // Each file is opened read-only with the cancellation signal and is closed by
            // try-with-resources once its font has been built.
            try (ParcelFileDescriptor pfd =
                         resolver.openFileDescriptor(font.getUri(), "r", cancellationSignal)) {
                // The resolver can return no descriptor; that font is then skipped like a broken
                // one.
                if (pfd == null) {
                    continue;
                }
                Font.Builder fontBuilder = new Font.Builder(pfd)
                        .setWeight(font.getWeight())
                        .setSlant(font.isItalic() ? FontStyle.FONT_SLANT_ITALIC
                                : FontStyle.FONT_SLANT_UPRIGHT)
                        .setTtcIndex(font.getTtcIndex());
                if (familyBuilder == null) {
                    familyBuilder = new FontFamily.Builder(fontBuilder.build());
                } else {
                    familyBuilder.addFont(fontBuilder.build());
                }
            } catch (IOException e) {
                // font file was not found or broken so skipping.
            }
        }
        if (familyBuilder == null) {
            return null;
        }
        FontStyle defaultStyle = new FontStyle((style & Typeface.BOLD) != 0
                ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL,
                (style & Typeface.ITALIC) != 0
                        ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
        return new Typeface.CustomFallbackBuilder(familyBuilder.build())
                .setStyle(defaultStyle)
                .build();
    }

    @Override
    public Typeface createFromInputStream(Context context, InputStream inputStream) {
        // Always throws, so callers of this builder must use the resource or font-result methods
        // instead.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public Typeface createFromResources(Context context, Resources resources, int id, String path, int style) {
        Font font;
        FontFamily family;
        try {
            font = new Font.Builder(resources, id).build();
            family = new FontFamily.Builder(font).build();
        } catch (IOException e) {
            return null;
        }
        // The default style is read from the loaded font itself, not from the style argument.
        return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
    }

    @Override
    public FontResults.FontInfo findBestFont(FontResults.FontInfo[] fonts, int style) {
        // Always throws; no best-match selection is done here, since createFromFontInfo adds every
        // font to the family instead.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
