/*
 * Wraps the PictureSelector gallery and camera screens in RxJava Observables that emit at most one
 * chosen File per subscription. Both flows intercept PictureSelector's permission step. When
 * permissions are missing, they first show TipOpenPermissionsDialog with an explanatory text. The
 * XXPermissions request is made only from that dialog's success callback, and a denied request
 * opens the system settings page. Picked images pass through a Luban compression engine, and the
 * result callback picks the compressed path for compressed images and the real path otherwise. A
 * main-thread Handler and a ProgressDialog field back a private video routine that prepares a
 * timestamped cache file.
 */
package com.evnono.app.helper

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.LanguageConfig
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.permissions.PermissionUtil
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.evnono.app.R
import com.evnono.app.api.ApiExtend
import com.evnono.app.ui.dialog.TipOpenPermissionsDialog
import io.reactivex.rxjava3.core.Observable
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * As a Kotlin object this is a single instance, so the handler and progressDialog fields are
 * shared by every caller.
 */
object MediaHelper {
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whatever
     * thread posts it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the dialog most recently created by compressVideo; each call replaces the previous
     * reference.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * The returned Observable emits one File when an item is picked, and completes without
     * emitting on an empty result or a cancel. The default pStr is computed per call and builds a
     * storage-permission explanation around the app_name string resource.
     */
    fun pickMedia(
        activity: FragmentActivity,
        mode: Int,
        pStr: String = activity.getString(R.string.app_name) + "需要开启存储权限，以便保存你在${activity.getString(R.string.app_name)}中的头像、相册、视频等内容"
    ): Observable<File> {
        // The picker is launched inside create, so nothing opens until the caller subscribes, and
        // each new subscription opens a new picker.
        return Observable.create {
            // Selection is limited to one item, and both recording length and selectable media
            // duration are capped at 30 seconds.
            PictureSelector.create(activity)
                .openGallery(mode)
                .setMaxSelectNum(1)
                .setRecordVideoMaxSecond(30)
                .setSelectMaxDurationSecond(30)
                .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                    // PictureSelector calls this when it needs permissionArray; the outcome must
                    // be handed back through call, where true lets the picker continue.
                    override fun requestPermission(
                        fragment: Fragment,
                        permissionArray: Array<out String>,
                        call: OnRequestPermissionListener?
                    ) {
                        // If every permission is already granted, success is reported at once and
                        // no explanation dialog is shown.
                        if (PermissionChecker.isCheckSelfPermission(
                                fragment.requireContext(),
                                permissionArray
                            )
                        ) {
                            // call is nullable; when it is null, the grant is silently dropped.
                            call?.onCall(permissionArray, true)
                        } else {
                            // The explanation dialog comes first. In this code call is only
                            // reached from its success callback, so the system prompt never
                            // appears before the user accepts the dialog.
                            val tipOpenPermissionsDialog = TipOpenPermissionsDialog.newInstance(pStr)
                            tipOpenPermissionsDialog.setSuccessCallback {
                                // If requesting the full permissionArray throws, the catch block
                                // retries with READ_MEDIA_IMAGES alone and reports success only
                                // under a stricter condition.
                                try {
                                    XXPermissions.with(fragment)
                                        .permission(permissionArray)
                                        .interceptor(object : IPermissionInterceptor {
                                            override fun deniedPermissionRequest(
                                                activity: Activity,
                                                allPermissions: MutableList<String>,
                                                deniedPermissions: MutableList<String>,
                                                doNotAskAgain: Boolean,
                                                callback: OnPermissionCallback?
                                            ) {
                                                // On denial the user is sent to the app's settings
                                                // page through PermissionUtil with 1102. The
                                                // callback parameter is left unused, so denial is
                                                // handled by that redirect rather than passed on.
                                                PermissionUtil.goIntentSetting(fragment, 1102)
                                            }
                                        })
                                        .request { permissions, allGranted ->
                                            if (allGranted) {
                                                // The picker is told true only when allGranted holds
                                                // for the whole array; a partial grant reaches the
                                                // else branch and reports false.
                                                call?.onCall(
                                                    permissionArray,
                                                    true
                                                )
                                            } else {
                                                call?.onCall(
                                                    permissionArray,
                                                    false
                                                )
                                            }
                                        }
                                } catch (e: Exception) {
                                    // Fall back to requesting only READ_MEDIA_IMAGES
                                    XXPermissions.with(fragment)
                                        .permission(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
                                        .interceptor(object : IPermissionInterceptor {
                                            // Denial handling here is the same as for the primary
                                            // request: a redirect to settings with 1102.
                                            override fun deniedPermissionRequest(
                                                activity: Activity,
                                                allPermissions: MutableList<String>,
                                                deniedPermissions: MutableList<String>,
                                                doNotAskAgain: Boolean,
                                                callback: OnPermissionCallback?
                                            ) {
                                                PermissionUtil.goIntentSetting(fragment, 1102)
                                            }
                                        })
                                        .request { permissions, allGranted ->
                                            if (allGranted && PermissionChecker.isCheckSelfPermission(
                                                    fragment.requireContext(),
                                                    permissionArray
                                                )
                                            ) {
                                                // Success needs both the fallback grant and a fresh
                                                // check of the original permissionArray. For
                                                // example, if the array also asks for a video
                                                // permission that stays ungranted, READ_MEDIA_IMAGES
                                                // alone still reports false.
                                                call?.onCall(
                                                    permissionArray,
                                                    true
                                                )
                                            } else {
                                                call?.onCall(
                                                    permissionArray,
                                                    false
                                                )
                                            }
                                        }
                                }
                            }
                            // Attached through the fragment's parent FragmentManager under a fixed
                            // tag.
                            tipOpenPermissionsDialog.show(
                                fragment.parentFragmentManager,
                                "TipOpenPermissionsDialog"
                            )
                        }
                    }

                    // A check with no UI that runs the same test as the first branch of
                    // requestPermission.
                    override fun hasPermissions(
                        fragment: Fragment,
                        permissionArray: Array<out String>
                    ): Boolean {
                        return PermissionChecker.isCheckSelfPermission(
                            fragment.requireContext(),
                            permissionArray
                        )
                    }

                })
                .setCompressEngine(
                    CompressFileEngine { context, source, call ->
                        Luban.with(context).load(source).ignoreBy(100)
                            .setCompressListener(object : OnNewCompressListener {
                                // ignoreBy(100) sets Luban's size threshold in KB, below which a
                                // file is not compressed; this start hook does nothing.
                                override fun onStart() {
                                }

                                // Returns the compressed file's absolute path for source; a null
                                // compressFile yields a null path.
                                override fun onSuccess(source: String?, compressFile: File?) {
                                    call?.onCallback(source, compressFile?.absolutePath)
                                }

                                // On failure the original source path is passed in the
                                // compressed-path slot rather than null.
                                override fun onError(source: String?, e: Throwable?) {
                                    call?.onCallback(source, source)
                                }

                            }).launch()

                    }
                )
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSandboxFileEngine { context, srcPath, mineType, call ->
                    call?.onCallback(
                        srcPath,
                        SandboxTransformUtils.copyPathToSandbox(
                            context,
                            srcPath,
                            mineType
                        )
                    )
                }
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // Only the first item is read, which matches the single-item limit set with
                    // setMaxSelectNum(1).
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // A null or empty list completes the stream with no item, so subscribers
                        // see plain completion.
                        if (result.isNullOrEmpty()) {
                            it.onComplete()
                        } else {
                            val localMedia = result.first()
                            // 2 is the video mime type
                            if (PictureMimeType.getMimeType(localMedia.mimeType) == 2) {
                                it.onNext(File(localMedia.realPath))
                            } else {
                                // For non-video media, compressPath is used only when the
                                // compression engine marked the item compressed. Example: a picked
                                // video/mp4 clip takes the realPath branch above, while an image
                                // with isCompressed true yields compressPath.
                                if (localMedia.isCompressed) {
                                    it.onNext(File(localMedia.compressPath))
                                } else {
                                    it.onNext(File(localMedia.realPath))
                                }
                            }
                        }
                    }

