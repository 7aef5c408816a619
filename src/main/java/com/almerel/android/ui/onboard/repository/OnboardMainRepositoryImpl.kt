/*
 * Holds onboarding state (sign-up request, user profile, language, user type and sign-up location)
 * in LiveData holders, mirrors most of it into key-value storage, and sends some choices to the
 * API. The init block fills every holder from storage before the instance is used. Each initX
 * method creates its holder once and returns true; saveUser, saveSignupRequest, saveLanguage and
 * saveUserType call it first and only post and persist when the holder already existed. Network
 * methods read the stored access token and turn failures into logged errors or Resource.error
 * rather than exceptions, and logout resets the holders but leaves storage alone.
 */
package com.almerel.android.ui.onboard.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.almerel.android.api.ApiServices
import com.almerel.android.domain.model.UserType
import com.almerel.android.network.Resource
import com.almerel.android.network.model.BaseResponse
import com.almerel.android.network.model.User
import com.almerel.android.network.model.occupation.OccupationResponse
import com.almerel.android.network.model.occupation.Stage
import com.almerel.android.network.model.occupation.StageResponse
import com.almerel.android.network.model.occupation.UserIntent
import com.almerel.android.network.model.occupation.UserIntentResponse
import com.almerel.android.network.model.user.UserProfileResponse
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.onboard.model.SignUpLocation
import com.almerel.android.ui.onboard.model.SignUpRequest
import com.almerel.android.util.HOME_OWNER_ID
import com.almerel.android.util.OnboardUtils
import com.almerel.android.util.extensions.isGuestUser
import com.almerel.android.util.extensions.isHomeOwner
import com.almerel.android.util.extensions.isServiceProvider
import com.almerel.android.util.extensions.isWorkLocationUpdated
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class OnboardMainRepositoryImpl
@Inject
constructor(
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage
) : OnboardMainRepository {

    init {
        // runBlocking makes construction wait for the storage reads, so every lateinit holder is
        // assigned before any getter runs; a getter reaching an unassigned holder would throw
        // UninitializedPropertyAccessException.
        runBlocking {
            // Besides building the holder, initSignupRequest writes the loaded value straight back
            // under the same key, and initUser does the same for the profile and the onboarded
            // flag.
            initSignupRequest(
                kvStorage.getModel("signUpRequest", SignUpRequest::class.java)
            )

            initUser(
                kvStorage.getModel("user_profile", User::class.java)
            )

            initLanguageData(
                kvStorage.getString("language_key")
            )

            // The profile's own location wins; the location in the saved sign-up request is used
            // only when the profile or its coordinates are absent.
            val user = kvStorage.getModel("user_profile", User::class.java)
            initSignupLocation(
                user?.signUpLocation
                    ?: kvStorage.getModel("signUpRequest", SignUpRequest::class.java)?.location
            )

            // _user was assigned by initUser above, so this reads the profession of the stored
            // profile.
            val currentUserProfession = _user.value?.professionId
            // profession 13 is a home owner; 0 or no profession leaves the type unselected (-1)
            val initialUserRole = when (currentUserProfession) {
                HOME_OWNER_ID -> UserType.HOME_OWNER.ordinal
                0, null -> -1
                else -> UserType.SERVICE_PROVIDER.ordinal
            }

            // A stored USER_TYPE always wins and the derived role is only the fallback; for
            // example a profile with profession 0 and no stored type gives -1, which
            // isUserTypeSelected reports as not selected.
            initUserType(kvStorage.getInt("USER_TYPE", initialUserRole))
        }
    }

    // lateinit properties take no initializer, so declaring them below the init block does not
    // overwrite what init assigned.
    private lateinit var _signUpRequest: MutableLiveData<SignUpRequest?>
    fun getSignUpRequest() = _signUpRequest as LiveData<SignUpRequest?>

    private lateinit var _user: MutableLiveData<User?>

    private lateinit var _language: MutableLiveData<String?>

    private lateinit var _userType: MutableLiveData<Int?>
    override fun getUserType(): LiveData<Int?> = _userType
    // True only for a non-null value of 0 or more; the -1 set by init or logout counts as no
    // selection.
    override fun isUserTypeSelected() =
        _userType.value != null && _userType.value!! > -1

    private lateinit var _signupLocation: MutableLiveData<SignUpLocation?>
    override val signupLocation: LiveData<SignUpLocation?> get() = _signupLocation

    // Returns false without touching the value once the holder exists, and save methods use that
    // result to decide whether they still need to post.
    private suspend fun initSignupRequest(
        newSignUpRequest: SignUpRequest? = kvStorage.getModel("signUpRequest", SignUpRequest::class.java)
    ): Boolean =
        if (::_signUpRequest.isInitialized) false
        else {
            _signUpRequest = MutableLiveData(newSignUpRequest)
            kvStorage.saveModel("signUpRequest", newSignUpRequest)
            true
        }

    private suspend fun initUser(
        newUser: User? = kvStorage.getModel("user_profile", User::class.java)
    ): Boolean =
        if (::_user.isInitialized) false
        else {
            _user = MutableLiveData(newUser)
            // A null profile stores the onboarded flag as false.
            kvStorage.saveBoolean("user_onboarded", newUser?.onboarded ?: false)
            kvStorage.saveModel("user_profile", newUser)
            true
        }

    // The first call sets the value synchronously through initUser; later calls use postValue,
    // which applies on the main thread afterwards, so _user.value may still show the old profile
    // right after this returns, while storage is already written.
    override suspend fun saveUser(newUser: User?) {
        if (initUser(newUser)) return
        _user.postValue(newUser)
        kvStorage.saveBoolean("user_onboarded", newUser?.onboarded ?: false)
        kvStorage.saveModel("user_profile", newUser)
    }

    override suspend fun saveSignupRequest(newSignUpRequest: SignUpRequest?) {
        if (initSignupRequest(newSignUpRequest)) return
        _signUpRequest.postValue(newSignUpRequest)
        kvStorage.saveModel("signUpRequest", newSignUpRequest)
    }

    companion object {
        const val AREA_CODE = "area_code"
    }

    // Stored as a long and read back by getAreaCode; nothing is posted to a holder.
    override suspend fun saveAreaCode(areaCode: Int) {
        kvStorage.saveLong("SAVED_AREA_CODE", areaCode.toLong())
    }

    override suspend fun saveAreaLocation(location: String?) {
        kvStorage.saveString("SAVE_AREA_LOCATION", location)
    }

    private suspend fun initLanguageData(language: String?): Boolean =
        if (::_language.isInitialized) false
        else {
            _language = MutableLiveData(language)
            kvStorage.saveString("language_key", _language.value)
            true
        }

    override suspend fun saveLanguage(language: String?) {
        if (initLanguageData(language)) return
        _language.postValue(language)
        kvStorage.saveString("language_key", language)
    }

    // The local save happens first and turns null into "en", so it takes effect even with no
    // stored token; without a token the method returns before any network call, and API failures
    // are logged rather than rethrown.
    override suspend fun saveLanguageRemote(language: String?) {
        val languageOrDefault = language ?: "en"
        saveLanguage(languageOrDefault)
        val token = kvStorage.getString("user_access_key") ?: return

        try {
            apiServices.setUserOnboardingDetails(
                token = token,
                hashMap = hashMapOf(
                    "language" to languageOrDefault
                )
            )
        } catch (e: Exception) {
            L.trace("Trying to save language")
            L.nonFatal(e)
        }
    }

    // Follows the same local-first, token-gated pattern as saveLanguageRemote, sending the code
    // under the "area_code" key.
    override suspend fun saveAreaCodeRemote(areaCode: Int) {
        saveAreaCode(areaCode)
        val token = kvStorage.getString("user_access_key") ?: return

        try {
            apiServices.setUserOnboardingDetails(
                token = token,
                hashMap = hashMapOf(
                    "area_code" to areaCode
                )
            )
        } catch (e: Exception) {
            L.trace("Trying to save language")
            L.nonFatal(e)
        }
    }

    // A null type is stored as -1 while the holder keeps null; both count as not selected.
    override suspend fun initUserType(type: Int?): Boolean =
        if (::_userType.isInitialized) false
        else {
            _userType = MutableLiveData(type)
            kvStorage.saveInt("USER_TYPE", _userType.value ?: -1)
            true
        }

    override suspend fun saveUserType(userType: Int) {
        // On later calls the stored int is written at once, while the holder updates only when the
        // posted value is delivered.
        if (initUserType(userType)) return
        _userType.postValue(userType)

        kvStorage.saveInt("USER_TYPE", userType)
    }

    override fun getStages(): StageResponse? =
        kvStorage.getModel("stage", StageResponse::class.java)

    override fun getUserIntent(): UserIntentResponse? =
        kvStorage.getModel("user intent", UserIntentResponse::class.java)

    // With fromUser true and a loaded profile, the profile's stage is returned even when it is
    // null; otherwise the stored selection is used.
    override fun getSelectedStage(fromUser: Boolean): Stage? {
        return if (_user.value != null && fromUser) _user.value?.stage
        else kvStorage.getModel(
            "SAVED_STAGE",
            Stage::class.java
        )
    }

    // The stored list comes back as generic maps whose cast expects a Double id and a String name,
    // so any other type throws ClassCastException; every rebuilt intent gets true as its third
    // argument.
    override fun getSelectedUserIntent(fromUser: Boolean): List<UserIntent>? {
        return if (_user.value != null && fromUser) _user.value?.userIntents
        else kvStorage.getModelListMap("SAVED_USER_INTENT", UserIntent::class.java)
            ?.map { map ->
                UserIntent(
                    (map["id"] as Double).toInt(),
                    (map["name"] as String),
                    true
                )
            }
    }

    // Returns 0 when nothing is stored; the long is narrowed with toInt.
    override fun getAreaCode(): Int {
        return kvStorage.getLong("SAVED_AREA_CODE", 0L).toInt()
    }

    override fun getAreaLocation(): String? {
        return kvStorage.getString("SAVE_AREA_LOCATION")
    }

    override suspend fun saveStageSelection(stage: Stage?) {
        kvStorage.saveModel("SAVED_STAGE", stage)
    }

    override suspend fun saveUserIntent(list: List<UserIntent>?) {
        // A null list is stored as an empty list.
        kvStorage.saveModelList("SAVED_USER_INTENT", list.orEmpty())
    }

    // Does nothing when no profile is loaded; otherwise it changes the held User object in place,
    // giving intents empty names, and saveUser then persists and posts that same object.
    override suspend fun setUserStage(stage: Stage?, selectedIntents: List<Int>?) {
        val user = _user.value ?: return
        user.stage = stage
        user.userIntents = selectedIntents?.map { intent -> UserIntent(intent, "", true) }
        user.isUserStageUpdated = true
        saveUser(user)
    }

    // A missing token is sent as an empty string, and intents default to an empty list.
    override suspend fun setHomeStage(stageId: Int, userIntents: List<Int>?): Resource<out BaseResponse> {
        return try {
            val response =
                apiServices.setUserOnboardingDetails(
                    token = kvStorage.getString("user_access_key") ?: "",
                    hashMap = hashMapOf(
                        "stage" to stageId,
                        "intent" to userIntents.orEmpty()
                    )
                ) as UserProfileResponse?
            response?.let { Resource.success(data = it) }
                ?: Resource.error(null, NullPointerException())

        } catch (e: Exception) {
            // A response that is not a UserProfileResponse fails the cast and ends up here; a null
            // response instead becomes an error carrying NullPointerException.
            L.trace("Onboard home owner stage")
            L.nonFatal(e)
            Resource.error(null, e)
        }
    }

    override suspend fun getSetting(): Resource<OccupationResponse> {
        return try {
            val response =
                apiServices.getOccupationList(
                    token = kvStorage.getString("user_access_key") ?: "",
                    language = kvStorage.getString("language_key") ?: "en"
                )

            // Missing or empty stage or intent lists are treated as failure by throwing into the
            // catch below, so the caller receives Resource.error.
            if (response.data.stage?.stages.isNullOrEmpty() ||
                response.data.userIntent?.userIntents.isNullOrEmpty()
            )
                throw NullPointerException()

            Resource.success(response)
        } catch (e: Exception) {
            Resource.error(null, e)
        }
    }

    override suspend fun saveAccessToken(token: String?) {
        kvStorage.saveString("user_access_key", token)
    }

    override fun isHomeOwner() = _user.value.isHomeOwner()

    // Also true once service provider is chosen as the user type, even before the profile says so.
    override fun isServiceProvider() = _user.value.isServiceProvider() ||
        _userType.value == UserType.SERVICE_PROVIDER.ordinal

    override fun isOnboard(): Boolean {
        return _user.value?.onboarded == true
    }

    // With no loaded profile the user counts as a guest.
    override fun isGuestUser() = _user.value?.isGuestUser() ?: true

    override val signupRequest: LiveData<SignUpRequest?> get() = _signUpRequest

    override fun isLocationUpdated() =
        OnboardUtils.isLocationUpdated(_user.value, getSignUpRequest().value)

    override fun isProfessionUpdated() =
        OnboardUtils.isProfessionUpdated(_user.value, getSignUpRequest().value)

    // A stored skip flag counts as services updated even when the profile has none.
    override fun isServicesUpdated(): Boolean =
        OnboardUtils.isServicesUpdated(_user.value) ||
            kvStorage.getBoolean("service_selection_skipped")

    // Unlike the other init methods, this one writes nothing to storage.
    override fun initSignupLocation(signUpLocation: SignUpLocation?): Boolean {
        return if (::_signupLocation.isInitialized) false
        else {
            _signupLocation = MutableLiveData(signUpLocation)
            true
        }
    }

    // The location lives only in memory and is lost when a new instance reloads from storage.
    override fun saveSignupLocation(signUpLocation: SignUpLocation?) {
        _signupLocation.postValue(signUpLocation)
    }

    override fun isProfileCompletionFlow() =
        OnboardUtils.isGoToProfileCreation(_user.value)

    override fun isHOSignupComplete() =
        OnboardUtils.isHOSignUpCompleted(_user.value)

    override fun getUser(): LiveData<User?> {
        return _user
    }

    override val language: LiveData<String?> get() = _language

    override fun isCategoryIntentComplete(): Boolean {
        return kvStorage.getBoolean("signup_category_intent_complete")
    }

    override fun isGuestUserCategoryIntentComplete(): Boolean {
        return kvStorage.getBoolean("signup_category_intent_guest_user_complete")
    }

    override fun isProfileCreated(): Boolean {
        return OnboardUtils.isProfileCreated(_user.value)
    }

    override suspend fun saveFollowCategoriesDone() {
        kvStorage.saveBoolean(
            "signup_category_intent_complete",
            true
        )
    }

    override suspend fun saveGuestUserFollowCategoriesDone() {
        kvStorage.saveBoolean(
            "signup_category_intent_guest_user_complete",
            true
        )
    }

    // Only the in-memory holders are reset; all storage keys remain, so a fresh instance would
    // load the old values again. The user type becomes -1, so isUserTypeSelected turns false once
    // the posted values are delivered.
    override suspend fun logout() {
        _signUpRequest.postValue(null)
        _user.postValue(null)
        _language.postValue(null)
        _signupLocation.postValue(null)
        _userType.postValue(-1)
    }

    override suspend fun saveContentLocationCode(areaCode: Int) {
        kvStorage.saveLong("content_location_area_code", areaCode.toLong())
    }

    // Returns 0 when nothing is stored.
    override fun getContentLocationCode(): Int {
        return kvStorage.getLong("content_location_area_code", 0L).toInt()
    }

    override suspend fun saveContentLocation(area: String?) {
        kvStorage.saveString("content_location_area_str", area)
    }

    override fun getContentLocation(): String? {
        return kvStorage.getString("content_location_area_str")
    }

    // Reads the holder's current value, which can lag a profile just posted by saveUser.
    override fun getWorkLocation(): SignUpLocation? {
        val currentUser = getUser().value ?: return null
        // A home owner gets empty coordinates with the area, or an empty string, as the address;
        // any other user gets the profile location only when the work location is marked updated,
        // otherwise null.
        return if (currentUser.isHomeOwner()) {
            SignUpLocation(
                "",
                "",
                currentUser.area ?: ""
            )
        } else {
            if (currentUser.isWorkLocationUpdated()) currentUser.signUpLocation
            else null
        }
    }
}

/**
 * The sign-up location of a saved profile: its coordinates, named by its address or else its area.
 */
private val User.signUpLocation: SignUpLocation?
    get() = location?.let { SignUpLocation(it.lat, it.lon, address ?: area.orEmpty()) }
