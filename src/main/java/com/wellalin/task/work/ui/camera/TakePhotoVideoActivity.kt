/*
 * Runs a capture screen where the user takes photos (tap) or records videos (long press) and can
 * open an album picker. It first requests storage, microphone and camera permissions, and builds
 * the camera view and orientation listener only once they are granted. Each saved capture is
 * appended to resultList, and updateNextButton refreshes the count label and the capture button
 * after every change. The screen finishes by returning resultList under the extra "ik1", the same
 * key whose incoming int sets the selection limit. The orientation listener and
 * onConfigurationChanged both rotate the next button.
 */
package com.wellalin.task.work.ui.camera

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.OrientationEventListener

import com.wellalin.task.work.base.BaseActivityDataBinding
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.widget.Widget

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import org.devio.takephoto.R

import unnamed.Action
import unnamed.Album
import unnamed.AlbumBuilder
import unnamed.CameraListener
import unnamed.CameraViewBindingBase
import unnamed.ColorCompat
import unnamed.ConfirmDialog
import unnamed.ConstantsUtil
import unnamed.ErrorListener
import unnamed.Filter
import unnamed.PermissionUtil
import unnamed.ToastUtil

class TakePhotoVideoActivity(private val layoutResId: Int = R.layout.activity_photo_video) : BaseActivityDataBinding<CameraViewBindingBase>() {
    /**
     * Used in seconds for the album's limitDuration, and multiplied by 1000 (60000 ms) for the
     * recorder length and the album duration filter.
     */
    private val maxDurationSeconds = 60

    override fun getLayoutResId(): Int{
        return layoutResId
    }

    /**
     * Created in onPermissionResult after the grant, so it stays null if permissions are refused;
     * onDestroy disables it.
     */
    private var orientationListener: OrientationEventListener? = null
    /**
     * Latches the landscape state so the same turn does not restart the animation on every sensor
     * event.
     */
    private var isRotated = false
    private var rotationAngle = 0f
    /**
     * Start angle of the next rotation animation; rotationAngle is the end angle.
     */
    private var previousRotation = 0f
    //最大选择数
    private var  choiceMaxQuantity = 9
    /**
     * Holds captures and album picks in order; the whole list is returned, trimmed to
     * choiceMaxQuantity only through the limit dialog.
     */
    private var  resultList = ArrayList<AlbumFile>()

    /**
     * Views are built only on success, because onCreate requests the permissions before any camera
     * setup happens.
     */
    override fun onPermissionResult(requestCode: Int, isSucceed: Boolean) {
        if (isSucceed){
            initViews()
            initOrientationListener()
        }else{
            finish()
        }
    }

