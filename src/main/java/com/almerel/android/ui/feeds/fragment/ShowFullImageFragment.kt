/*
 * Full-screen viewer for one image URL, with a back button and a download action. The URL, user
 * and source come from the arguments set by getInstance; without a URL, the screen shows an error
 * snackbar and finishes its activity a second later. Download logs an analytics event and renders
 * the image view into a bitmap together with the user's name, mobile and area. It saves the bitmap
 * once write-storage permission is held, asking through the registered launcher if needed, and a
 * snackbar reports success or failure.
 */
package com.almerel.android.ui.feeds.fragment

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.databinding.FragmentShowFullImageBinding
import com.almerel.android.network.model.User
import com.almerel.android.util.checkWriteStoragePermission
import com.almerel.android.util.downloadImage
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getScreenshotBitmap
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.name
import javax.inject.Inject

private const val ARG_IMG_URL = "arg_img_url"
private const val ARG_USER = "arg_user"
private const val ARG_SOURCE = "arg_source"

class ShowFullImageFragment : Fragment(){
    /**
     * Prepared in getStoragePermission and read by both the direct save and the permission
     * callback.
     */
    private var bitmap: Bitmap? = null

    /**
     * Posted with a 1000 ms delay when no URL is given, and removed in onDestroyView so it cannot
     * run after the view is gone.
     */
    private val exitRunnable = Runnable {
        requireActivity().finish()
    }

    @Inject lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Registered as a field initializer, since the result API must be registered before the
     * fragment is created. A denial does nothing.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
            if (isGranted) {
                requireContext().downloadImage(bitmap) {
                    messageDownloadStatus(it)
                }
            }
        }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentShowFullImageBinding.inflate(inflater, container, false)
        // Injection happens here, before the download click can use analyticsHelper.
        activity?.let { activity ->
            activity.getActivityComponent()?.inject(this)
        }
        binding.ibBack.setOnClickListener { requireActivity().finish() }
        if(arguments != null && arguments?.getString("arg_img_url") != null) {
            Glide.with(requireContext()).load(arguments?.getString("arg_img_url")).into(binding.ivFullImage)

            binding.downloadButton.setOnClickListener {
                getStoragePermission(binding)
            }
        }else{
            binding.root.getSnackbarCenterText(R.string.something_went_wrong, Snackbar.LENGTH_LONG).show()
            binding.root.postDelayed(exitRunnable, 1000)
        }
        return binding.root
    }

    private fun getStoragePermission(binding: FragmentShowFullImageBinding ) {
        analyticsHelper.logEvent("download comment media",
            mapOf(Pair("source", arguments?.getString("arg_source")),
                Pair("media type","image")))
      val user = arguments?.getParcelable<User>("arg_user")
        // The bitmap is taken at tap time from binding.ivFullImage, with the user's name, mobile
        // and area strings.
        bitmap = getScreenshotBitmap(binding.ivFullImage,user?.name().toString(),user?.mobile.toString(),user?.area.toString())
        // Saves at once when write permission is held; otherwise it launches the request, whose
        // grant saves the same bitmap.
        checkWriteStoragePermission(requireContext(), {
            requireContext().downloadImage(bitmap) {
                messageDownloadStatus(it)
            }
        }) {
            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun messageDownloadStatus(isDownloaded: Boolean){
        if(isDownloaded){
            requireView().getSnackbarCenterText(getString(R.string.message_download_complete), Snackbar.LENGTH_LONG).show()
        }else{
            requireView().getSnackbarCenterText(getString(R.string.message_download_failed), Snackbar.LENGTH_LONG).show()
        }
    }

    companion object {
        /**
         * The keys match those read in onCreateView and getStoragePermission; the user and source
         * may be null.
         */
        fun getInstance(url: String,user: User?,source:String?): ShowFullImageFragment {
            val instance = ShowFullImageFragment()
            val b = Bundle()
            b.putString("arg_img_url", url)
            b.putParcelable("arg_user", user)
            b.putString("arg_source", source)
            instance.arguments = b
            return instance
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        view?.removeCallbacks(exitRunnable)
    }
}
