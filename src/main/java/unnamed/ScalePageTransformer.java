package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ScalePageTransformer implements ViewPager2.PageTransformer {
    public float minScale;

    public ScalePageTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        // The pivot is reset on every call because the branches below move pivotX.
        page.setPivotY(page.getHeight() / 2.0f);
        page.setPivotX(pageWidth / 2.0f);
        // Off-screen pages stay at minScale so they match when they scroll into view.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setPivotX(pageWidth);
        } else if (position <= 1) { // [-1,1]
            if (position < 0) { //[0 -1]
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = minScale + (position + 1) * (1 - minScale);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(pageWidth * (0.5f * -position + 0.5f));
            } else { //(0,1]
                // Scale the page down (between [1,minScale)) as position approaches
                // from right to enter
                float scaleFactor = (1 - position) * (1 - minScale) + minScale;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(pageWidth * ((1 - position) * 0.5f));
            }

        } else {  // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setPivotX(0);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        }
    }


}
