/*
 * Holds a user profile that Gson fills from JSON. Properties with a SerializedName annotation map
 * to that key, and the rest map by their Kotlin names. The class implements Parcelable by hand:
 * writeToParcel writes the properties in constructor order, and Creator.createFromParcel reads
 * them back by position in that same order, so any change to one side must be made to the other. A
 * few helpers build display strings, a sign-up location and a handle from the area, address,
 * location and profile URL.
 */
package com.almerel.android.network.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.occupation.Stage
import com.almerel.android.network.model.occupation.UserIntent
import com.almerel.android.network.model.user.ClientConnects
import com.almerel.android.ui.onboard.model.SignUpLocation
import com.almerel.android.util.isNotNullOrBlank

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the var
 * ones. Changing followingUser or areaCode after construction therefore changes the hash of an
 * instance already stored in a hash-based collection.
 */
data class User(
  @SerializedName(value = "id") val id: String,
  @SerializedName(value = "onboarded") val onboarded: Boolean = false,
  @SerializedName(value = "profession") var profession: String?,
  @SerializedName(value = "company") val company: String? = null,
  @SerializedName(value = "first_name") val firstName: String? = null,
  @SerializedName(value = "name") val name: String?,
  @SerializedName(value = "last_name") val lastName: String? = null,
  @SerializedName(value = "experience") val experience: String? = null,
  @SerializedName(value = "profile_picture") val profileImageUrl: String?,
  @SerializedName(value = "profile_url") val profileUrl: String? = null,
  @SerializedName(value = "area") var area: String?,
  @SerializedName(value = "language") var language: String? = null,
  @SerializedName(value = "post_count") val posts: Long? = null,
  @SerializedName(value = "followers") val followers: Long? = 0,
  @SerializedName(value = "following") val following: Long? = null,
  @SerializedName(value = "is_followed") var followingUser: Boolean = false,
  @SerializedName(value = "is_self") var isSelfPost: Boolean = false,
  @SerializedName(value = "whatsapp_link") val whatsappLink: String? = null,
  val about: String? = null,
  val address: String?,
  val email: String? = null,
  @SerializedName(value = "job_type") val jobType: String? = null,
  val languages: List<String>? = null,
  val mobile: String?,
  @SerializedName(value = "pincode") val pincode: String? = null,
  val services: List<String>? = null,
  @SerializedName(value = "social_media_links") val socialMediaLinks: List<String>? = null,
  @SerializedName(value = "status") val detailStatus: Boolean? = null,
  @SerializedName(value = "privacy_settings") val privacySettings: UserPrivacySettings? = null,
  @SerializedName(value = "profession_id") val professionId: Int?,
  @SerializedName(value = "user_type") var savedUserType: String? = null,
  @SerializedName(value = "user_stage_updated") var isUserStageUpdated: Boolean? = null,
  @SerializedName(value = "user_stage") var stage: Stage? = null,
  @SerializedName(value = "user_intents") var userIntents: List<UserIntent>? = null,
  @SerializedName(value = "chat_enabled") var isChatEnabled: Boolean,
  @SerializedName(value = "area_code") var areaCode: Int? = null,
  @SerializedName(value = "location") var location: LatLong? = null,
  @SerializedName(value = "is_muted") val isMuted: Boolean = false,
  @SerializedName(value = "tags") val tags: UserTags? = null,
  @SerializedName(value = "cover_image") val coverImageUrl: String? = null,
  @SerializedName(value = "province") val province: String? = null,
  @SerializedName(value = "stats") val tabStats: UserStatMetrics? = null,
  @SerializedName(value = "badges") val badges: List<UserBadge>?,
  @SerializedName(value = "review_count") val reviewCount: Int = 0,
  @SerializedName(value = "created_at") val createdAt: String? = null,
  @SerializedName(value = "client_connects") val clientConnects: ClientConnects? = null,
  @SerializedName(value = "inactive_badges") val inactiveBadges: List<UserBadge>? = null,
  @SerializedName(value = "pp_lg") val profileImageUrlLg: String? = null,
  @SerializedName(value = "featured") val featured: Boolean? = false,
  @SerializedName(value = "membership_type") val membershipType: String? = null
) : Parcelable {

  companion object {
    /**
     * Android looks up a static field named CREATOR when unparcelling, and JvmField exposes this
     * property as that field rather than behind a getter.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<User> = Creator()
  }

  // Nullable values are preceded by an int flag: 0 for null, 1 for present.
  class Creator : Parcelable.Creator<User> {
    /**
     * Each argument consumes exactly what the matching writeToParcel step wrote, in constructor
     * order. Booleans come back as "any nonzero int is true". Nested objects are read through
     * their own CREATOR right where their bytes sit. The id uses !! because writeToParcel always
     * writes a non-null id here.
     */
    override fun createFromParcel(parcel: Parcel): User {
      return User(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else UserPrivacySettings.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else Stage.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
          // A present list was written as its size followed by that many UserIntent records, so
          // the count must be read before the loop can read the elements. For example, size 2
          // reads two records and then goes on to the chat flag.
          val size = parcel.readInt()
          val intents = ArrayList<UserIntent>(size)
          repeat(size) { intents.add(UserIntent.CREATOR.createFromParcel(parcel)) }
          intents
        },
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else LatLong.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else UserTags.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else UserStatMetrics.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
          // Same size-then-elements layout as the intents list, read here for badges. It is
          // followed by the non-nullable reviewCount int, which has no flag.
          val size = parcel.readInt()
          val badges = ArrayList<UserBadge>(size)
          repeat(size) { badges.add(UserBadge.CREATOR.createFromParcel(parcel)) }
          badges
        },
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ClientConnects.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
          // Same layout again, for inactiveBadges. Getting this count out of step would misread
          // profileImageUrlLg and every value after it.
          val size = parcel.readInt()
          val badges = ArrayList<UserBadge>(size)
          repeat(size) { badges.add(UserBadge.CREATOR.createFromParcel(parcel)) }
          badges
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
      )
    }

    /**
     * Parcelable requires this to create typed arrays. Every slot starts as null.
     */
    override fun newArray(size: Int): Array<User?> {
      return arrayOfNulls(size)
    }
  }

  // Takes the second path segment of profileUrl. For a path of /profile/abc the segments are
  // [profile, abc], giving abc. The result is null when profileUrl is null or its path has fewer
  // than two segments.
  val userHandle get() = profileUrl?.let { Uri.parse(it).pathSegments.getOrNull(1) }

  // Gives area when isNotNullOrBlank accepts it, and otherwise an empty string, so callers never
  // receive null.
  val locationStr: CharSequence get() = if (area.isNotNullOrBlank()) area!! else ""

  // Prefers address over area. For example, a blank address with area "North" returns "North", and
  // when neither passes the check the result is an empty string.
  fun getAddressLocationStr(): CharSequence = when {
    address.isNotNullOrBlank() -> address!!
    area.isNotNullOrBlank() -> area!!
    else -> ""
  }

  // areaCode is copied to a local because a var property cannot be smart-cast to non-null. An area
  // with areaCode 0 or null counts as unavailable.
  fun isLocationAvailable(): Boolean {
    val areaCode = this.areaCode
    return area.isNotNullOrBlank() && areaCode != null && areaCode > 0
  }

  // Both location and a usable area are required. The label comes from getAddressLocationStr, so
  // it is the address whenever one is set, even though area was the value checked. location!! is
  // needed twice because the var cannot be smart-cast.
  fun getSignUpLocation(): SignUpLocation? {
    if (location != null && area.isNotNullOrBlank()) {
      return SignUpLocation(location!!.lat, location!!.lon, getAddressLocationStr().toString())
    }
    return null
  }

  fun hasReviews(): Boolean = reviewCount > 0


  // Returns 0 because none of the written values carry file descriptors.
  override fun describeContents(): Int {
    return 0
  }

  // The write order here defines the parcel layout that createFromParcel reads by position.
  // Inserting, removing or reordering a field on only one side shifts every later read.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeInt(if (onboarded) 1 else 0)
    parcel.writeString(profession)
    parcel.writeString(company)
    parcel.writeString(firstName)
    parcel.writeString(name)
    parcel.writeString(lastName)
    parcel.writeString(experience)
    parcel.writeString(profileImageUrl)
    parcel.writeString(profileUrl)
    parcel.writeString(area)
    parcel.writeString(language)
    // The nullable Long is copied to a local so it can be smart-cast. The 0 or 1 flag is written
    // before the value, because writeLong has no null form.
    val posts = this.posts
    if (posts == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(posts)
    }
    // followers defaults to 0 but is still nullable, so it gets the same flag treatment as posts.
    val followers = this.followers
    if (followers == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(followers)
    }
    val following = this.following
    if (following == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(following)
    }
    // Non-null booleans are written as a bare 1 or 0 with no presence flag.
    parcel.writeInt(if (followingUser) 1 else 0)
    parcel.writeInt(if (isSelfPost) 1 else 0)
    parcel.writeString(whatsappLink)
    parcel.writeString(about)
    parcel.writeString(address)
    parcel.writeString(email)
    parcel.writeString(jobType)
    // writeStringList encodes null on its own, so no flag is written, and createStringArrayList
    // reads it back in the same position.
    parcel.writeStringList(languages)
    parcel.writeString(mobile)
    parcel.writeString(pincode)
    parcel.writeStringList(services)
    parcel.writeStringList(socialMediaLinks)
    val detailStatus = this.detailStatus
    if (detailStatus == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // A present Boolean? therefore takes two ints: the presence flag, then 1 or 0 for its value.
      parcel.writeInt(if (detailStatus) 1 else 0)
    }
    val privacySettings = this.privacySettings
    if (privacySettings == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The nested object writes its own fields inline. The reader must call
      // UserPrivacySettings.CREATOR at exactly this position.
      privacySettings.writeToParcel(parcel, flags)
    }
    val professionId = this.professionId
    if (professionId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(professionId)
    }
    parcel.writeString(savedUserType)
    val isUserStageUpdated = this.isUserStageUpdated
    if (isUserStageUpdated == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (isUserStageUpdated) 1 else 0)
    }
    val stage = this.stage
    if (stage == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      stage.writeToParcel(parcel, flags)
    }
    val userIntents = this.userIntents
    if (userIntents == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The size goes first so the reader knows how many UserIntent records follow.
      parcel.writeInt(userIntents.size)
      for (intent in userIntents) {
        intent.writeToParcel(parcel, flags)
      }
    }
    // isChatEnabled has no default and is non-null, so it is written as a bare int.
    parcel.writeInt(if (isChatEnabled) 1 else 0)
    val areaCode = this.areaCode
    if (areaCode == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(areaCode)
    }
    val location = this.location
    if (location == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // LatLong writes its own fields here, and getSignUpLocation later reads lat and lon from it.
      location.writeToParcel(parcel, flags)
    }
    parcel.writeInt(if (isMuted) 1 else 0)
    val tags = this.tags
    if (tags == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      tags.writeToParcel(parcel, flags)
    }
    parcel.writeString(coverImageUrl)
    parcel.writeString(province)
    val tabStats = this.tabStats
    if (tabStats == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      tabStats.writeToParcel(parcel, flags)
    }
    val badges = this.badges
    if (badges == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // Badges use the same size-prefixed layout as userIntents.
      parcel.writeInt(badges.size)
      for (badge in badges) {
        badge.writeToParcel(parcel, flags)
      }
    }
    // reviewCount is a non-null Int written without a flag, and the reader takes it with a bare
    // readInt.
    parcel.writeInt(reviewCount)
    parcel.writeString(createdAt)
    val clientConnects = this.clientConnects
    if (clientConnects == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      clientConnects.writeToParcel(parcel, flags)
    }
    val inactiveBadges = this.inactiveBadges
    if (inactiveBadges == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // inactiveBadges repeats the size-prefixed layout and must stay directly after
      // clientConnects to match the reader.
      parcel.writeInt(inactiveBadges.size)
      for (badge in inactiveBadges) {
        badge.writeToParcel(parcel, flags)
      }
    }
    parcel.writeString(profileImageUrlLg)
    val featured = this.featured
    if (featured == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // featured is the last flagged value. The membershipType string that follows is the final
      // read in createFromParcel.
      parcel.writeInt(if (featured) 1 else 0)
    }
    parcel.writeString(membershipType)
  }
}
