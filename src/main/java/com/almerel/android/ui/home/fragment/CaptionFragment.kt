/*
 * Lets the user write a caption for a new post, or edit an existing post's caption, with a media
 * preview, bold hashtags and hashtag autocomplete. The two factory functions pack post data, local
 * file paths, media type and flags into the arguments, which most methods read again when needed.
 * initView treats a PostActivity or CaptionEditActivity host as edit mode and labels the button
 * Save; every caption change goes to the presenter and to the hashtag formatter, which can start a
 * tag search through the view model. The Next button either submits the edited caption or
 * dispatches on media type. createImagePost and createVideoPost, called through the view
 * interface, start a background upload service and leave the screen. The location, permission and
 * Play Services methods answer presenter requests.
 */
package com.almerel.android.ui.home.fragment

import java.util.regex.Pattern
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.Address
import android.location.Geocoder
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.base.BaseFragment
import com.almerel.android.databinding.FragmentCaptionBinding
import com.almerel.android.domain.model.MediaPostData
import com.almerel.android.image_edit_tool.ImageEditToolFactory
import com.almerel.android.image_edit_tool.IntentFactory
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.common.categories.TagsRequest
import com.almerel.android.network.model.post.EditPostRequestBody
import com.almerel.android.network.model.post.EditRequestContent
import com.almerel.android.network.model.post.PostCategory
import com.almerel.android.network.model.tags.PostTagSuggestions
import com.almerel.android.service.PostImageCompressService
import com.almerel.android.service.PostMediaExtra
import com.almerel.android.service.PostVideoService
import com.almerel.android.ui.addcategory.navigation.AddCategoriesNavigation
import com.almerel.android.ui.feeds.dialog.UnverifiedErrorDialog
import com.almerel.android.ui.hashtags.CaptionTagsSearchAdapter
import com.almerel.android.ui.hashtags.CaptionTagsSearchViewModel
import com.almerel.android.ui.hashtags.HashTagsTextChecker
import com.almerel.android.ui.hashtags.HashtagTextWatcher
import com.almerel.android.ui.home.activity.CaptionEditActivity
import com.almerel.android.ui.home.activity.CreatePostActivity
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.listener.CreatePostActivityListener
import com.almerel.android.ui.home.mvp.CaptionFragmentMvp
import com.almerel.android.ui.home.view.adapter.PostCategoryAdapter
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getInitial
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.greaterThanOrFalse
import com.almerel.android.util.isApiLevelOrAbove
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.isOk
import com.almerel.android.util.loadCircularImageUrl
import com.almerel.android.util.loadLocalVideoThumbnail
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.showKeyboard
import com.almerel.android.widget.drawable.AvatarDrawable
import java.io.File
import java.io.FileNotFoundException
import java.util.Locale
import javax.inject.Inject

/**
 * Matches "#" followed by any run of ASCII word characters or non-ASCII characters, so "#café"
 * stays one tag while a space or punctuation ends it; a lone "#" also matches, with an empty body.
 */
val hashTagPattern: Pattern = Pattern.compile("(#(?:[^\\x00-\\x7F]|\\w)*)")

/**
 * Caption Fragment
 */
