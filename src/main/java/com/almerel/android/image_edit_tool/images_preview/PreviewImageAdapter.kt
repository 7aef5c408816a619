/*
 * Shows a list of image paths in a RecyclerView, with each row loading its image into an
 * ImageFilterView and showing or hiding crop and enhance controls according to the constructor
 * flag. Toggling enhance either sets the filter values or resets them, shows a progress layout,
 * and waits for the next pre-draw. It then captures the view as a bitmap and hands it to the
 * listener's applyFilter or clearFilter. The payload overload reloads a row's image and, for
 * "crop_payload", applies enhance again if the toggle is still checked.
 */
package com.almerel.android.image_edit_tool.images_preview

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.view.doOnPreDraw
import androidx.core.view.drawToBitmap
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.image_edit_tool.EnhanceFilter
import com.almerel.android.image_edit_tool.R
import com.almerel.android.image_edit_tool.databinding.PrevviewImageItemBinding
import com.almerel.android.image_edit_tool.util.loadFeedsImageUrl
import com.almerel.android.image_edit_tool.util.makeInVisible
import com.almerel.android.image_edit_tool.util.makeVisible

class PreviewImageAdapter(private val imagesList: ArrayList<String>, val previewItemListener: PreviewItemListener,
	private val isImageEditAllow: Boolean): RecyclerView.Adapter<PreviewImageAdapter.PreviewImageViewHolder>() {
	
	private var lifecycleOwner: LifecycleOwner? = null
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewImageViewHolder {
		if(lifecycleOwner == null) {
			// This cast throws a ClassCastException if the host context does not implement
			// LifecycleOwner.
			lifecycleOwner = parent.context as LifecycleOwner
		}
		return PreviewImageViewHolder(PrevviewImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
	}
	
	override fun onBindViewHolder(holder: PreviewImageViewHolder, position: Int) {
		val item = imagesList.get(position)
		holder.bind(item)

		if(isImageEditAllow){
			holder.binding.enhanceBtn.makeVisible()
			holder.binding.enhanceTextIv.makeVisible()
			holder.binding.cropBtn.makeVisible()
			holder.binding.cropTextIv.makeVisible()
		}else{
			holder.binding.enhanceBtn.makeInVisible()
			holder.binding.enhanceTextIv.makeInVisible()
			holder.binding.cropBtn.makeInVisible()
			holder.binding.cropTextIv.makeInVisible()
		}

		holder.binding.cropBtn.setOnClickListener {
			// This reports the index captured when this row was bound, not a position looked up at
			// click time.
			previewItemListener.crop(position)
		}

		// Setting the listener again on every bind means a recycled holder reports only for its
		// current item.
		holder.binding.enhanceBtn.setOnCheckedChangeListener { buttonView, isChecked ->
			when(isChecked){
				true -> {
					holder.binding.layoutProgress.root.makeVisible()
					holder.binding.enhanceBtn.background = AppCompatResources.getDrawable(buttonView.context,R.drawable.enhance_button_selected_shape)
					// Enhance uses warmth 1.0 and 1.1 for brightness, contrast and saturation, and
					// the crop payload path repeats these same numbers.
					holder.binding.imgPreview.warmth = 1.0f
					holder.binding.imgPreview.brightness = 1.1f
					holder.binding.imgPreview.contrast = 1.1f
					holder.binding.imgPreview.saturation = 1.1f
					// Report the filtered bitmap once the view has been redrawn
					holder.binding.imgPreview.doOnPreDraw {
						// layoutPosition is read when this callback runs, after the pre-draw pass,
						// and by then the view is laid out, which drawToBitmap requires.
						previewItemListener.applyFilter(holder.layoutPosition, holder.binding.imgPreview.drawToBitmap())
						holder.binding.layoutProgress.root.makeInVisible()
					}
				}
				else -> {
					holder.binding.layoutProgress.root.makeVisible()
					holder.binding.enhanceBtn.background = AppCompatResources.getDrawable(buttonView.context,R.drawable.enhance_button_shape)
					// Every property is reset before capture, so the bitmap sent to clearFilter
					// shows the unfiltered image.
					resetImageFilterView(holder.binding.imgPreview)
					holder.binding.imgPreview.doOnPreDraw {
						previewItemListener.clearFilter(holder.layoutPosition, holder.binding.imgPreview.drawToBitmap())
						holder.binding.layoutProgress.root.makeInVisible()
					}
				}
			}
		}
	}

	override fun onBindViewHolder(holder: PreviewImageViewHolder, position: Int, payloads: List<Any>) {
		// When payloads are empty, nothing is loaded here, and the call to super below does the
		// full bind.
		if(payloads.isNotEmpty()){
			for(payload in payloads){
				when (payload) {
					"crop_payload" -> {
						// In the block passed to the loader, the filter is reset and then the
						// enhance values are set again, so the bitmap reported for the cropped
						// image starts from a clean state.
						loadFeedsImageUrl(imagesList[position], holder.binding.imgPreview){
							when(holder.binding.enhanceBtn.isChecked()){
								true -> {
									holder.binding.layoutProgress.root.makeVisible()
									resetImageFilterView(holder.binding.imgPreview)
									holder.binding.imgPreview.warmth = 1.0f
									holder.binding.imgPreview.brightness = 1.1f
									holder.binding.imgPreview.contrast = 1.1f
									holder.binding.imgPreview.saturation = 1.1f
									holder.binding.imgPreview.doOnPreDraw {
										previewItemListener.applyFilter(holder.adapterPosition, holder.binding.imgPreview.drawToBitmap())
										holder.binding.layoutProgress.root.makeInVisible()
									}
								}
								else -> {}
							}
						}
					}
					else -> {
						// Any other payload reloads the image and leaves the filter values alone.
						loadFeedsImageUrl(imagesList[position], holder.binding.imgPreview) {}
					}
				}
			}
		}
		// The default super implementation forwards to the two-argument onBindViewHolder, so every
		// row also gets a full bind after its payloads.
		super.onBindViewHolder(holder, position, payloads)
	}

	/**
	 * Sets all four ImageFilterView properties to whatever EnhanceFilter.clearFilter returns.
	 */
	internal fun resetImageFilterView(filterView: ImageFilterView){
		filterView.warmth = EnhanceFilter.clearFilter()
		filterView.brightness = EnhanceFilter.clearFilter()
		filterView.contrast = EnhanceFilter.clearFilter()
		filterView.saturation = EnhanceFilter.clearFilter()
	}

    override fun getItemCount(): Int {
        return imagesList.size
    }

    inner class PreviewImageViewHolder(val binding: PrevviewImageItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(localFileUrl: String) {
            loadFeedsImageUrl(localFileUrl, binding.imgPreview) {}
        }

    }

	/**
	 * crop receives the position from bind time, while applyFilter and clearFilter receive the
	 * holder's position at capture time together with the captured bitmap.
	 */
	interface PreviewItemListener{
		fun crop(position: Int)
		fun applyFilter(position: Int,bitmap: Bitmap)
		fun clearFilter(position: Int,bitmap: Bitmap)
	}
	
}
