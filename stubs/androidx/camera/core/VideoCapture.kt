// Stand-in for androidx.camera.core.VideoCapture, the CameraX 1.0 video use case that the served
// camera-core 1.5.3 no longer has. It is a real UseCase, so it can be bound with bindToLifecycle,
// but it has no video encoder: a recording started with startRecording ends, at stopRecording,
// with onError on the given executor (ERROR_INVALID_CAMERA when no camera is bound, as on a
// machine without one; ERROR_ENCODER otherwise). A device stand-in.
package androidx.camera.core

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.ImageFormat
import android.net.Uri
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ImageInputConfig
import androidx.camera.core.impl.MutableConfig
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.StreamUseCase
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.impl.VideoCaptureConfig
import androidx.camera.core.internal.TargetConfig
import java.io.File
import java.util.UUID
import java.util.concurrent.Executor

class VideoCapture internal constructor(config: VideoCaptureConfig) : UseCase(config) {

    private class Recording(
        val options: OutputFileOptions,
        val executor: Executor,
        val callback: OnVideoSavedCallback
    )

    private var recording: Recording? = null

    /**
     * In CameraX 1.0, a bound VideoCapture encodes into the file or MediaStore entry named by
     * outputFileOptions and reports onVideoSaved after stopRecording. In this stub,
     * outputFileOptions is only held: nothing is written and onVideoSaved is never called. A
     * stopRecording call with no recording in progress returns with no callback.
     */
    fun startRecording(
        outputFileOptions: OutputFileOptions,
        executor: Executor,
        callback: OnVideoSavedCallback
    ) {
        synchronized(this) {
            if (recording == null) {
                recording = Recording(outputFileOptions, executor, callback)
                return
            }
        }
        executor.execute {
            callback.onError(ERROR_RECORDING_IN_PROGRESS, "It is still in video recording", null)
        }
    }

    fun stopRecording() {
        val stopped = synchronized(this) { recording.also { recording = null } } ?: return
        val (error, message) = if (camera == null) {
            ERROR_INVALID_CAMERA to "Not bound to a camera"
        } else {
            ERROR_ENCODER to "No video encoder is available"
        }
        stopped.executor.execute { stopped.callback.onError(error, message, null) }
    }

    override fun getDefaultConfig(
        applyDefaultConfig: Boolean,
        factory: UseCaseConfigFactory
    ): UseCaseConfig<*>? {
        var config: Config? = factory.getConfig(
            UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE,
            ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY
        )
        if (applyDefaultConfig) config = Config.mergeConfigs(config, Builder().getUseCaseConfig())
        return config?.let { getUseCaseConfigBuilder(it).getUseCaseConfig() }
    }

    override fun getUseCaseConfigBuilder(config: Config): UseCaseConfig.Builder<*, *, *> =
        Builder(MutableOptionsBundle.from(config))

    class Builder internal constructor(private val config: MutableOptionsBundle) :
        UseCaseConfig.Builder<VideoCapture, VideoCaptureConfig, Builder> {

        constructor() : this(MutableOptionsBundle.create()) {
            config.insertOption(TargetConfig.OPTION_TARGET_CLASS, VideoCapture::class.java)
            config.insertOption(TargetConfig.OPTION_TARGET_NAME, "VideoCapture-${UUID.randomUUID()}")
            config.insertOption(UseCaseConfig.OPTION_CAPTURE_TYPE, UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE)
            config.insertOption(ImageInputConfig.OPTION_INPUT_FORMAT, ImageFormat.PRIVATE)
        }

        override fun getMutableConfig(): MutableConfig = config

        override fun getUseCaseConfig() = VideoCaptureConfig(OptionsBundle.from(config))

        override fun build() = VideoCapture(getUseCaseConfig())

        override fun setTargetClass(targetClass: Class<VideoCapture>) =
            apply { config.insertOption(TargetConfig.OPTION_TARGET_CLASS, targetClass) }

        override fun setTargetName(targetName: String) =
            apply { config.insertOption(TargetConfig.OPTION_TARGET_NAME, targetName) }

        override fun setDefaultSessionConfig(sessionConfig: SessionConfig) =
            apply { config.insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, sessionConfig) }

        override fun setDefaultCaptureConfig(captureConfig: CaptureConfig) =
            apply { config.insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, captureConfig) }

        override fun setSessionOptionUnpacker(unpacker: SessionConfig.OptionUnpacker) =
            apply { config.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, unpacker) }

        override fun setCaptureOptionUnpacker(unpacker: CaptureConfig.OptionUnpacker) =
            apply { config.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, unpacker) }

        override fun setSurfaceOccupancyPriority(priority: Int) =
            apply { config.insertOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, priority) }

        override fun setZslDisabled(disabled: Boolean) =
            apply { config.insertOption(UseCaseConfig.OPTION_ZSL_DISABLED, disabled) }

        override fun setHighResolutionDisabled(disabled: Boolean) =
            apply { config.insertOption(UseCaseConfig.OPTION_HIGH_RESOLUTION_DISABLED, disabled) }

        override fun setCaptureType(captureType: UseCaseConfigFactory.CaptureType) =
            apply { config.insertOption(UseCaseConfig.OPTION_CAPTURE_TYPE, captureType) }

        override fun setStreamUseCase(streamUseCase: StreamUseCase) =
            apply { config.insertOption(UseCaseConfig.OPTION_STREAM_USE_CASE, streamUseCase) }
    }

    class OutputFileOptions private constructor(
        val file: File?,
        val contentResolver: ContentResolver?,
        val saveCollection: Uri?,
        val contentValues: ContentValues?
    ) {
        class Builder private constructor(
            private val file: File?,
            private val contentResolver: ContentResolver?,
            private val saveCollection: Uri?,
            private val contentValues: ContentValues?
        ) {
            constructor(file: File) : this(file, null, null, null)

            constructor(
                contentResolver: ContentResolver,
                saveCollection: Uri,
                contentValues: ContentValues
            ) : this(null, contentResolver, saveCollection, contentValues)

            fun build() = OutputFileOptions(file, contentResolver, saveCollection, contentValues)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnVideoSavedCallback {
        fun onVideoSaved(outputFileResults: OutputFileResults)

        fun onError(videoCaptureError: Int, message: String, cause: Throwable?)
    }

    companion object {
        const val ERROR_ENCODER = 1
        const val ERROR_RECORDING_IN_PROGRESS = 3
        const val ERROR_INVALID_CAMERA = 5
    }
}
