// Stand-in for com.sendbird.android.params.UserUpdateParams (Sendbird Chat SDK v4, not served):
// the connected user's new nickname and picture.
package com.sendbird.android.params

class UserUpdateParams {
    var nickname: String? = null
    var profileImageUrl: String? = null
}
