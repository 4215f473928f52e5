/*
 * Stand-in for JVerification's authorisation-page look (see JVerificationInterface). The stand-in shows
 * no page of its own, so the builder keeps each setting by name, and the custom views, for the page.
 */
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JVerifyUIConfig {
    public final Map<String, Object> settings;
    public final List<View> customViews;

    private JVerifyUIConfig(Builder builder) {
        settings = new HashMap<>(builder.settings);
        customViews = new ArrayList<>(builder.customViews);
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();
        private final List<View> customViews = new ArrayList<>();

        private Builder set(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder setStatusBarDarkMode(boolean value) {
            return set("statusBarDarkMode", value);
        }

        public Builder setStatusBarColorWithNav(boolean value) {
            return set("statusBarColorWithNav", value);
        }

        public Builder setNavColor(int value) {
            return set("navColor", value);
        }

        public Builder setNavText(String value) {
            return set("navText", value);
        }

        public Builder setNavTextColor(int value) {
            return set("navTextColor", value);
        }

        public Builder setNavReturnImgPath(String value) {
            return set("navReturnImgPath", value);
        }

        public Builder setLogoImgPath(String value) {
            return set("logoImgPath", value);
        }

        public Builder setLogoWidth(int value) {
            return set("logoWidth", value);
        }

        public Builder setLogoHeight(int value) {
            return set("logoHeight", value);
        }

        public Builder setLogoHidden(boolean value) {
            return set("logoHidden", value);
        }

        public Builder setLogoOffsetY(int value) {
            return set("logoOffsetY", value);
        }

        public Builder setNumberColor(int value) {
            return set("numberColor", value);
        }

        public Builder setNumFieldOffsetY(int value) {
            return set("numFieldOffsetY", value);
        }

        public Builder setNumberSize(int value) {
            return set("numberSize", value);
        }

        public Builder setSloganTextColor(int value) {
            return set("sloganTextColor", value);
        }

        public Builder setSloganOffsetY(int value) {
            return set("sloganOffsetY", value);
        }

        public Builder setLogBtnText(String value) {
            return set("logBtnText", value);
        }

        public Builder setLogBtnTextColor(int value) {
            return set("logBtnTextColor", value);
        }

        public Builder setLogBtnImgPath(String value) {
            return set("logBtnImgPath", value);
        }

        public Builder setLogBtnOffsetY(int value) {
            return set("logBtnOffsetY", value);
        }

        public Builder setUncheckedImgPath(String value) {
            return set("uncheckedImgPath", value);
        }

        public Builder setCheckedImgPath(String value) {
            return set("checkedImgPath", value);
        }

        public Builder setPrivacyState(boolean value) {
            return set("privacyState", value);
        }

        public Builder setPrivacyOffsetY(int value) {
            return set("privacyOffsetY", value);
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return set("appPrivacyOne", new String[]{name, url});
        }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            return set("appPrivacyColor", new int[]{baseColor, privacyColor});
        }

        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            // Keeps only the view. finishFlag and callback are dropped, so a click on this view
            // never reaches the callback, whereas the service calls it when the view on its page
            // is clicked.
            customViews.add(view);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