    private fun initOrientationListener() {
        orientationListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                when {
                    // Example: a reading of 90 from portrait sets previousRotation 0 and
                    // rotationAngle -90, so the button turns from 0 to -90. Going straight from
                    // one landscape range to the other returns early until a portrait reading
                    // resets isRotated.
                    orientation in 81..109 -> { // 横屏（顺时针旋转90度）
                        if (isRotated) return
                        isRotated = true
                        rotationAngle = -90f
                        previousRotation = 0f
                    }
                    orientation in 241..299 -> { // 横屏（逆时针旋转90度）
                        if (isRotated) return
                        isRotated = true
                        rotationAngle = 90f
                        previousRotation = 0f
                    }
                    else -> { // 竖屏
                        if (!isRotated) return
                        isRotated = false
                        previousRotation = rotationAngle
                        rotationAngle = 0f
                    }
                }
                animateNextButtonRotation()
            }
        }

        // The listener was assigned on the line above, so the !! cannot hit null; without an
        // orientation sensor it is never enabled.
        if (orientationListener?.canDetectOrientation()!!) {
            orientationListener?.enable()
        }
    }
    private fun initViews() {
        // Falls back to 9 when the caller passes no "ik1" extra.
        choiceMaxQuantity =intent.getIntExtra("ik1",choiceMaxQuantity)
        updateNextButton()
        bindingView.tvNext.setOnClickListener {
            // Over the limit, the dialog offers a trimmed list; otherwise the list is returned
            // unchanged.
            if (resultList.size > choiceMaxQuantity) {
                showLimitDialogNow()
            } else {
                setResultAndFinish()
            }
        }

        val file = File(ConstantsUtil.APP_ALBUM)

        bindingView.jcvideoplayer.setSaveVideoPath("${file.path}/Video")
        //设置视频时长
        bindingView.jcvideoplayer.setDuration(maxDurationSeconds * 1000)
        bindingView.jcvideoplayer.setTip("点击拍照，长按录像")
        //设置视频质量
        bindingView.jcvideoplayer.setMediaQuality(3 * 1024 * 1024)
        bindingView.jcvideoplayer.setErrorListener(object: ErrorListener{
            override fun onAudioPermissionError() {
                ToastUtil.show("需要音频权限")
            }

            override fun onError() {
                ToastUtil.show("初始化错误")
                // An initialisation error closes the screen without setting a result.
                finish()
            }
        })
        //JCameraView监听
        bindingView.jcvideoplayer.setJCameraLisenter(object : CameraListener {
            override fun captureSuccess(
                bitmap: Bitmap?
            ) {
                bitmap?.let {
                    //获取图片bitmap
                    var path = saveBitmapToFile("Image", it)
                    sendMediaScanBroadcast(File(path),false)

                    val mAlbumFile = AlbumFile()
                    // Photos pass 1 to u here, while recordSuccess passes 2.
                    mAlbumFile.y(path)
                    mAlbumFile.u(1)
                    resultList.add(mAlbumFile);
                    updateNextButton()
                }
            }
            //打开相册选择
            override fun onOpenAlbum() {
                // The picker starts with resultList pre-checked and allows at most
                // choiceMaxQuantity selections.
                val albumC = Album.album(this@TakePhotoVideoActivity)
                    .multipleChoice() as AlbumBuilder
                albumC.checkedList(resultList)
                    .filterDuration (Filter {
                        //过滤超过最大时长的视频
                        it > maxDurationSeconds * 1000
                    }).selectCount(choiceMaxQuantity)
                // The widget takes the app name and the main colour twice before k() builds it.
                val widget: Widget.b =
                    Widget.p(this@TakePhotoVideoActivity)
                        .q(this@TakePhotoVideoActivity.resources.getString(R.string.app_name)) // Title.
                        .r(
                            ColorCompat.getColor(
                                this@TakePhotoVideoActivity,
                                R.color.app_main_color
                            )
                        )
                        .o(
                            ColorCompat.getColor(
                                this@TakePhotoVideoActivity,
                                R.color.app_main_color
                            )
                        )

                albumC.widget(widget.k())
                    .columnCount(3)
                    .camera(true).limitDuration(maxDurationSeconds)
                    .onResult(object : Action<ArrayList<AlbumFile>> {
                        override fun onAction(result: ArrayList<AlbumFile>) {
                            //处理 Album 选择的数据
                            //处理 result
                            resultList.clear()
                            resultList.addAll(result)
                            setResultAndFinish()
                        }

                    })
                    .start()
            }

            override fun recordSuccess(url: String, firstFrame: Bitmap) {
                sendMediaScanBroadcast(File(url),true)
                val mAlbumFile = AlbumFile()
                mAlbumFile.y(url)
                mAlbumFile.u(2)
                resultList.add(mAlbumFile);
                updateNextButton()
            }

            override fun onQuit() {
                finish()
            }

            // Called by the camera view when a capture is attempted after updateNextButton has
            // disabled the capture button.
            override fun onCaptureLimit() {
                ToastUtil.show("最多可拍"+choiceMaxQuantity+"个")
            }

            override fun onRecordStart() {

            }

        });
    }

    // 发送媒体扫描广播
    private fun sendMediaScanBroadcast(file: File,isVideo: Boolean) {
        try {
            // Both branches send the same scan action with a file URI; only the way the URI is
            // built differs. Any exception is printed and ignored, so a failed scan does not stop
            // the capture flow.
            if(isVideo) {
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.fromFile(file)
                sendBroadcast(intent)
            }else{
                sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://${file.absolutePath}"))
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * bitmap保存位文件
     */
    private fun saveBitmapToFile(path:String, bitmap: Bitmap): String {
        // No separator is added between APP_ALBUM and the subfolder, so the result is APP_ALBUM +
        // "Image" + "/picture_<millis>.jpg".
        val str_path = StringBuilder(ConstantsUtil.APP_ALBUM).append(path)

        val file = File(str_path.toString())
        if (!file.exists()) {
            //若不存在，创建目录，可以在应用启动的时候创建
            file.mkdirs()
        }
        // The millisecond timestamp keeps file names unique unless two captures happen in the same
        // millisecond.
        val filePath = str_path.append("/picture_").append(System.currentTimeMillis()).append(".jpg").toString()
        try {
            val fos = FileOutputStream(filePath)
            // 创建字节缓冲输出流对象
            val bos = BufferedOutputStream(fos)
            // 将Bitmap压缩成JPG图片，并保存到字节缓冲输出流中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            // Closing the buffered stream also closes the underlying FileOutputStream.
            bos.close()
        } catch (e: IOException) {
            e.printStackTrace()
            // On an IOException the stack trace is printed and an empty string is returned instead
            // of filePath.
            return ""
        }
        return filePath
    }
    private fun updateNextButton() {
        if (resultList.size > 0) {
            // Example: 3 items with a limit of 9 show "下一步(3/9)".
            val nextText = String.format("下一步(%s/%s)", resultList.size, choiceMaxQuantity)
            bindingView.tvNext.setText(nextText)
        } else {
            bindingView.tvNext.setText("下一步")
        }
        // Once the list reaches the limit (9 of 9), further captures are turned off.
        if(resultList.size < choiceMaxQuantity){
            bindingView.jcvideoplayer.setBtnCaptureUse(true);
        }else{
            bindingView.jcvideoplayer.setBtnCaptureUse(false);
        }
    }
    // 显示超额提示弹窗
    private fun showLimitDialogNow(){
        val dialogV1 = ConfirmDialog(this)
        dialogV1.setTitleText("提示")
        dialogV1.setMessageText("您所提交的内容已达上限")
        dialogV1.setOKClickListener { msg: String? ->
            var arrayFiles = ArrayList(resultList.subList(0,choiceMaxQuantity))
            resultList.clear()
            resultList.addAll(arrayFiles)
            setResultAndFinish()
        }
        dialogV1.show()
    }

    // 动画旋转按钮
    private fun animateNextButtonRotation() {
        val animator = ObjectAnimator.ofFloat(
            bindingView.tvNext,
            "rotation",
            previousRotation,
            rotationAngle
        ).apply {
            // 300 ms for each turn.
            duration = 300
            start()
        }
    }

    // 设置结果并关闭
    private fun setResultAndFinish() {
        val resultIntent = Intent().apply {
            // Uses the same key the caller used to send the limit.
            putParcelableArrayListExtra("ik1",resultList)
        }

        setResult(RESULT_OK, resultIntent)
        finish()
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Sets a fixed angle that overrides whatever the orientation animation left on the
            // button.
            bindingView.tvNext.setRotation(90f);
        } else {
            bindingView.tvNext.setRotation(0f);
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var permissionsDatas =
            PermissionUtil.STORAGE + PermissionUtil.MICROPHONE + PermissionUtil.CAMERA

        // 检查并请求权限
        checkPermissions(permissionsDatas,3005,"存储、麦克风、相机")
    }

    override fun onDestroy() {
        super.onDestroy()
        orientationListener?.disable()
    }

    override fun onPause() {
        super.onPause()
        // The camera view is paused and resumed with the activity lifecycle.
        bindingView.jcvideoplayer.onPause()
    }

    override fun onResume() {
        super.onResume()
        bindingView.jcvideoplayer.onResume()
    }

}
