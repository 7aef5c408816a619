/*
 * Contract for a post caption screen. The presenter submits image or video posts and caption
 * edits, handles the location permission and location fixes, and tracks hashtag input. The view
 * shows progress, previews, errors and navigation. Several view methods return data (media count,
 * permission state, Play services status, addresses, PostData), so the presenter also reads device
 * state through the view.
 */
package com.almerel.android.ui.home.mvp

import android.location.Address
import android.location.Location
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.almerel.android.domain.model.MediaPostData
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.common.categories.TagsRequest
import com.almerel.android.network.model.post.EditPostRequestBody
import com.almerel.android.network.model.tags.PostTagSuggestions

interface CaptionFragmentMvp {

    interface View {

        fun initView()

        /**
         * tagsRequest defaults to null, and overrides cannot redeclare that default, so the image
         * and video variants share the same optional-tags shape.
         */
        fun createImagePost(tagsRequest: TagsRequest? = null)

        fun createVideoPost(tagsRequest: TagsRequest? = null)

        fun gotoPostScreen(captionEdited: Boolean)

        fun gotoHomeScreen()

        fun showSnackBar(msgResId: Int)

        fun setButtonNextAvailable(show: Boolean)

        fun showInitial(name: String?)

        fun showProfileImage(url: String)

        fun showProgress()

        fun hideProgress()

        fun getMediaCount(): Int

        fun requestForPermission(permissions: Array<out String>, requestCode: Int)

        fun getGooglePlayServiceStatus(): Int

        fun hasLocationPermission(): Boolean

        /**
         * The result is nullable, so callers must handle both null and an empty list of
         * android.location.Address. maxResult caps how many entries are asked for.
         */
        fun getAddress(latitude: Double, longitude: Double, maxResult: Int): MutableList<Address>?

        fun setLocationManager()

        fun requestLocation()

        fun onAddress(address: Address)

        fun getPostData(): PostData?

        fun finishCreatePost(mediaData: MediaPostData?, postTagSuggestions: PostTagSuggestions?)

        fun showPostCreationError()

        fun showUnverifiedErrorDialog()

        fun showGooglePlayServiceError()

        fun showImagePreview()

        fun showVideoPreview()

        fun goToTagsCreation(caption: String)
    }

    interface Presenter : com.almerel.android.base.Presenter<View> {

        /**
         * submitPost takes an explicit PostData, while submitImagePost and submitVideoPost take
         * only the caption and tag options.
         */
        fun submitPost(caption: String, postModel: PostData, sendTag: Boolean, tagsRequest: TagsRequest? = null)

        fun submitEditCaption(postId: String, editPostRequestBody: EditPostRequestBody, originalCaption: String)

        fun submitImagePost(caption: String, sendTag: Boolean, tagsRequest: TagsRequest? = null)

        fun submitVideoPost(caption: String, sendTag: Boolean, tagsRequest: TagsRequest? = null)

        fun trackFileError(ex: Exception)

        fun onRequestGranted()

        /**
         * Location arrives through three separate callbacks: a nullable Location, a Play services
         * Task for the last known location, and a nullable LocationResult.
         */
        fun onLocationChanged(location: Location?)

        fun onFetchLastKnownLocation(task: Task<Location>)

        fun onLocationResult(locationResult: LocationResult?)

        fun onTurnOnLocationClicked()

        fun shouldAllowImageEdit(): Boolean

        fun onCaptionEntered(caption: String?)

        fun onAddHashTagClick()

        fun onHashTagTap(hashTag: String)

        /**
         * hashTagData is passed as one String, not as a list of tags.
         */
        fun onLogHashTagCountEvent(hashTagData: String)
    }
}
