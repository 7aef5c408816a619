/*
 * Turns a chosen map point into the user's saved work location. The point is reverse-geocoded
 * through the API, and the result is sent as onboarding details. The returned user, any pending
 * sign-up request and the analytics user properties are then all updated from that same lookup.
 */
package com.almerel.android.ui.v3.onboard.component

import com.google.android.gms.maps.model.LatLng
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.location.getLocationStr
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.onboard.model.SignUpLocation
import com.almerel.android.ui.onboard.repository.OnboardMainRepository

private const val TAG = "UpdateLocationDelegate"

class UpdateWorkLocationDelegate constructor(
    private val kvStorage: KVStorage, private val apiServices: ApiServices,
    private val repository: OnboardMainRepository,
    private val analyticsHelper: AnalyticsHelper
) :
    IUpdateWorkLocation {
    /**
     * Both API calls run before any local write, so if either call throws, nothing in the
     * repository or analytics is changed.
     */
    override suspend fun updateLocation(latLng: LatLng) {
        val lat = latLng.latitude.toString()
        val lng = latLng.longitude.toString()
        val user_Access_key = kvStorage.getString("user_access_key") ?: ""

        val loc =
            apiServices.reverseGecodeLocation(
                kvStorage.getString("user_access_key") ?: "", lat, lng
            ).data

        ConsoleLog.d(TAG, "onConfirmClicked: $loc")
        // This name is reused below as the address, both in the server payload and in the local
        // sign-up request.
        val signUpLocation = SignUpLocation(lat, lng, loc.getLocationStr().toString())

        // The map keys are the server's field names, and the true flag marks the work-location
        // step as done in the onboarding details sent to it.
        val result = apiServices.setUserOnboardingDetails(
            user_Access_key,
            hashMapOf(
                "location" to signUpLocation,
                "pincode" to loc.pincode,
                "area_code" to loc.areaCode,
                "address" to signUpLocation.name,
                "is_work_location_updated" to true
            )
        )
        repository.saveUser(result.user)
        val previousSignReq = repository.signupRequest.value
        // Local sign-up state is only updated when a pending sign-up request exists
        previousSignReq?.let {
            // copy keeps every other field of the pending request and replaces only the
            // location-related ones.
            val updatedReq = it.copy(
                location = signUpLocation,
                areaCode = loc.areaCode,
                address = signUpLocation.name,
                isWorkLocationUpdated = true
            )
            repository.saveSignupRequest(updatedReq)
            repository.saveSignupLocation(signUpLocation)
            repository.saveAreaCode(loc.areaCode)
            repository.saveAreaLocation(loc.city)
        }
        // The area code is sent under two property keys, areaCode and workLocationCode.
        analyticsHelper.setUserProperties(
            mapOf(
                "areaCode" to loc.areaCode,
                "area" to loc.city,
                "workLocationDone" to true,
                "workLocationCode" to loc.areaCode,
                "workLocationName" to loc.getLocationStr()
            )
        )
        repository.saveUser(result.user)

    }
}
