/*
 * Base activity whose helper is null until a subclass overrides getHelper, as the list screens do
 * with their own view-model type.
 */
package com.raldaro.library.base;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ActivityHelper;

/**
 * 持有界面助手的 Activity。getHelper 写在 Java 里，子类无论覆写成哪种返回类型，
 * Kotlin 里都既能写 getHelper() 也能写 helper。
 */
public abstract class HelperActivity extends AppCompatActivity {
    /** 界面助手，布局绑定后接上；没有时为 null */
    public ActivityHelper getHelper() {
        return null;
    }
}
