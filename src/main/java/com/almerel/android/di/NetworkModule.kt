/*
 * Supplies the networking objects for the Dagger graph. One application-scoped
 * OkHttpClient.Builder holds the shared timeouts, the HTTP/1.1-only protocol list, the redirect
 * rules and the interceptors. The named clients for API calls, uploads, images, media playback and
 * image loading all start from that builder. The upload client feeds the image client, and the
 * image client goes into a copy of the Retrofit instance to build the image ApiServices used by
 * the uploader. The cached clients share one 5 MiB disk cache.
 */
package com.almerel.android.di

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.GsonBuilder
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.di.annotation.ApplicationContext
import com.almerel.android.network.component.ProductListingService
import com.almerel.android.network.interceptor.getInterceptors
import com.almerel.android.network.interceptor.getNetworkInterceptors
import com.almerel.android.network.state.NetworkStateMonitor
import com.almerel.android.network.state.NetworkStateMonitorImpl
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.util.upload.image.ImageUploader
import com.almerel.android.util.upload.image.ImageUploaderImpl
import com.almerel.android.util.weblinkpreview.WebLinkPreviewImpl
import com.almerel.android.util.weblinkpreview.WebLinkService
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [NetworkModule.Bindings::class])
class NetworkModule {
    /**
     * Application-scoped, so every provider below that takes OkHttpClient.Builder receives this
     * same builder instance.
     */
    @ApplicationScope
    @Provides
    internal fun providesOkHttpBuilder(
        @ApplicationContext context: Context, analyticsHelper: AnalyticsHelper, kvStorage: KVStorage
    ): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.followRedirects(true)
        // Listing only HTTP_1_1 stops OkHttp from negotiating HTTP/2 with servers.
        builder.protocols(listOf(Protocol.HTTP_1_1))
        builder.followSslRedirects(true)
        // Application interceptors run in the order they are added, so the app's own interceptors
        // run before the tools interceptors added below, and the same holds for network
        // interceptors.
        getInterceptors(context, analyticsHelper, kvStorage)
            .forEach { builder.addInterceptor(it) }
        getNetworkInterceptors(context, analyticsHelper, kvStorage)
            .forEach { builder.addNetworkInterceptor(it) }
        com.almerel.android.tools.network.getInterceptors(context)
            .forEach { builder.addInterceptor(it) }
        com.almerel.android.tools.network.getNetworkInterceptors().forEach { builder.addNetworkInterceptor(it) }
        return builder
    }

    /**
     * The main client used by Retrofit, and so by ApiServices, with the shared disk cache
     * attached.
     */
    @ApplicationScope
    @Provides
    @Named("okhttp_client")
    fun providesOkHttpClient(okHttpBuilder: OkHttpClient.Builder, cache: Cache): OkHttpClient {
        return okHttpBuilder
            .cache(cache)
            .build()
    }

    /**
     * This provider has no scope, so each injection builds a new client; because it starts from
     * the upload client, it keeps the 60 s timeouts and adds the cache.
     */
    @Provides
    @Named("okhttp_client_Image")
    fun providesOkHttpClientForImage(
        @Named("okhttp_client_upload") okHttp: OkHttpClient, cache: Cache,
    ): OkHttpClient {
        return okHttp
            .newBuilder()
            .protocols(listOf(Protocol.HTTP_1_1))
            .cache(cache)
            .build()
    }

    @Provides
    @Named("okhttp_client_exoplayer")
    fun providesOkHttpClientForExoPlayer(okHttpBuilder: OkHttpClient.Builder, cache: Cache): OkHttpClient {
        // Building and then calling newBuilder works on a copy, so clearing the interceptors
        // below, the tools ones included, leaves the shared builder unchanged for the other
        // clients.
        val newBuilder = okHttpBuilder.build().newBuilder()
        newBuilder
            .protocols(listOf(Protocol.HTTP_1_1))
            .cache(cache)
        // Media requests bypass the app's interceptors
        newBuilder.interceptors().clear()
        newBuilder.networkInterceptors().clear()
        return newBuilder.build()
    }

    @Provides
    @Named("okhttp_client_glide")
    fun providesOkHttpClientForGlide(okHttpBuilder: OkHttpClient.Builder, cache: Cache): OkHttpClient {
        // Sets 15 s limits in place of the shared 10 s connect and 30 s read/write limits, on a
        // copy just as the media client does.
        val newBuilder = okHttpBuilder.build().newBuilder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
        newBuilder
            .protocols(listOf(Protocol.HTTP_1_1))
            .cache(cache)
        // Image loading bypasses the app's interceptors
        newBuilder.interceptors().clear()
        newBuilder.networkInterceptors().clear()
        return newBuilder.build()
    }

    @Provides
    @Named("api_service_image")
    fun provideApiServiceForImage(
        @Named("okhttp_client_Image") okHttpClient: OkHttpClient, retrofit: Retrofit,
    ): ApiServices {
        // Keeps the Retrofit base URL and Gson converter but swaps in the image client, so only
        // calls made through this ApiServices get its timeouts and cache.
        return retrofit.newBuilder().client(okHttpClient).build().create(ApiServices::class.java)
    }

    @Provides
    @Named("okhttp_client_upload")
    fun providesOkHttpClientFoUpload(okHttpBuilder: OkHttpClient.Builder): OkHttpClient {
        // Connect, write and read each allow 60 s, which is six times the shared connect limit and
        // twice the shared read and write limits.
        return okHttpBuilder.build().newBuilder().connectTimeout(
            60,
            TimeUnit.SECONDS
        ).writeTimeout(
            60,
            TimeUnit.SECONDS
        ).readTimeout(
            60,
            TimeUnit.SECONDS
        ).build()
    }

    @ApplicationScope
    @Provides
    fun providesRetrofit(@Named("okhttp_client") okHttpClient: OkHttpClient): Retrofit {
        // Uses the JVM system property as the base URL when it is set, otherwise a fixed default;
        // Retrofit rejects a base URL that does not end in a slash.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("kolo.api.base_url", "https://api.shop.example/konnect/"))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().disableHtmlEscaping().create()))
            .client(okHttpClient)
            .build()
    }

    @ApplicationScope
    @Provides
    fun providesCache(@ApplicationContext context: Context): Cache {
        // 5 * 1024 * 1024 = 5,242,880 bytes, the most OkHttp keeps in the app's cache directory
        // before it evicts entries.
        val cacheSize = 5 * 1024 * 1024
        return Cache(context.cacheDir, cacheSize.toLong())
    }

    @ApplicationScope
    @Provides
    fun provideApiService(retrofit: Retrofit): ApiServices = retrofit.create(ApiServices::class.java)

    @ApplicationScope
    @Provides
    fun providesImageUploader(
        @ApplicationContext context: Context, @Named("api_service_image") apiServicesForImage: ApiServices,
        kvStorage: KVStorage
    ): ImageUploader {
        return ImageUploaderImpl(context, apiServicesForImage, kvStorage)
    }

    @ApplicationScope
    @Provides
    fun providesWebLinkService(@ApplicationContext context: Context): WebLinkService =
        WebLinkPreviewImpl(context)

    @Module
    interface Bindings {
        @ApplicationScope
        @Binds
        fun providesNetworkMonitor(networkMonitor: NetworkStateMonitorImpl): NetworkStateMonitor
    }

    @ApplicationScope
    @Provides
    fun providesConnectivityManager(@ApplicationContext context: Context): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @ApplicationScope
    @Provides
    fun providesProductListingService(apiServices: ApiServices, kvStorage: KVStorage): ProductListingService =
        ProductListingService(apiServices, kvStorage)
}
