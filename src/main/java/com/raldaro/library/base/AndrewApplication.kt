/*
 * Stores the running Application in a static field at startup and initializes Utils with it.
 */
package com.raldaro.library.base

import android.app.Application
import unnamed.Utils

/**
 * 组件化基础
 */
open class AndrewApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
    }

    companion object {
        /**
         * This is set in onCreate, and reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: AndrewApplication
    }
}
