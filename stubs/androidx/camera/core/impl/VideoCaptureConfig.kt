// Stand-in for androidx.camera.core.impl.VideoCaptureConfig of the CameraX 1.0 video API, which the
// served camera-core 1.5.3 no longer has: the options of the stand-in androidx.camera.core.VideoCapture.
package androidx.camera.core.impl

import androidx.camera.core.VideoCapture

class VideoCaptureConfig(private val config: OptionsBundle) : UseCaseConfig<VideoCapture> {

    override fun getConfig(): Config = config
}
