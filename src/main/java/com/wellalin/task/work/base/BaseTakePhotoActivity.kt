/*
 * Base for screens that capture or pick photos. Activity results and the camera-permission grant
 * are both handed to one TakePhoto instance, created on first use.
 */
package com.wellalin.task.work.base

import android.content.Intent
import androidx.databinding.ViewDataBinding
import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.model.TResult

/**
 * A screen that takes a photo or picks one from the gallery through takePhoto; the outcome comes
 * back to takeSuccess, takeFail or takeCancel.
 */
abstract class BaseTakePhotoActivity<BV : ViewDataBinding> : BaseActivityDataBinding<BV>(), TakePhoto.TakeResultListener {

    val takePhoto: TakePhoto by lazy { TakePhoto(this, this) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on, so TakePhoto sees the results of the requests it started.
        takePhoto.onActivityResult(requestCode, resultCode, data)
    }

    // Once the camera permission is granted, the camera opens as it was asked to.
    override fun onPermissionResult(requestCode: Int, granted: Boolean) {
        super.onPermissionResult(requestCode, granted)
        // Only a grant for TakePhoto's camera-permission request code restarts capture; other
        // codes and refusals do nothing here.
        if (granted && requestCode == TakePhoto.REQUEST_CAMERA_PERMISSION) {
            takePhoto.onPickFromCapture()
        }
    }

    /**
     * Empty by default; subclasses override the outcomes they handle.
     */
    override fun takeSuccess(result: TResult) {
    }

    override fun takeFail(result: TResult, msg: String) {
    }

    override fun takeCancel() {
    }
}
