/*
 * Declares the storage contract behind onboarding: suspend save methods write language, location,
 * area codes, user type, the signup request and the user, while plain getters, flag checks and
 * LiveData properties read them back. The view models below write through the save methods and
 * read current state through signupRequest, getUser and language. Several values come as a local
 * and a remote pair, and the callers choose between them depending on whether a choice is
 * tentative or final.
 */
package com.almerel.android.ui.onboard.repository

import androidx.lifecycle.LiveData
import com.almerel.android.network.Resource
import com.almerel.android.network.model.BaseResponse
import com.almerel.android.network.model.User
import com.almerel.android.network.model.occupation.OccupationResponse
import com.almerel.android.network.model.occupation.Stage
import com.almerel.android.network.model.occupation.StageResponse
import com.almerel.android.network.model.occupation.UserIntent
import com.almerel.android.network.model.occupation.UserIntentResponse
import com.almerel.android.ui.onboard.model.SignUpLocation
import com.almerel.android.ui.onboard.model.SignUpRequest

interface OnboardMainRepository {
    // AUTO SIGN IN DATA
    fun saveSignupLocation(signUpLocation: SignUpLocation?)

    // SETTINGS
    suspend fun getSetting(): Resource<OccupationResponse>
    /**
     * Callers read this LiveData's current value directly instead of observing it, so they see
     * whatever user is held at the moment of the call, which may be null.
     */
    fun getUser(): LiveData<User?>
    fun getStages(): StageResponse?
    fun getUserIntent(): UserIntentResponse?
    suspend fun saveUserIntent(userIntents: List<UserIntent>?)
    fun getSelectedUserIntent(fromUser: Boolean): List<UserIntent>?
    suspend fun saveStageSelection(stage: Stage?)
    fun getSelectedStage(fromUser: Boolean): Stage?
    suspend fun setHomeStage(
        stageId: Int,
        userIntents: List<Int>?,
    ): Resource<out BaseResponse>

    /**
     * Unlike setHomeStage, this returns nothing, so the caller gets no response to inspect.
     */
    suspend fun setUserStage(
        stage: Stage?,
        selectedIntents: List<Int>?,
    )

    // COMMON
    val language: LiveData<String?>
    /**
     * The location values are read synchronously, unlike language and the sign-up values, which
     * are LiveData.
     */
    fun getAreaLocation(): String?

    fun getContentLocation(): String?
    fun getContentLocationCode(): Int

    /**
     * LocationViewModel reads the current value, copies it with a new location or area code, and
     * writes it back through saveSignupRequest.
     */
    val signupLocation: LiveData<SignUpLocation?>
    val signupRequest: LiveData<SignUpRequest?>
    fun getWorkLocation(): SignUpLocation?
    fun getUserType(): LiveData<Int?>
    fun getAreaCode(): Int
    fun isLocationUpdated(): Boolean
    fun isGuestUser(): Boolean
    fun isProfessionUpdated(): Boolean
    fun isServicesUpdated(): Boolean
    fun isOnboard(): Boolean
    fun isUserTypeSelected(): Boolean
    fun isHomeOwner(): Boolean
    fun isServiceProvider(): Boolean
    fun isProfileCompletionFlow(): Boolean
    fun isProfileCreated(): Boolean
    fun isHOSignupComplete(): Boolean
    fun isCategoryIntentComplete(): Boolean
    fun isGuestUserCategoryIntentComplete(): Boolean
    suspend fun initUserType(type: Int?): Boolean
    fun initSignupLocation(signupLocation: SignUpLocation?): Boolean
    /**
     * LanguageViewModel calls this on every selection change.
     */
    suspend fun saveLanguage(language: String?)
    /**
     * LanguageViewModel calls this only when the user submits the choice.
     */
    suspend fun saveLanguageRemote(language: String?)

    suspend fun saveAreaLocation(location: String?)
    suspend fun saveContentLocation(area: String?)
    suspend fun saveContentLocationCode(areaCode:Int)
    suspend fun saveUserType(userType: Int)
    suspend fun saveAreaCode(areaCode: Int)
    /**
     * The manual city pick in LocationViewModel uses this remote variant, while the
     * reverse-geocoded path calls saveAreaCode.
     */
    suspend fun saveAreaCodeRemote(areaCode: Int)
    suspend fun saveSignupRequest(signupRequest: SignUpRequest?)
    suspend fun saveUser(user: User?)
    suspend fun logout()
    suspend fun saveAccessToken(token: String?)
    suspend fun saveFollowCategoriesDone()
    suspend fun saveGuestUserFollowCategoriesDone()
}
