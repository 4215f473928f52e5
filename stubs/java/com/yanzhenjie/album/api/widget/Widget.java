/*
 * Stand-in for com.yanzhenjie.album's api.widget.Widget (the served 2.1.3 needs the pre-androidx
 * support library and names its members otherwise): the look of the album screen, its title and its
 * status-bar and toolbar colours, made by the builder b. The member names are the ones the app calls
 * (p, b.q, b.r, b.o, b.k).
 */
package com.yanzhenjie.album.api.widget;

import android.content.Context;

public class Widget {
    private final Context context;
    private final String title;
    private final int statusBarColor;
    private final int toolbarColor;

    private Widget(b builder) {
        context = builder.context;
        title = builder.title;
        statusBarColor = builder.statusBarColor;
        toolbarColor = builder.toolbarColor;
    }

    /** A builder for the album screen of the given context. */
    public static b p(Context context) {
        return new b(context);
    }

    public static class b {
        private final Context context;
        private String title;
        private int statusBarColor;
        private int toolbarColor;

        private b(Context context) {
            this.context = context;
        }

        /** The title shown in the toolbar. */
        public b q(String title) {
            this.title = title;
            return this;
        }

        /** The colour of the status bar. */
        public b r(int color) {
            statusBarColor = color;
            return this;
        }

        /** The colour of the toolbar. */
        public b o(int color) {
            toolbarColor = color;
            return this;
        }

        /** The widget with the values set. */
        public Widget k() {
            // Only the title and two colours are kept here; the library's Widget builder also sets
            // the bar style, the navigation bar colour and the item and button styles.
            return new Widget(this);
        }
    }
}
