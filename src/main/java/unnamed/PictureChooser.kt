/*
 * Only type 1 opens the camera; 0, 2 or any other value opens the gallery.
 */
package unnamed

import org.devio.takephoto.app.TakePhoto

/** 头像图片来源: 1 拍照, 其余从相册选择 */
class PictureChooser {

    fun choose(type: Int, takePhoto: TakePhoto) {
        if (type == 1) {
            takePhoto.onPickFromCapture()
        } else {
            takePhoto.onPickFromGallery()
        }
    }
}
