/*
 * Renders profile banners in a RecyclerView, with three kinds of ProfileBannerData each drawn as a
 * single rounded image. getItemViewType maps each item's subtype to a view-type int.
 * onCreateViewHolder turns that int into the matching holder, built around an image view created
 * in code. onBindViewHolder then hands the item to that holder's bind, which loads the image with
 * Glide and routes taps to the constructor's listener. List changes are diffed by ListAdapter
 * using the supplied callback.
 */
package com.almerel.android.ui.home.v2.profile.component.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.almerel.android.ui.customeviews.RoundedCornerImageView
import com.almerel.android.ui.home.v2.profile.data.ProfileBannerData

private const val VIEW_TYPE_FESTIVAL_POSTER = 0
private const val VIEW_TYPE_GENERAL_BANNER = 1
private const val VIEW_TYPE_CONFIG_BANNER = 2

class ProfileBannerAdapter(
    diffCallback: DiffUtil.ItemCallback<ProfileBannerData>,
    private val listener: (ProfileBannerData) -> Unit
) :
    ListAdapter<ProfileBannerData, ProfileBannerAdapter.BaseViewHolder<ProfileBannerData>>(
        diffCallback
    ) {

    /**
     * Each holder is typed to its own subtype, so the result is cast to the shared base type to
     * let onBindViewHolder call bind with a plain ProfileBannerData. The cast is unchecked, so
     * getItemViewType and this when must keep pairing each subtype with its own holder. A mismatch
     * would surface as a ClassCastException only when bind runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ProfileBannerData> {

        return when (viewType) {
            // All four branches build the same image view with the same aspect ratio and full-size
            // layout params; only the holder class differs.
            VIEW_TYPE_FESTIVAL_POSTER -> FestivalPosterViewHolder(
                RoundedCornerImageView(parent.context).apply {
                    aspectRatio = 3.25f
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            )


            VIEW_TYPE_GENERAL_BANNER -> GeneralBannerViewHolder(
                RoundedCornerImageView(parent.context).apply {
                    aspectRatio = 3.25f
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            )


            VIEW_TYPE_CONFIG_BANNER -> ConfigBannerViewHolder(
                RoundedCornerImageView(parent.context).apply {
                    aspectRatio = 3.25f
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            )

            else -> {
                // getItemViewType only returns the three known constants, so this fallback is
                // reached only if a view type comes from somewhere other than this adapter.
                FestivalPosterViewHolder(
                    RoundedCornerImageView(parent.context).apply {
                        aspectRatio = 3.25f
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                )
            }
        } as BaseViewHolder<ProfileBannerData>
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ProfileBannerData>,
        position: Int
    ) {

        val item = getItem(position)
        holder.bind(item)

    }

    /**
     * The when has no else, so it compiles only while these three branches cover every
     * ProfileBannerData. A new subtype needs a branch here, a constant and a holder in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is ProfileBannerData.FestivalPoster -> VIEW_TYPE_FESTIVAL_POSTER
            is ProfileBannerData.GeneralBannerData -> VIEW_TYPE_GENERAL_BANNER
            is ProfileBannerData.GenericBanner -> VIEW_TYPE_CONFIG_BANNER
        }
    }

    /**
     * The type parameter lets each subclass declare bind for its exact banner subtype.
     */
    abstract class BaseViewHolder<T : ProfileBannerData>(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(data: T)
    }


    inner class ConfigBannerViewHolder(private val imageView: ImageView) :
        BaseViewHolder<ProfileBannerData.GenericBanner>(imageView) {

        override fun bind(data: ProfileBannerData.GenericBanner) {

            // Glide is given the application context, so the load is not tied to the hosting
            // screen's lifecycle.
            Glide.with(imageView.context.applicationContext).asBitmap()
                .load(data.url).into(
                    imageView
                )
            // The listener is set again on every bind, so a recycled view reports the item it
            // currently shows.
            imageView.setOnClickListener {
                listener.invoke(data)
            }
        }

    }

    inner class GeneralBannerViewHolder(private val imageView: ImageView) :
        BaseViewHolder<ProfileBannerData.GeneralBannerData>(imageView) {

        override fun bind(data: ProfileBannerData.GeneralBannerData) {

            // This variant reads its image from bannerImage, whereas the other two read url.
            Glide.with(imageView.context.applicationContext).asBitmap()
                .load(data.bannerImage).into(
                    imageView
                )
            imageView.setOnClickListener {
                listener.invoke(data)
            }
        }

    }


    inner class FestivalPosterViewHolder(private val imageView: ImageView) :
        BaseViewHolder<ProfileBannerData.FestivalPoster>(imageView) {

        override fun bind(data: ProfileBannerData.FestivalPoster) {

            Glide.with(imageView.context.applicationContext).asBitmap()
                .load(data.url).into(
                    imageView
                )
            imageView.setOnClickListener {
                listener.invoke(data)
            }
        }

    }
}
