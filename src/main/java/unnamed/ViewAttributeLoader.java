/*
 * Abstract base whose subclasses parse attributes from an AttributeSet, fill a map of ViewSpline
 * entries and add names to an ignored set. It also holds a regex name pattern, two ids that start
 * at -1, and a custom attribute map.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;
import androidx.constraintlayout.motion.utils.ViewSpline;
import androidx.constraintlayout.widget.ConstraintAttribute;

public abstract class ViewAttributeLoader {

    public static int unsetValue = -1;
    public String pattern;
    public int currentId;
    public int defaultId;
    public HashMap<String, ConstraintAttribute> customAttributes;  //属性列表

    public ViewAttributeLoader() {
        this.pattern = null;
        this.currentId = ViewAttributeLoader.unsetValue;
        this.defaultId = ViewAttributeLoader.unsetValue;
    }

    public void applyIds(HashMap<String, Integer> ids) {
    }

    /**
     * False when the pattern or the name is null; otherwise the whole name must match, so "btn.*"
     * matches "btnOk" but not "okBtn".
     */
    public boolean matchesName(String name) {
        if (this.pattern == null || name == null) return false;
        return name.matches(this.pattern);
    }

    public abstract void parseAttributes(Context context, AttributeSet attrs);

    public abstract void loadAttributes(HashMap<String, ViewSpline> result);

    public abstract void loadIgnoredNames(HashSet<String> names);
}
