/*
 * Base activity that sets the screen's layout, colours the status bar and runs runtime permission
 * requests. The layout comes through a chain of overridable getters (getLayoutRes, getLayoutResId,
 * getBindView, layoutId), which onCreate reads once. checkPermissions asks only for what is still
 * missing. Both it and onRequestPermissionsResult end in onPermissionResult, which subclasses
 * override. requestPermission stores a display name per request code so that a refusal can be
 * named in a toast.
 */
package com.raldaro.library.base

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

/**
 * 组件化基础：布局、状态栏与权限
 */
abstract class AndrewActivity : HelperActivity() {
    /** The layout: subclasses give it by whichever of these forms they override. */
    open val layoutId: Int = 0

    open fun getBindView(): Int = layoutId

    open fun getLayoutResId(): Int = getBindView()

    /**
     * Each getter defaults to the next one, so overriding any single link sets the layout. A
     * subclass that overrides only getLayoutResId gets that value here, and the links after it are
     * never read.
     */
    open fun getLayoutRes(): Int = getLayoutResId()

    /** The screen's view model, for screens that name it so rather than as the helper. */
    open fun getViewModel(): ViewModel? = null

    /** What the helper is attached to: this screen's lifecycle. */
    fun getHelperParam(): LifecycleOwner = this

    /** Names of the permissions asked for, by request code, for the message when one is refused. */
    private val permissionNames = HashMap<Int, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A data-binding activity sets its content through its binding.
        if (this !is AndrewActivityDataBinding<*> && getLayoutRes() != 0) {
            setContentView(getLayoutRes())
        }
    }

    fun setStatusBarColor(colorRes: Int) {
        window.statusBarColor = ContextCompat.getColor(this, colorRes)
    }

    fun applyStatusBarColor(colorRes: Int) = setStatusBarColor(colorRes)

    /** Dark status-bar icons on a light status bar. */
    fun setLightStatusBar(light: Boolean) {
        val decor = window.decorView
        // Clearing ANDs with the inverted flag, so only the light-status-bar bit is removed and
        // every other system UI flag stays as it was; setFullScreen does the same with its two
        // layout flags.
        decor.systemUiVisibility = if (light) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /** The content reaches up under the status bar. */
    fun setFullScreen(full: Boolean) {
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        val decor = window.decorView
        decor.systemUiVisibility = if (full) decor.systemUiVisibility or flags else decor.systemUiVisibility and flags.inv()
    }

    /** Asks for the permissions not yet granted; onPermissionResult tells the outcome. */
    fun checkPermissions(permissions: Array<String>, requestCode: Int, name: String) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        // With every permission already granted, no dialog appears and the result is reported at
        // once as granted.
        if (missing.isEmpty()) {
            onPermissionResult(requestCode, true)
        } else {
            requestPermission(missing.toTypedArray(), requestCode, name)
        }
    }

    fun requestPermission(permissions: Array<String>, requestCode: Int, name: String) {
        // A later request with the same code replaces the stored name.
        permissionNames[requestCode] = name
        ActivityCompat.requestPermissions(this, permissions, requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, which the platform gives when the request is interrupted, counts
        // as refused, as does a single denial among several permissions.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (!granted) {
            // With no name stored for this code, the message is shown with an empty name.
            Toast.makeText(this, "缺少${permissionNames[requestCode] ?: ""}权限", Toast.LENGTH_SHORT).show()
        }
        onPermissionResult(requestCode, granted)
    }

    open fun onPermissionResult(requestCode: Int, granted: Boolean) {
    }
}
