/*
 * Builds deep-link Url objects for the requirement list screens, plus an Intent that opens
 * PostActivity carrying the get-hired intro Url. All builders are companion functions and need no
 * instance. Each one tags its Url with the caller's source.
 */
package com.almerel.android.ui.requirements.component

import android.content.Context
import android.content.Intent
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.url.addParam
import com.almerel.android.url.addSource

class RequirementsNavigation {

  companion object {
    fun getAllRequirementsUrl(source: String): Url {
      return Url(null, UrlType.ALL_REQUIREMENTS).addSource(source)
    }

    fun getMyRequirementsUrl(userId: String, source: String): Url {
      return Url(null, UrlType.MY_REQUIREMENTS)
        .addSource(source)
        .addParam("userId", userId)
    }

    fun getUserHiresReqUrl(userId: String, source: String): Url {
      // Unlike getMyRequirementsUrl, this passes userId as the first Url argument as well as
      // adding it as the "userId" param.
      return Url(userId, UrlType.USER_HIRES)
        .addSource(source)
        .addParam("userId", userId)
    }

    fun getHireIntroNavigation(context: Context, source: String): Intent {
      return Intent(context, PostActivity::class.java).also {
        // The Url travels as an Intent extra under "intent_url_data", which requires Url to be
        // Parcelable or Serializable for putExtra to accept it.
        it.putExtra("intent_url_data", Url(null, UrlType.GET_HIRED_INTRO).addSource(source))
      }
    }
  }
}
