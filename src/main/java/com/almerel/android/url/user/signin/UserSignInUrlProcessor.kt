/*
 * Tags an empty class with a DeepLink pairing the path /signin with UrlType.SIGN_IN.
 */
package com.almerel.android.url.user.signin

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(
    path = USER_SIGNIN_PATH,
    type = UrlType.SIGN_IN
)
class UserSignInUrlProcessor

private const val USER_SIGNIN_PATH = "/signin"