                    // A cancel completes the stream the same way an empty result does, so
                    // subscribers cannot tell the two apart.
                    override fun onCancel() {
                        it.onComplete()
                    }
                })
        }
    }

    /**
     * Same result contract as pickMedia, but it opens the camera for mimeType with the UI language
     * set to Chinese. The default pStr is a camera-permission explanation built around the app
     * name.
     */
    fun takePhoto(
        activity: FragmentActivity,
        mimeType: Int,
        pStr: String = activity.getString(R.string.app_name) + "需要开启相机权限，以便保存你在${activity.getString(R.string.app_name)}中的头像、相册、视频等内容"
    ): Observable<File> {
        return Observable.create {
            // Exceptions thrown while building or launching the camera are only printed. In that
            // case the emitter receives no item, no error and no completion.
            try {
                PictureSelector.create(activity)
                    .openCamera(mimeType)
                    .setRecordVideoMaxSecond(30)
                    .setSelectMaxDurationSecond(30)
                    .setCompressEngine(
                        CompressFileEngine { context, source, call ->
                            Luban.with(context).load(source).ignoreBy(100)
                                .setCompressListener(object : OnNewCompressListener {
                                    override fun onStart() {

                                    }

                                    override fun onSuccess(source: String?, compressFile: File?) {
                                        call?.onCallback(source, compressFile?.absolutePath)
                                    }

                                    override fun onError(source: String?, e: Throwable?) {
                                        // Unlike pickMedia, a failed compression here passes null
                                        // as the compressed path.
                                        call?.onCallback(source, null)
                                    }
                                }).launch()
                        }
                    )
                    .setLanguage(LanguageConfig.CHINESE)
                    .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                        override fun requestPermission(
                            fragment: Fragment,
                            permissionArray: Array<out String>,
                            call: OnRequestPermissionListener?
                        ) {
                            // Only the camera permission decides the fast path; when it is
                            // granted, the whole permissionArray is reported as granted without
                            // showing the dialog.
                            if (PermissionChecker.isCheckCamera(fragment.requireContext())) {
                                call?.onCall(permissionArray, true)
                            } else {
                                // Same dialog-then-request sequence as pickMedia, without the
                                // READ_MEDIA_IMAGES fallback; a denied request goes to settings
                                // with 1102.
                                val tipOpenPermissionsDialog = TipOpenPermissionsDialog.newInstance(pStr)
                                tipOpenPermissionsDialog.setSuccessCallback {
                                    XXPermissions.with(fragment)
                                        .permission(permissionArray)
                                        .interceptor(object : IPermissionInterceptor {
                                            override fun deniedPermissionRequest(
                                                activity: Activity,
                                                allPermissions: MutableList<String>,
                                                deniedPermissions: MutableList<String>,
                                                doNotAskAgain: Boolean,
                                                callback: OnPermissionCallback?
                                            ) {
                                                PermissionUtil.goIntentSetting(fragment, 1102)
                                            }
                                        })
                                        .request { permissions, allGranted ->
                                            if (allGranted) {
                                                call?.onCall(
                                                    permissionArray,
                                                    true
                                                )
                                            } else {
                                                call?.onCall(
                                                    permissionArray,
                                                    false
                                                )
                                            }
                                        }
                                }
                                tipOpenPermissionsDialog.show(
                                    fragment.parentFragmentManager,
                                    "TipOpenPermissionsDialog"
                                )
                            }
                        }

                        override fun hasPermissions(
                            fragment: Fragment,
                            permissionArray: Array<out String>
                        ): Boolean {
                            // Mirrors the fast-path test in requestPermission, so only camera
                            // permission counts here.
                            return PermissionChecker.isCheckCamera(fragment.requireContext())
                        }

                    })
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        // Result handling matches pickMedia: the first item only, video to
                        // realPath, otherwise compressPath when compressed, and completion on an
                        // empty result.
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            if (result.isNullOrEmpty()) {
                                it.onComplete()
                            } else {
                                val localMedia = result.first()
                                // 2 is the video mime type
                                if (PictureMimeType.getMimeType(localMedia.mimeType) == 2) {
                                    it.onNext(File(localMedia.realPath))
                                } else {
                                    if (localMedia.isCompressed) {
                                        it.onNext(File(localMedia.compressPath))
                                    } else {
                                        it.onNext(File(localMedia.realPath))
                                    }
                                }
                            }
                        }

                        override fun onCancel() {
                            it.onComplete()
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows a horizontal progress dialog and prepares a timestamped .mp4 target under the external
     * cache directory before returning an Observable wrapped by ApiExtend.doInBackground.
     */
    private fun compressVideo(activity: FragmentActivity, file: File): Observable<String> {
        // The dialog is built and shown through the main-looper handler, so it is created on the
        // UI thread even when this runs elsewhere. It is stored in the shared progressDialog
        // field.
        handler.post {
            progressDialog = ProgressDialog(activity)
            progressDialog?.apply {
                setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                setMessage("正在处理中...")
                show()
            }
        }
        // mkdir creates only the final video directory, so its parent, externalCacheDir, must
        // already exist for the call to succeed.
        val destF = File(activity.externalCacheDir, "video")
        if (!destF.exists()) {
            destF.mkdir()
        }
        // The file name comes from the current time in milliseconds; for example, at 1700000000000
        // the target is video/1700000000000.mp4 inside the external cache directory.
        val destPath = File(
            destF,
            "${System.currentTimeMillis()}.mp4"
        )

        return ApiExtend.doInBackground(
            Observable.create<String> {

            }
        )
    }
}
