/*
 * A bottom sheet that records from the microphone while the record button is held, then offers
 * playback, re-recording or saving of the clip. A press sets up a MediaRecorder that writes AAC to
 * a file in the cache directory and starts a main-thread Runnable that counts seconds. A release,
 * or reaching the maximum, stops the recorder and deletes clips shorter than MIN_RECORD_TIME.
 * Longer clips switch the sheet to the playback layout. Save passes the file path and the second
 * count to the OnSaveListener and dismisses. The flags isRecording, hasRecordingStarted and
 * isPlaying track which media objects are live, and resetToInitialState returns both the layout
 * and these flags to the start.
 */
package com.evnono.app.ui.dialog

import android.app.Dialog
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evnono.app.R
import com.evnono.app.databinding.DialogVoiceRecordBinding
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener
import java.io.File
import java.io.IOException

/**
 * 录音底部弹窗
 */
class VoiceRecordDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogVoiceRecordBinding
    private var mediaRecorder: MediaRecorder? = null
    private var mediaPlayer: MediaPlayer? = null
    private var audioFile: File? = null

    // 录音状态控制
    private var isRecording = false
    /**
     * True only after prepare() and start() succeed, so stopRecording ignores a release that
     * follows a failed start.
     */
    private var hasRecordingStarted = false
    /**
     * Counts timer ticks, not elapsed time, and the first tick runs at once; a 2.5 s hold gives
     * ticks at 0, 1 and 2 s, so the value is 3.
     */
    private var recordTime = 0 // 秒
    private var isPlaying = false
    private val handler = Handler(Looper.getMainLooper())
    private var recordTimeRunnable: Runnable? = null
    private var startTime: Long = 0 // 录音开始时间戳
    /**
     * Compared against wall-clock milliseconds since the press, not against recordTime.
     */
    private val MIN_RECORD_TIME = 2000 // 最短录音时长（毫秒）

    companion object {
        /**
         * The tick at about 15 s raises the count to 16, which is clamped back to 15 and ends the
         * recording.
         */
        private const val MAX_RECORD_DURATION = 15 // 最大录音时长（秒）
        fun newInstance(): VoiceRecordDialog {
            return VoiceRecordDialog()
        }
    }
    // 保存回调接口
    interface OnSaveListener {
        /**
         * duration is the recordTime second count at the moment of saving.
         */
        fun onSave(voicePath: String, duration: Int)
    }
    private var onSaveListener: OnSaveListener? = null
    fun setOnSaveListener(listener: OnSaveListener) {
        onSaveListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Inflated here rather than in onCreateView, so the binding exists as soon as the dialog
        // is built.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_voice_record,
            null,
            false
        )
        dialog.setContentView(binding.root)
        // 隐藏保存栏
        binding.tvSave.visibility = View.GONE
        initView()
        return dialog
    }

    private fun initView() {
        // 关闭按钮
        binding.btnClose.setSingleClickListener {
            dismissAllowingStateLoss()
        }
        // 重录按钮
        binding.llRerecord.setSingleClickListener {
            resetToInitialState()
        }
        // 录音按钮（绑定触摸事件）
        binding.btnRecord.setOnTouchListener { _, event ->
            when (event.action) {
                // Returning true claims the gesture, so the matching UP or CANCEL event is
                // delivered to this listener.
                MotionEvent.ACTION_DOWN -> {
                    startRecording()
                    true
                }
                // After an automatic stop at the maximum, isRecording is already false, so this
                // second stopRecording call returns without effect.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    stopRecording()
                    true
                }
                else -> false
            }
        }
        // 播放按钮
        binding.btnPlay.setSingleClickListener {
            if (isPlaying) {
                stopPlaying()
                updatePlayUi(false)
            } else {
                startPlaying()
                // Passes the flag read after startPlaying, so the UI stays idle if the player
                // failed to start.
                updatePlayUi(isPlaying)
            }
        }
        // 保存按钮
        binding.tvSave.setSingleClickListener {
            // If the file is missing, nothing happens and the sheet stays open.
            audioFile?.takeIf { it.exists() }?.let { file ->
                onSaveListener?.onSave(file.absolutePath, recordTime)
                dismissAllowingStateLoss()
            }
        }
    }

    // 更新播放状态UI
    private fun updatePlayUi(isPlaying: Boolean) {
        if (isPlaying) {
            Glide.with(requireContext())
                .load(R.drawable.ic_voice_playing)
                .into(binding.btnPlay)
            binding.tvPlayStatus.text = "播放中"
        } else {
            Glide.with(requireContext())
                .load(R.mipmap.ic_play_voice)
                .into(binding.btnPlay)
            binding.tvPlayStatus.text = "点击播放"
        }
    }

    private fun startRecording() {
        isRecording = true
        hasRecordingStarted = false
        startTime = System.currentTimeMillis()
        // UI切换
        binding.llEmpty.visibility = View.GONE
        binding.llRecording.visibility = View.VISIBLE
        binding.tvRecordTime.visibility = View.VISIBLE
        binding.btnRecordIng.alpha = 0.5f
        // 初始化录音文件
        audioFile = File(requireContext().cacheDir, "temp_audio.aac")
        // 初始化MediaRecorder
        val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The Context constructor is used from API 31 on; older versions only have the
            // no-argument one.
            MediaRecorder(requireContext())
        } else {
            MediaRecorder()
        }
        // MediaRecorder requires this order: source, then format, then encoder, then output file,
        // all before prepare().
        recorder.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            // Every recording targets the same file name in the cache directory.
            setOutputFile(audioFile!!.absolutePath)
            try {
                prepare()
                start()
                hasRecordingStarted = true
            } catch (e: Exception) {
                e.printStackTrace()
                release()
                ToastUtils.show("录音启动失败，请重试")
                resetToInitialState()
                // Returns from startRecording itself, out of the inline apply, so no recorder is
                // stored and no timer starts.
                return
            }
        }
        mediaRecorder = recorder
        // 开始计时
        recordTime = 0
        startTimeCounter()
    }

    private fun stopRecording() {
        if (!isRecording || !hasRecordingStarted) return
        isRecording = false
        // 检查录音时长
        val duration = System.currentTimeMillis() - startTime
        try {
            mediaRecorder?.apply {
                // MediaRecorder.stop() throws a RuntimeException when no valid audio data was
                // captured.
                stop( )
                release()
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
            // 直接重置状态
            audioFile?.delete()
            audioFile = null
            ToastUtils.show("录音失败，请重试")
            resetToInitialState()
            return
        } finally {
            // The finally block also runs on the early return above, so the recorder reference and
            // pending ticks are cleared on both paths.
            mediaRecorder = null
            recordTimeRunnable?.let { handler.removeCallbacks(it) }
        }
        // 检查是否录音时长不足
        if (duration < MIN_RECORD_TIME) {
            audioFile?.delete()
            audioFile = null
            ToastUtils.show("录音时间太短")
            resetToInitialState()
        } else {
            // 显示播放控制
            showPlayState()
        }
    }

    /**
     * 计时器
     */
    private fun startTimeCounter() {
        recordTimeRunnable = object : Runnable {
            override fun run() {
                recordTime++
                if (recordTime > MAX_RECORD_DURATION) {
                    recordTime = MAX_RECORD_DURATION
                    // Returning here skips the postDelayed call, and stopRecording removes any
                    // pending callback, so ticking ends.
                    stopRecording()
                    return
                }
                binding.tvRecordTime.text = "${recordTime}s"
                handler.postDelayed(this, 1000)
            }
        }
        handler.post(recordTimeRunnable!!)
    }

    private fun startPlaying() {
        // Needs an existing file, so it does nothing before a successful recording or after a
        // reset.
        if (audioFile?.exists() != true) return
        isPlaying = true
        val player = MediaPlayer()
        try {
            player.apply {
                setDataSource(audioFile!!.absolutePath)
                prepare()
                start()
                // When playback ends on its own, this frees the player and restores the idle play
                // icon.
                setOnCompletionListener {
                    stopPlaying()
                    updatePlayUi(false)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            player.release()
            isPlaying = false
            return
        }
        mediaPlayer = player
    }

    private fun stopPlaying() {
        isPlaying = false
        mediaPlayer?.let {
            it.stop()
            it.release()
        }
        mediaPlayer = null
    }

    private fun showPlayState() {
        // 切换到播放UI
        binding.llEmpty.visibility = View.GONE
        binding.llRecording.visibility = View.GONE
        binding.llPlayback.visibility = View.VISIBLE
        binding.llRerecord.visibility = View.VISIBLE
        // 显示时长
        binding.tvPlayTime.text = "${recordTime}s"
        binding.tvPlayTime.visibility = View.VISIBLE
        // 显示保存栏
        binding.tvSave.visibility = View.VISIBLE
    }

    // 重置到初始状态
    private fun resetToInitialState() {
        // UI
        binding.llEmpty.visibility = View.VISIBLE
        binding.llRecording.visibility = View.GONE
        binding.llPlayback.visibility = View.GONE
        binding.llRerecord.visibility = View.GONE
        binding.tvRecordTime.visibility = View.GONE
        binding.tvSave.visibility = View.GONE
        // 停止音频
        stopPlaying()
        // 删除录音文件
        audioFile?.delete()
        audioFile = null
        recordTime = 0
        hasRecordingStarted = false
    }

    override fun onStart() {
        super.onStart()
        // Clears the Material sheet container's background so the layout's own background shows
        // through.
        dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaRecorder?.release()
        mediaPlayer?.release()
        mediaRecorder = null
        mediaPlayer = null
        // Removes pending ticks so the Runnable cannot touch the binding after the fragment is
        // destroyed.
        recordTimeRunnable?.let { handler.removeCallbacks(it) }
    }
}
