// Stand-in for com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource (ExoPlayer's OkHttp
// extension, not served). Its Factory is an HttpDataSource.Factory that delegates the HTTP work to
// the served DefaultHttpDataSource.Factory (HttpURLConnection), with the same user agent and
// request properties; the OkHttp Call.Factory it is given is kept but not used for requests.
package com.google.android.exoplayer2.ext.okhttp

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import okhttp3.Call

class OkHttpDataSource private constructor() {

    class Factory(val callFactory: Call.Factory) : HttpDataSource.Factory {

        private val delegate = DefaultHttpDataSource.Factory()

        fun setUserAgent(userAgent: String?): Factory = apply { delegate.setUserAgent(userAgent) }

        override fun setDefaultRequestProperties(defaultRequestProperties: Map<String, String>): Factory =
            apply { delegate.setDefaultRequestProperties(defaultRequestProperties) }

        override fun createDataSource(): HttpDataSource = delegate.createDataSource()
    }
}
