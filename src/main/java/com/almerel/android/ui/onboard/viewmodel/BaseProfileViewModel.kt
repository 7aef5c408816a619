/*
 * Shared state and logic for screens that create or edit a user profile: form fields held as
 * LiveData, validation that sets per-field error codes, analytics on first edits, and a profile
 * image upload. The error LiveData feed fieldError, so any validator that sets a code also changes
 * the combined flag. Subclasses provide the concrete field LiveData, the source label for
 * analytics, the location click handlers and what to do with the uploaded image URL. On
 * construction the init block starts loading occupation data, which also shares the view model's
 * loading and error LiveData.
 */
package com.almerel.android.ui.onboard.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.network.model.User
import com.almerel.android.network.model.occupation.Location
import com.almerel.android.network.model.occupation.Stage
import com.almerel.android.network.model.occupation.UserIntent
import com.almerel.android.network.request.UploadRequestBody
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.onboard.model.Occupation
import com.almerel.android.ui.onboard.model.SignUpLocation
import com.almerel.android.ui.onboard.model.SignUpRequest
import com.almerel.android.util.text.PhoneNumberUtil
import com.almerel.android.util.trimmedLengthOrEmpty
import java.io.File
import java.io.IOException
import java.net.UnknownHostException
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Coroutine work runs on ioContext and switches back to uiContext before calling setValue on
 * LiveData. Code already on a background thread, such as the OkHttp callbacks, uses postValue
 * instead.
 */
