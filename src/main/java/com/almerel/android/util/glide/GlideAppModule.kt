/*
 * Sets up the app's Glide module so that GlideUrl loads go through an injected OkHttpClient. The
 * client is injected when the module is constructed, which is before Glide calls
 * registerComponents.
 */
package com.almerel.android.util.glide

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.Excludes
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.almerel.android.EmployApp

import java.io.InputStream

import javax.inject.Inject
import javax.inject.Named

import okhttp3.OkHttpClient

/**
 * Excluding the OkHttp library module stops it from registering its own loader alongside this one.
 */
@Excludes(OkHttpLibraryGlideModule::class)
class GlideAppModule : AppGlideModule() {

    @Inject
    @Named("okhttp_client_glide")
    lateinit var okhttpClient: OkHttpClient

    init {
        EmployApp.applicationComponent.inject(this)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.replace(
            GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory(okhttpClient)
        )
    }

}