class CaptionFragment : BaseFragment<
    CaptionFragmentMvp.View,
    CaptionFragmentMvp.Presenter,
    CreatePostActivityListener,
    FragmentCaptionBinding>(), CaptionFragmentMvp.View,
    PostCategoryAdapter.OnCategorySelected,
    HashTagsTextChecker.Callback,
    CaptionTagsSearchAdapter.Callback {

    private lateinit var categoryAdapter: PostCategoryAdapter
    // Set in onAttach; before that it is null, and every location call on it is then skipped
    // through the safe calls.
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    // Starts as the argument paths and is replaced when the preview screen returns; its first
    // entry drives the image preview and the whole list goes into the image upload extra.
    private var localFileList: ArrayList<String>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    // Receives callbacks on this fragment; its target start and end indices are what
    // onHashTagTapped replaces in the caption.
    private val autoCompleteTextChecker: HashTagsTextChecker by lazy {
        HashTagsTextChecker(this)
    }
    // The caption as it was when editing began, sent with the new text to submitEditCaption; it
    // stays "" in create mode or when the post had no caption.
    var originalCaption = ""
    // Created on first access, in initObservers, which needs viewModelFactory to be injected
    // already by initDagger.
    private val captionTagsSearchViewModel: CaptionTagsSearchViewModel by viewModels {
        viewModelFactory
    }
    // Lazy because requireActivity is only valid once the fragment is attached.
    private val captionTagsSearchAdapter: CaptionTagsSearchAdapter by lazy {
        CaptionTagsSearchAdapter(requireActivity(), this)
    }
    // Registered when the fragment is constructed, as activity-result launchers must be. An OK
    // result replaces localFileList with the returned "image_paths" and reloads the first one; any
    // other result leaves the list untouched.
    private val previewImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.isOk()) {
                localFileList = result.data?.getStringArrayListExtra("image_paths")
                localFileList?.getOrNull(0)?.let {
                    loadLocalFileImage(it)
                }
            }
        }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCaptionBinding {
        return FragmentCaptionBinding.inflate(inflater, container, false)
    }

    override fun initDagger() {
        // Without an attached activity, injection is skipped entirely.
        val activityComponent = getActivityComponent(activity ?: return)
        activityComponent?.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    }

    override fun initView() {
        // localFileList must be filled before showImagePreview or createImagePost read it.
        localFileList = arguments?.getStringArrayList(LOCAL_FILE_PATH_LIST)
        initCategories()
        initListeners()
        binding.rvHashTagsSuggestions.adapter = captionTagsSearchAdapter
        if (activity is CreatePostActivity) activityListener.goNormalScreen()
        if (activity is PostActivity || activity is CaptionEditActivity) {
            val postData = arguments?.getParcelable<PostData>(POST_DATA)
            // The caption is prefilled only when it is non-blank, and originalCaption takes the
            // same value, so an unchanged edit compares equal.
            if (postData?.content?.caption != null && postData.content?.caption.isNotNullOrBlank()) {
                binding.caption.setText(postData.content?.caption)
                originalCaption = postData.content?.caption.toString()
            }
            binding.btnNext.text = getString(R.string.save)
        }

        binding.caption.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Reads the whole caption from the view on each edit rather than using s.
                presenter.onCaptionEntered(binding.caption.text?.toString())
            }
        })
        // A second watcher; it passes each change to format, along with whether the user made it.
        binding.caption.addTextChangedListener(HashtagTextWatcher(binding.caption, this::format))
        initObservers()
    }

    // Runs the autocomplete check on every change with the full text and cursor position. For user
    // edits it also strips all CharacterStyle spans and re-bolds the hashtags.
    private fun format(s: CharSequence, isByUser: Boolean) {
        val ssb = binding.caption.text
        autoCompleteTextChecker.check(
            ssb.toString(),
            binding.caption.selectionStart
        )
        // The cast needs s to be a Spannable, which an EditText's Editable is; any other
        // CharSequence would throw here.
        s as Spannable
        if (isByUser) {
            // Drop the old styling before highlighting the hashtags again
            for (span in s.getSpans(
                0, ssb.length,
                CharacterStyle::class.java
            )) s.removeSpan(span)
            val spannable = handleCaptionText(s)
            // setText runs only when the re-styled text differs from a copy of the current text.
            if (SpannableString(ssb) != spannable) {
                binding.caption.removeTextChangedListener(
                    HashtagTextWatcher(
                        binding.caption,
                        this::format
                    )
                )
                // Selection is saved before setText, which resets the cursor, and restored right
                // after, so typing continues where it was.
                val start = binding.caption.selectionStart
                val end = binding.caption.selectionEnd
                binding.caption.setText(spannable)
                binding.caption.setSelection(start, end)
                binding.caption.addTextChangedListener(
                    HashtagTextWatcher(
                        binding.caption,
                        this::format
                    )
                )
            }
        }
    }

    // Styles the given spannable in place and returns it. In "hi #tag now" the match spans offsets
    // 3 to 7, so "#tag" turns bold; with EXCLUSIVE_EXCLUSIVE, text typed at either edge stays
    // plain until the next pass.
    private fun handleCaptionText(spannable: Spannable): Spannable {
        val matcher = hashTagPattern.matcher(spannable)
        while (matcher.find()) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                matcher.start(),
                matcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    private fun initObservers() {
        // Each result set replaces the whole suggestion list.
        captionTagsSearchViewModel.results().observe(this) {
            captionTagsSearchAdapter.clearItems()
            captionTagsSearchAdapter.setItems(it)
        }
    }

    override fun requestForPermission(permissions: Array<out String>, requestCode: Int) {
        // If fine location is already granted, no dialog is shown and the grant is reported at
        // once; otherwise the answer arrives in onRequestPermissionsResult.
        if (hasLocationPermission()) {
            presenter.onRequestGranted()
        } else {
            requestPermissions(permissions, requestCode)
        }
    }

    override fun getMediaCount(): Int {
        // Falls back to 1 when no path list was passed; FromPostFragmentInstance always passes a
        // one-item list.
        return arguments?.getStringArrayList(LOCAL_FILE_PATH_LIST)?.size ?: 1
    }

    override fun showImagePreview() {
        val localImgPath = localFileList?.getOrNull(0)
        // The multi-image icon and its preview launcher are set up only when greaterThanOrFalse(1)
        // holds for the list size.
        if (localFileList != null && localFileList?.size.greaterThanOrFalse(1)) {
            binding.multiImageIcon.makeVisible()
            binding.multiImageIcon.setOnClickListener {
                val postData = arguments?.getParcelable<PostData>(POST_DATA)
                val mediaType = arguments?.getInt(MEDIA_TYPE)
                // The click does nothing unless post data, media type and the path list are all
                // present.
                if (postData == null || mediaType == null || localFileList == null) return@setOnClickListener
                val type = IntentFactory.Type.Preview
                ImageEditToolFactory
                    .getIntentBuilder(
                        previewImageLauncher,
                        requireActivity(),
                        type,
                        localFileList ?: return@setOnClickListener,
                        presenter.shouldAllowImageEdit()
                    )
                    .createIntent()
            }
        }
        // A first path is loaded from disk when the host is CreatePostActivity, and otherwise
        // given to Glide as a string, such as a URL. Without a path, the first content URI is
        // used.
        localImgPath?.let { imgPath ->
            if (activity is CreatePostActivity) {
                loadLocalFileImage(imgPath)
            } else {
                loadRemoteUrlImage(imgPath)
            }
        } ?: arguments?.getParcelableArrayList<Uri>(LOCAL_CONTENT_URI_LIST)?.getOrNull(0)?.let {
            val defaultSize = Size(
                resources.getDimension(R.dimen.img_preview_width).toInt(),
                resources.getDimension(R.dimen.img_preview_height).toInt()
            )
            // On Android 10 and later the resolver builds a thumbnail at the preview dimensions,
            // and the placeholder drawable is shown at 250x250 until it loads.
            if (isApiLevelOrAbove(Build.VERSION_CODES.Q)) {
                val thumbnail = try {
                    requireContext().contentResolver.loadThumbnail(
                        it,
                        defaultSize,
                        null
                    )
                } catch (e: FileNotFoundException) {
                    presenter.trackFileError(e)
                }
                Glide.with(requireActivity()).asBitmap()
                    .load(thumbnail)
                    .thumbnail(
                        Glide.with(requireContext())
                            .asBitmap().load(R.drawable.feed_placeholder)
                            .override(250, 250)
                            .fitCenter()
                    )
                    .into(binding.imgPreview)
            } else {
                // Before Android 10 the MediaStore row id is looked up to fetch a MINI_KIND
                // thumbnail; with no id, no preview is shown.
                val fileId = getFileIdLegacy(it)
                if (fileId != null) {
                    val thumbnail = MediaStore.Images.Thumbnails.getThumbnail(
                        requireContext().contentResolver,
                        fileId,
                        MediaStore.Images.Thumbnails.MINI_KIND,
                        null
                    )
                    Glide.with(requireActivity()).load(thumbnail).into(binding.imgPreview)
                }
            }
        }
    }

    private fun loadLocalFileImage(imgPath: String) {
        Glide.with(requireActivity()).load(File(imgPath)).into(binding.imgPreview)
    }

    private fun loadRemoteUrlImage(imgPath: String) {
        Glide.with(requireActivity()).load(imgPath).into(binding.imgPreview)
    }

    override fun showVideoPreview() {
        // A local video path takes precedence over the content URI list.
        val filePath = arguments?.getStringArrayList(LOCAL_FILE_PATH_LIST)?.getOrNull(0)
        if (filePath != null) {
            loadLocalVideoThumbnail(File(filePath), binding.imgPreview)
        } else {
            // No local file path, so the preview is read from the content uri
            arguments?.getParcelableArrayList<Uri>(LOCAL_CONTENT_URI_LIST)?.getOrNull(0)
                ?.let {
                    // On 8.1 and later a frame is taken at the first sync point from time 0,
                    // scaled to the preview size; use closes the descriptor, and a null descriptor
                    // shows nothing.
                    if (isApiLevelOrAbove(Build.VERSION_CODES.O_MR1)) {
                        val defaultSize = Size(
                            resources.getDimension(R.dimen.img_preview_width).toInt(),
                            resources.getDimension(R.dimen.img_preview_height).toInt()
                        )
                        val retriever = MediaMetadataRetriever()
                        requireContext().contentResolver.openFileDescriptor(
                            it,
                            "r"
                        )?.use { parcelFileDescriptor ->
                            retriever.setDataSource(parcelFileDescriptor.fileDescriptor)
                            val videoThumbnail = retriever.getScaledFrameAtTime(
                                0,
                                MediaMetadataRetriever.OPTION_NEXT_SYNC,
                                defaultSize.width,
                                defaultSize.height
                            )
                            Glide.with(requireActivity()).load(videoThumbnail).into(binding.imgPreview)
                        }
                    } else {
                        // Older versions need a real file path from the DATA column; if none is
                        // found, no thumbnail is shown.
                        getFilePathLegacy(it)?.let { filePath ->
                            val videoThumbnail =
                                ThumbnailUtils.createVideoThumbnail(
                                    filePath,
                                    MediaStore.Images.Thumbnails.MICRO_KIND
                                )

                            Glide.with(requireActivity()).load(videoThumbnail)
                                .into(binding.imgPreview)
                        }
                    }
                }
        }
    }

    // Reads the DATA column of the first row and closes the cursor before returning; a null cursor
    // gives null.
    private fun getFilePathLegacy(contentUri: Uri): String? {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = requireContext().contentResolver.query(contentUri, proj, null, null, null)
        cursor?.moveToFirst()
        val columnIndex = cursor?.getColumnIndex(proj[0])
        val filePath: String? = columnIndex?.let { cursor.getString(it) }
        cursor?.close()
        return filePath
    }

    // Same lookup as getFilePathLegacy, but for the _ID column as a Long.
    private fun getFileIdLegacy(contentUri: Uri): Long? {
        val proj = arrayOf(MediaStore.Images.ImageColumns._ID)
        val cursor = requireContext().contentResolver.query(contentUri, proj, null, null, null)
        cursor?.moveToFirst()
        val columnIndex = cursor?.getColumnIndex(proj[0])
        val fileId = columnIndex?.let { cursor.getLong(it) }
        cursor?.close()
        return fileId
    }

    override fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any permission result, whatever its request code, re-checks fine location; a denial
        // reports nothing.
        if (hasLocationPermission()) {
            presenter.onRequestGranted()
        }
    }

    override fun setLocationManager() {
        // Without fine location permission the presenter gets no callback at all.
        if (!hasLocationPermission()) return
        fusedLocationProviderClient?.lastLocation?.addOnCompleteListener { task ->
            presenter.onFetchLastKnownLocation(task)
        }
    }

    // A one-shot high-accuracy request: updates arrive every 500 ms on the main looper, the
    // callback removes itself on the first result, and the request expires after 30 seconds if
    // nothing comes.
    override fun requestLocation() {
        val mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                fusedLocationProviderClient?.removeLocationUpdates(this)
                presenter.onLocationResult(locationResult)
            }
        }
        val locationRequest = LocationRequest()
        locationRequest.interval = 500L
        locationRequest.smallestDisplacement = 0f
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.setExpirationDuration(30000L)
        fusedLocationProviderClient?.requestLocationUpdates(
            locationRequest,
            mLocationCallback,
            Looper.getMainLooper()
        )
    }

    override fun getGooglePlayServiceStatus(): Int {
        return GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(requireContext())
    }

    override fun showGooglePlayServiceError() {
        // getErrorDialog can return null, so show is only called on a dialog that exists.
        GoogleApiAvailability.getInstance().getErrorDialog(
            requireActivity(),
            getGooglePlayServiceStatus(),
            R.string.app_name
        )?.show()
    }

    override fun getAddress(
        latitude: Double,
        longitude: Double,
        maxResult: Int
    ): MutableList<Address>? {
        // Addresses are resolved in the device's default locale, up to maxResult entries.
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        return geocoder.getFromLocation(latitude, longitude, maxResult)
    }

    override fun onAddress(address: Address) {
        binding.tvLocality?.text = address.locality
        setLocation(address.latitude, address.longitude)
    }

    override fun getPostData(): PostData? {
        return arguments?.getParcelable(POST_DATA)
    }

    override fun gotoHomeScreen() {
        startActivity(Intent(requireContext(), HomeActivity::class.java))
        activity?.finish()
    }

    override fun gotoPostScreen(captionEdited: Boolean) {
        // The success snackbar appears only for a real edit. After CAPTION_EDIT_DELAY, one second,
        // the host gets RESULT_OK and goes back, so the message is seen briefly; with no view,
        // nothing is scheduled.
        if (captionEdited) {
            showSnackBar(R.string.edit_caption_success)
        }
        view?.postDelayed(
            {
                activity?.setResult(Activity.RESULT_OK)
                activity?.onBackPressed()
            },
            CAPTION_EDIT_DELAY
        )
    }

    override fun showSnackBar(@StringRes msgResId: Int) {
        getSnackbarCenterText(requireView(), msgResId, Snackbar.LENGTH_LONG).show()
    }

    override fun hideProgress() {
        binding.layoutProgressFullscreen.progressContainer.makeGone()
    }

    override fun showProgress() {
        binding.layoutProgressFullscreen.progressContainer.makeVisible()
    }

    override fun showInitial(name: String?) {
        binding.profileImage.setImageDrawable(AvatarDrawable(getInitial(requireContext(), name)))
    }

    override fun showProfileImage(url: String) {
        loadCircularImageUrl(url, binding.profileImage)
    }

    override fun showPostCreationError() {
        view?.let {
            getSnackbarCenterText(it, R.string.post_creation_failed, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Show user unverified error when user is not verified
     */
    override fun showUnverifiedErrorDialog() {
        val dialogUnverified = UnverifiedErrorDialog()
        // Needs an attached activity; the !! throws otherwise.
        dialogUnverified.show(activity?.supportFragmentManager!!, "Unverified Exception")
    }

    override fun finishCreatePost(mediaData: MediaPostData?, postTagSuggestions: PostTagSuggestions?) {
        val newPostIntent = HomeActivity.getIntent(activity, true)
        // From My Profile or the profile completion flow, the home intent goes back as the result;
        // otherwise Home is started. Every host is finished afterwards.
        if (activity is CreatePostActivity) {
            if (activityListener.isFromMyProfile() ||
                activityListener.isFromProfileCompletionFlow()
            ) {
                activity?.setResult(
                    Activity.RESULT_OK,
                    newPostIntent
                )
            } else {
                startActivity(newPostIntent)
            }
        }
        activity?.finish()
    }

    // Also registered at construction; goToTagsCreation launches it, and results go to
    // tagsCreationCallback.
    private val tagsCreationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::tagsCreationCallback
    )

    /**
     * Initializing categories
     */
    private fun initCategories() {
        // The adapter gets the fixed four categories, all unselected, in a horizontal list.
        categoryAdapter = PostCategoryAdapter(
            requireContext(),
            this.getCategories(),
            this
        )

        binding.rvCategories.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = categoryAdapter
        }
    }

    /**
     * @return post categories
     */
    private fun getCategories(): List<PostCategory> {
        return listOf(
            PostCategory("Rate Card", false),
            PostCategory("ID Activation", false),
            PostCategory("Strike", false),
            PostCategory("Queries", false)
        )
    }

    /**
     * callback method of onCategorySelected
     */
    override fun onCategorySelected(category: PostCategory) {
    }

    override fun setButtonNextAvailable(showNext: Boolean) {
        // Edit hosts always show Save; otherwise showNext chooses Next over Post.
        binding.btnNext.setText(if ((activity is PostActivity || activity is CaptionEditActivity)) R.string.save else if (showNext) R.string.next else R.string.post)
    }

    /**
     * click listener of next button
     */
    private fun initListeners() {
        binding.imgBack.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.btnNext.setOnClickListener {
            if ((activity is PostActivity || activity is CaptionEditActivity)) {
                // Edit mode sends the post id, or "" if none was passed, with the trimmed caption
                // and originalCaption.
                presenter.submitEditCaption(
                    arguments?.getString(POST_ID) ?: "",
                    EditPostRequestBody(
                        null,
                        EditRequestContent(binding.caption.text.toString().trim()),
                        null
                    ),
                    originalCaption
                )
            } else {
                val postType = this.getMediaType()
                val postData = getPostData()
                val caption = binding.caption.text.toString().trim()
                presenter.onLogHashTagCountEvent(binding.caption.text.toString().trim())
                // 1 submits as video, 0 as image, and 2, also the default when MEDIA_TYPE is
                // missing, sends the full post data; any other value does nothing. This path
                // always passes tagsSelected false.
                when (postType) {
                    POST_TYPE_QUESTION -> {
                        presenter.submitVideoPost(caption, false)
                    }
                    POST_TYPE_GENERAL -> {
                        presenter.submitImagePost(caption, false)
                    }
                    2 -> {
                        if (postData != null) {
                            submitPost(caption, postData)
                        }
                    }
                }
            }
        }

        binding.postType.setOnCheckedChangeListener { _, checkedId ->

            when (checkedId) {
                R.id.general -> {
                    // Changes the type on the PostData that getPostData returns from the
                    // arguments.
                    getPostData()?.type = POST_TYPE_GENERAL
                }
                R.id.question -> {
                    getPostData()?.type = POST_TYPE_QUESTION
                }
            }
        }

        // Implementation of rich caption
        binding.hashTagPreviewTv.setOnClickListener {
            binding.caption.requestFocus()
            presenter.onAddHashTagClick()
            // An empty caption gets "#", otherwise " #" is inserted at the cursor, or appended if
            // there is none; "hello" with the cursor at 5 becomes "hello #". The insert fires the
            // watchers, so autocomplete sees the new tag.
            if (binding.caption.text?.isEmpty() == true) {
                binding.caption.text?.append("#")
            } else {
                val cursorPosition = binding.caption.selectionStart
                if (cursorPosition != -1) {
                    binding.caption.text?.insert(cursorPosition, " #")
                } else {
                    binding.caption.text?.append(" #")
                }
            }
            it.showKeyboard()
        }
    }

    /**
     * Open post media upload service in background
     *
     * @param data  for uploading media file
     */
    private fun uploadVideoPostInBackground(data: PostMediaExtra) {
        requireContext().startService(Intent(requireContext(), PostVideoService::class.java).apply {
            // The read-URI grant flag is set on the service intent.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            putExtra("post_media_extra", data)
        })
    }

    /**
     * Get Media Type from arguments
     * @return media type
     */
    private fun getMediaType(): Int {
        // Returns 2 when there are no arguments or no MEDIA_TYPE key.
        return arguments?.getInt(MEDIA_TYPE, 2) ?: 2
    }

    /**
     * Open post image upload service in background
     *
     * @param data  for uploading media file
     */
    private fun uploadImageInBackground(data: PostMediaExtra) {
        requireContext().startService(
            Intent(requireContext(), PostImageCompressService::class.java).apply {
                putExtra("post_media_extra", data)
            }
        )
    }

    /**
     * Upload video and image files in background
     */
    private fun submitPost(caption: String, postData: PostData,
                           tagsSelected: Boolean = false, tagsRequest: TagsRequest? = null) {
        // updating caption with edited text
        postData.content.caption = caption
        // The presenter gets the caption both inside postData and as its own argument.
        presenter.submitPost(caption, postData, tagsSelected, tagsRequest)
    }

    // Builds the upload extra from the trimmed caption and the current localFileList, which may be
    // the preview screen's edited paths, and starts the compress service before leaving the
    // screen.
    override fun createImagePost(tagsRequest: TagsRequest?) {
        val mediaUri = arguments?.getParcelable<Uri>("bundle_content_uri")
        val caption = binding.caption.text.toString().trim()

        val postMediaExtra = PostMediaExtra(
            mediaUri.toString(),
            caption,
            false,
            localFileList,
            tagsRequest = tagsRequest
        )

        uploadImageInBackground(postMediaExtra)

        val contentUri =
            arguments?.getParcelableArrayList<Uri>(LOCAL_CONTENT_URI_LIST)?.getOrNull(0)

        // In CreatePostActivity's profile completion flow, a copy of the launching intent, with
        // the extras, goes back as the result; otherwise Home is started with them. The activity
        // then finishes either way.
        val returnIntent =
            if (activity is CreatePostActivity && activityListener.isFromProfileCompletionFlow()) {
                Intent(activity?.intent).apply {
                    putExtra("bundle_content_uri", contentUri?.toString())
                    putExtra("post_media_extra", postMediaExtra)
                }.also {
                    activity?.setResult(Activity.RESULT_OK, it)
                }
            } else {
                HomeActivity.getIntent(activity, false).apply {
                    putExtra("bundle_content_uri", contentUri?.toString())
                    putExtra("post_media_extra", postMediaExtra)
                }.also {
                    startActivity(it)
                }
            }

        activity?.finish()
    }

    // Unlike the image path, the upload uses the argument paths, along with the discussion flag
    // and compressed path from the arguments.
    override fun createVideoPost(tagsRequest: TagsRequest?) {
        val localFilePaths = arguments?.getStringArrayList(LOCAL_FILE_PATH_LIST)
        val uriList = arguments?.getParcelableArrayList<Uri>(LOCAL_CONTENT_URI_LIST)
        val localContentUri = uriList?.getOrNull(0)
        val mediaUri = arguments?.getParcelable<Uri>("bundle_content_uri")
        val caption = binding.caption.text.toString().trim()
        val isFromDiscussion = arguments?.getBoolean("isFromDiscussion")
        val compressedFilePath = arguments?.getString("COMPRESSED")
        val postMediaExtra = PostMediaExtra(
            mediaUri.toString(),
            caption,
            isFromDiscussion,
            localFilePaths,
            compressedFilePath,
            tagsRequest
        )
        uploadVideoPostInBackground(postMediaExtra)

        // Same return choice as createImagePost, but the first content URI is read before the
        // upload starts.
        val returnIntent =
            if (activity is CreatePostActivity && activityListener.isFromProfileCompletionFlow()) {
                Intent(activity?.intent).apply {
                    putExtra("bundle_content_uri", localContentUri?.toString())
                    putExtra("post_media_extra", postMediaExtra)
                }.also {
                    activity?.setResult(Activity.RESULT_OK, it)
                }
            } else {
                HomeActivity.getIntent(activity, false).apply {
                    putExtra("bundle_content_uri", localContentUri?.toString())
                    putExtra("post_media_extra", postMediaExtra)
                }.also {
                    startActivity(it)
                }
            }
        activity?.finish()
    }

    /**
     * Opens the tags creation screen
     * @param caption entered by user
     */
    override fun goToTagsCreation(caption: String) {
        // The caption goes to the tags screen, and its result comes back through
        // tagsCreationCallback.
        tagsCreationLauncher.launch(
            AddCategoriesNavigation.getTagsCreationIntentForPosts(
                requireActivity(),
                caption, "post"
            )
        )
    }

    /**
     * callback from tagsCreation screen
     */
    private fun tagsCreationCallback(result: ActivityResult?) {
        // A null or non-OK result does nothing. Otherwise this repeats the Next button's
        // media-type dispatch with tagsSelected true and the returned TagsRequest, which may be
        // null.
        if (result != null) {
            if (result.isOk()) {
                val returnIntent: Intent? = result.data
                val tagsRequest: TagsRequest? = returnIntent?.getParcelableExtra("CATEGORY_TAG_REQUEST_EXTRA")

                val postType = this.getMediaType()
                val postData = getPostData()
                val caption = binding.caption.text.toString().trim()
                when (postType) {
                    POST_TYPE_QUESTION -> {
                        presenter.submitVideoPost(caption, true, tagsRequest)
                    }
                    POST_TYPE_GENERAL -> {
                        presenter.submitImagePost(caption, true, tagsRequest)
                    }
                    2 -> {
                        if (postData != null) {
                            // running submit post with setting tagRequest into Media Post
                            submitPost(caption, postData, true, tagsRequest)
                        }
                    }
                }
            }
        }
    }
    override fun onAutoCompleteSearchRequested(type: HashTagsTextChecker.Type, query: String) {
        // Only HASHTAG searches: the suggestion list replaces the header. MENTION leaves the
        // screen as it is.
        when (type) {
            HashTagsTextChecker.Type.MENTION -> {
                // mention
            }
            HashTagsTextChecker.Type.HASHTAG -> {
                binding.rvHashTagsSuggestions.makeVisible()
                binding.hashTagHeaderContainer.makeGone()
                captionTagsSearchViewModel.onSearchHashTags(query)
            }
        }
    }

    override fun cancelAutoComplete() {
        binding.rvHashTagsSuggestions.makeGone()
        binding.hashTagHeaderContainer.makeVisible()
    }

    // Hides the suggestions, then swaps the checker's target range for the tag name plus a space.
    // With a target of 3 to 6 in "go #ca", those three characters are replaced. Any exception,
    // such as stale indices, is caught and printed.
    override fun onHashTagTapped(tagName: String) {
        cancelAutoComplete()
        try {
            presenter.onHashTagTap(tagName)
            binding.caption.text?.replace(
                autoCompleteTextChecker.targetStartIndex(),
                autoCompleteTextChecker.targetEndIndex(),
                "$tagName "
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setLocation(latitude: Double, longitude: Double) {}

    companion object {

        /**
         * These keys are shared between the factory functions and the argument reads above.
         */
        private const val MEDIA_TYPE = "MEDIA_TYPE"
        private const val POST_TYPE_QUESTION = 1
        private const val IS_PROFILE_COMPLETE_FLOW = "is_profile_complete_flow"
        private const val POST_DATA = "create_post_data"
        private const val LOCAL_FILE_PATH_LIST = "local_file_path_list"
        private const val LOCAL_CONTENT_URI_LIST = "local_content_uri_list"
        private const val POST_TYPE_GENERAL = 0
        private const val POST_ID = "POST_ID"
        private const val CAPTION_EDIT_DELAY = 1000L

        /**
         * Create Caption screen from Create Post Screen
         */
        fun newInstance(
            postModel: PostData,
            localFilePaths: ArrayList<String>,
            mediaType: Int,
            isFromDiscussion: Boolean,
            isProfileCompleteFlow: Boolean,
        ) = CaptionFragment().apply {
            // This factory sets neither POST_ID nor "COMPRESSED", so those reads return null.
            arguments = bundleOf(
                POST_DATA to postModel,
                LOCAL_FILE_PATH_LIST to localFilePaths,
                MEDIA_TYPE to mediaType,
                "isFromDiscussion" to isFromDiscussion,
                IS_PROFILE_COMPLETE_FLOW to isProfileCompleteFlow
            )
        }

        /**
         * Create Caption screen from Post Fragment Screen
         */
        fun FromPostFragmentInstance(
            postModel: PostData,
            localFilePath: String?,
            mediaType: Int,
            postId: String? = null,
            compressedPath: String? = null,
            isFromDiscussion: Boolean = false,
            isProfileCompleteFlow: Boolean
        ) = CaptionFragment().apply {
            // A null path still gives a one-item list, so getMediaCount returns 1 while the first
            // path is null and previews fall back to content URIs.
            arguments = bundleOf(
                POST_DATA to postModel,
                LOCAL_FILE_PATH_LIST to arrayListOf(localFilePath),
                MEDIA_TYPE to mediaType,
                POST_ID to postId,
                "COMPRESSED" to compressedPath,
                "isFromDiscussion" to isFromDiscussion,
                IS_PROFILE_COMPLETE_FLOW to isProfileCompleteFlow
            )
        }
    }
}