abstract class BaseProfileViewModel(

    @Named("UI") private val uiContext: CoroutineContext,

    @Named("IO") private val ioContext: CoroutineContext,

    private val apiServices: ApiServices,

    private val kvStorage: KVStorage,

    private val analyticsHelper: AnalyticsHelper,

    @Named("okhttp_client") private val okHttpClient: OkHttpClient

) : BaseViewModel() {

    /**
     * Live re-validation while typing is only enabled once this is set true, which subclasses are
     * expected to do when Done is pressed.
     */
    protected var doneClickedOnce = false

    /**
     * Holds the full last accepted first name, not just one character. It only changes while
     * either imagePath or oldImagePath is empty.
     */
    private val previousInitialChar = MutableLiveData("")

    open val oldImagePath = MutableLiveData<String?>(null)

    private val stage = MutableLiveData<Stage?>(null)

    private val intent = MutableLiveData<List<UserIntent>?>(null)

    /**
     * Retry counter for uploadImage, starting at 1; it is never reset.
     */
    private var attempt = 1

    //Fields
    abstract val firstName : MutableLiveData<String>
    abstract val lastName : MutableLiveData<String>
    abstract val shopLocation : MutableLiveData<SignUpLocation?>
    abstract val showMobileChecked : MutableLiveData<Boolean>
    abstract val experience : MutableLiveData<String?>
    abstract val company : MutableLiveData<String?>
    abstract val aboutBio : MutableLiveData<String>
    abstract val createOrEditSource: String


    open val imagePath = MutableLiveData("")

    open val remoteImagePath = MutableLiveData("")

    open val isTempFile = MutableLiveData(false)

    open val nameAddedEvent = MutableLiveData(false)

    open val experienceAddedEvent = MutableLiveData(false)

    open val companyAddedEvent = MutableLiveData(false)

    val changeShopLocation = SingleLiveEvent<Boolean>()

    val changeHOLocation = SingleLiveEvent<Boolean>()

    abstract fun onChangeShopLocationMapClicked()

    abstract fun onChangeShopLocationSearchClicked()

    /**
     * -1 means no error; other values are the codes in the companion object.
     */
    open val firstNameError = MutableLiveData<Int?>(-1)

    companion object{

        // Error codes written into firstNameError and lastNameError; -1 in those LiveData means
        // the field is valid.
        const val  FIRST_NAME_EMPTY_ERROR = 0

        const val  FIRST_NAME_SHORT_ERROR = 1

        const val NAME_FOUR_DIGIT_ERROR = 4

        // States written to uploadFlow during uploadImage.
        const val UPLOAD_WAITING = -1

        const val UPLOAD_SUCCESS = 0

        const val UPLOAD_FAILURE = 1
    }

    open val lastNameError = MutableLiveData<Int?>(-1)

    open val updateDone = MutableLiveData(false)

    open val shopLocationError = MutableLiveData(false)

    open val uploadFlow = MutableLiveData(UPLOAD_WAITING)

    /**
     * Filled once by init from the stored location list; entries are appended, never cleared.
     */
    val locationList = mutableListOf<Location>()

    /**
     * Recomputes the combined error flag whenever any of the three error sources changes, reading
     * the current value of the other two.
     */
    open val fieldError : MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {

        addSource(firstNameError) {
            value = handleFieldError(firstNameError = it,shopLocationError = shopLocationError.value,lastNameError = lastNameError.value)
        }
        addSource(lastNameError) {
            value = handleFieldError(firstNameError = firstNameError.value,shopLocationError = shopLocationError.value,lastNameError = it)
        }
        addSource(shopLocationError) {
            value = handleFieldError(firstNameError = firstNameError.value,shopLocationError = it,lastNameError = lastNameError.value)
        }

    }

    /**
     * A null code also counts as an error, because null != -1; a null location flag counts as no
     * error.
     */
    private fun handleFieldError(firstNameError: Int?, shopLocationError: Boolean?,lastNameError: Int?): Boolean {
        val firstNameHasError = firstNameError!=-1
        val lastNameHasError =lastNameError != -1
        return shopLocationError == true || firstNameHasError || lastNameHasError
    }

    fun getProfessionName(professionId: Int): String {

        // Stored ids come back as Double and are truncated to Int before comparing. The first
        // match wins, and "" is returned when nothing matches or nothing is stored.
        kvStorage.getModelListMap("occupations", Occupation::class.java)?.forEach {
            if ((it["id"] as Double).toInt() == professionId) {
                return it["profession"] as String
            }
        }

        return ""
    }

    open fun isHomeOwner(): Boolean {

        // True if either the saved profile or the saved sign-up request has type "ho", so a user
        // still signing up is detected too.
        return (kvStorage.getModel("user_profile", User::class.java)
            ?.savedUserType == "ho") ||

                (kvStorage.getModel("signUpRequest", SignUpRequest::class.java)
                    ?.savedUserType == "ho")
    }

    fun isSellerSupplier(): Boolean {

        return (kvStorage.getModel("user_profile", User::class.java)
            ?.savedUserType == "seller")

                || (kvStorage.getModel("signUpRequest", SignUpRequest::class.java)
            ?.savedUserType == "seller")
    }

    fun isServiceProvider(): Boolean {

        return (kvStorage.getModel("user_profile", User::class.java)
            ?.savedUserType == "sp")

                || (kvStorage.getModel("signUpRequest", SignUpRequest::class.java)
                    ?.savedUserType == "sp")

    }

    /**
     * Returns true when the name is invalid, not when it is valid. The checks run in order and
     * each one overwrites the code, so the last failing check decides the code left in
     * firstNameError.
     */
    fun checkIfFirstNameValid():Boolean{
        var error  = false
        firstNameError.value  = -1

        val value = firstName.value
        val inputName = value?.trim()
        if (inputName.isNullOrBlank()){
            firstNameError.value = FIRST_NAME_EMPTY_ERROR
            error = true
        }
        if (value.trimmedLengthOrEmpty()<2){
            firstNameError.value = FIRST_NAME_SHORT_ERROR
            error = true
        }
        if (value != null && PhoneNumberUtil.matchesFourDigitNumbers(value))
        {
            firstNameError.value = NAME_FOUR_DIGIT_ERROR
            error = true
        }
        return error
    }


    /**
     * Like the first-name check, this returns true on error; the only rule is the four-digit
     * match, so an empty last name passes.
     */
    fun checkIfLastNameValid():Boolean{
        var error =false
        lastNameError.value = -1
        val value = lastName.value
        if (value != null && PhoneNumberUtil.matchesFourDigitNumbers(value)){
            lastNameError.value = NAME_FOUR_DIGIT_ERROR
            error = true
        }
        return error
    }

    /**
     * A missing shop location is only an error for "seller" and "sp" users; "ho" users always
     * pass.
     */
    fun checkIfShopLocationValid():Boolean{
        var error =false
        shopLocationError.value = false
        if ((isSellerSupplier()||isServiceProvider())&&shopLocation.value==null){
            error = true
            shopLocationError.value = true
        }
        return error
    }



    fun checkIfFieldsValid(): Boolean {
        // Returns true if anything is wrong. The || short-circuits, so after the first failing
        // check the later ones do not run and their error LiveData keep old values. The
        // phone-number warning is only reached when the other three pass.
        return  checkIfFirstNameValid() || checkIfLastNameValid()|| checkIfShopLocationValid() || isPhoneNumberWAlerted()
    }

    fun onChangeFirstName(name: String, firstNameEventOrSource: String?) {

        // Blank input is ignored completely: it is not stored and the previous first name stays.
        if (name.isNotBlank()) {
            val newInitialChar = name.substring(0, 1).uppercase()

            if (name != previousInitialChar.value) {
                if(imagePath.value.isNullOrEmpty()||oldImagePath.value.isNullOrEmpty()){
                    previousInitialChar.value = name
                }

            }

            // Logs the analytics event only on the first non-blank name. The event name must be
            // non-null at that point or the !! throws.
            if(nameAddedEvent.value != true){
                analyticsHelper.logEvent(firstNameEventOrSource!!)
                nameAddedEvent.value = true
            }

            this.firstName.value = name
            // Re-checks only while an error is already shown after Done, so typing can clear the
            // error without flagging fields the user has not submitted.
            if (firstNameError.value!=-1&&doneClickedOnce) {
                checkIfFirstNameValid()
            }
        }
    }

    fun onChangeLastName(lastName: String,source:String?){
        this.lastName.value = lastName
        if (lastNameError.value!=-1&&doneClickedOnce) {
            checkIfLastNameValid()
        }

    }

    fun onReceiveImagePath(imagePath: String?, isTempFile: Boolean) {

        // A null path leaves both the previous path and the temp flag unchanged.
        if (imagePath != null) {
            this.imagePath.value = imagePath
            this.isTempFile.value = isTempFile
        }

    }

    fun onAddedExperience(experience: String?,eventName: String?){
        // Blank input is ignored. The event is logged once per view model, and eventName must be
        // non-null until it has been logged.
        if(!experience.isNullOrBlank()){
            if(this@BaseProfileViewModel.experienceAddedEvent.value != true){
                analyticsHelper.logEvent(eventName!!)
            }

            this.experience.value = experience
            this@BaseProfileViewModel.experienceAddedEvent.value = true

        } }

    fun onAddedCompany(company: String?,eventName: String?){
        if(!company.isNullOrBlank()){
            if(this@BaseProfileViewModel.companyAddedEvent.value != true){
                analyticsHelper.logEvent(eventName!!)
            }

            this.company.value = company
            this@BaseProfileViewModel.companyAddedEvent.value = true

        }
    }

    fun onChangeBio(bio:String){
        aboutBio.value = bio
    }

    abstract fun onImageUploaded(url: String)

    /**
     * Gets a pre-signed URL, then PUTs the file at imagePath to it with OkHttp. imagePath must
     * hold a non-null path or the cast throws. Only exceptions before the request is queued reach
     * the catch block and its retries; HTTP failures go straight to UPLOAD_FAILURE.
     */
    fun uploadImage() {

        isLoading().value = true
        uploadFlow.value = UPLOAD_WAITING
        viewModelScope.launch(ioContext) {
            try {
                val preSignedURL =
                    apiServices.getPreSignedURL(
                        kvStorage.getString("user_access_key").toString()
                    ).data
                        .preSignedURL
                val body = UploadRequestBody(
                    File(imagePath.value as String), "image/*".toMediaTypeOrNull(),
                    object : UploadRequestBody.UploadCallback {
                        override fun onProgressUpdate(percentage: Int) {
                        }
                    }
                )

                val request = Request.Builder()
                    .url(preSignedURL)
                    .put(body)
                    .build()

                // enqueue returns at once and runs the callbacks on an OkHttp thread, after this
                // coroutine has finished.
                okHttpClient.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // Switches to the UI context because isLoading is set with setValue here.
                        viewModelScope.launch(uiContext) {
                            isLoading().value = false
                            uploadFlow.postValue(UPLOAD_FAILURE)
                        }
                    }

                    override fun onResponse(call: Call, response: Response){
                        // Runs on the OkHttp thread, so this path uses postValue.
                        if (!response.isSuccessful) {
                            response.close()
                            isLoading().postValue(false)
                            uploadFlow.postValue(UPLOAD_FAILURE)
                            return
                        }
                        // The uploaded file's URL is the pre-signed URL without its query string
                        val url =
                            preSignedURL.substring(0, preSignedURL.lastIndexOf("?"))
                            // onImageUploaded runs on the OkHttp thread, not the UI context; for
                            // example a pre-signed URL "a/b?sig" gives "a/b". isLoading is not
                            // reset on this path.
                            onImageUploaded(url)
                            uploadFlow.postValue(UPLOAD_SUCCESS)
                    }

                })

            } catch (e: Exception) {
                withContext(uiContext) {

                    // A missing host sets error code 0 with no retry.
                    if (e is UnknownHostException) {
                        isLoading().value = false
                        getError().value = 0
                    } else {

                        // attempt starts at 1, so after the first failure at most two more uploads
                        // are launched. The count lasts for the whole view model, not per call.
                        attempt++

                        if (attempt <= 3) {
                            uploadImage()
                        } else {
                            isLoading().value = false
                            uploadFlow.value = UPLOAD_FAILURE
                        }
                    }
                }
            }
        }
    }

    /**
     * local reads the stored profile; otherwise it returns what setUserStage last set, or null.
     */
    fun getStage(local: Boolean): Stage? {

        return if (local)
            kvStorage.getModel("user_profile", User::class.java)?.stage
        else
            stage.value
    }

    /**
     * Both branches reduce intents to their ids; local reads the stored profile, otherwise it uses
     * the list from setUserIntent.
     */
    fun getUserIntent(local: Boolean): List<Int>? {

        return if (local)
            kvStorage.getModel("user_profile", User::class.java)?.userIntents?.map { it.id }
        else
            this.intent.value?.map { it.id }
    }

    fun setUserIntent(userIntent: List<Int>) {

        // Rebuilds UserIntent objects from ids alone, passing "" and true as the other two
        // arguments.
        this.intent.value = userIntent.map { UserIntent(it,"",true) }
    }

    fun setUserStage(stage: Stage) {

        this.stage.value = stage
    }

    /**
     * Home-owner users get the home-owner location event; all others get the shop event. postValue
     * makes this callable from any thread.
     */
    fun onClickLocationChange(){
        val isHomeOwner = isHomeOwner()

        if(isHomeOwner){
            analyticsHelper.logEvent("edit location")
            changeHOLocation.postValue(true)

        }else{
            changeShopLocation.postValue(true)
            analyticsHelper.logEvent("location field clicked","source" to createOrEditSource)
        }
    }

    fun handleLocationPermissionRequestedEvent(){
        // createOrEditSource is supplied by the subclass, so the same events can be told apart
        // between create and edit screens.
        analyticsHelper.logEvent("location permission", mapOf("state" to "requested",  "source" to createOrEditSource))
    }

    fun handleLocationPermissionEvent(isGranted:Boolean){
        analyticsHelper.logEvent("location permission", mapOf("state" to if(isGranted) "given" else "rejected",  "source" to createOrEditSource))

    }
    /**
     * Fired at most once per view model, by isPhoneNumberWAlerted.
     */
    open val phoneNumberWAlert = SingleLiveEvent<Boolean>()

    open var phoneNumberWarningShown = false

    // Loads the occupation data, caches user intents and stages, then fills the location list
    init {
        // Runs during construction, so the view model must be created on the main thread for this
        // setValue.
        isLoading().value = true
        viewModelScope.launch(ioContext) {
            try {
                val response = apiServices.getOccupationList(
                    kvStorage.getString("user_access_key") ?: "",
                    kvStorage.getString("language_key") ?: "en"
                )
                // The fetched intents and stages are only cached in storage here, not put in the
                // stage or intent LiveData.
                kvStorage.saveModel("user intent", response.data.userIntent)
                kvStorage.saveModel("stage", response.data.stage)
                withContext(uiContext) {
                    isLoading().value = false
                }
                // Locations come from what is already stored under "locations", not from this
                // response, and are only loaded when the request succeeds.
                kvStorage.getModelListMap("locations", Location::class.java)?.map {
                    Location((it["id"] as Double).toInt(), it["name"] as String)
                }?.let { locationList.addAll(it) }
            } catch (e: Exception) {
                withContext(uiContext) {
                    getError().value = 0
                    isLoading().value = false
                }
                L.trace("Profile get occupation")
                L.nonFatal(e)
            }
        }
    }

    private fun isPhoneNumberWAlerted(): Boolean {
        // Once the warning has been shown this returns false, so pressing Done again with the same
        // bio passes validation.
        val text = aboutBio.value ?: return false
        val isWPhoneNumer = !phoneNumberWarningShown && PhoneNumberUtil.matchesMobileNumber(text)

        if(isWPhoneNumer){
            phoneNumberWAlert.postValue(true)
            phoneNumberWarningShown = true
        }

        return isWPhoneNumer
    }

}
