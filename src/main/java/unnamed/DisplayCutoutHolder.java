/*
 * Wraps an arbitrary cutout object so it can be passed around and compared. wrap maps null to
 * null, and equals, hashCode and toString all delegate to the wrapped value, so two holders are
 * equal exactly when their objects are.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class DisplayCutoutHolder {

    public final Object cutout;


    public DisplayCutoutHolder(Object cutout) {
        this.cutout = cutout;
    }


    public static DisplayCutoutHolder wrap(Object cutout) {
        if (cutout == null) {
            return null;
        } else {
            return new DisplayCutoutHolder(cutout);
        }
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof DisplayCutoutHolder)) return false;

        DisplayCutoutHolder that = (DisplayCutoutHolder) o;

        if (cutout != null) {
            if (!cutout.equals(that.cutout)) return false;
        } else if (that.cutout != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null wrapped value hashes to 0, which agrees with equals treating two null values as
        // equal.
        return cutout != null ? cutout.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "DisplayCutoutCompat{"
                + cutout
                + "}";
    }

}
