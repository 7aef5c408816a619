/*
 * Renders the reference screen's mixed list of loading, heading, add-reference, contact and limit
 * rows, and forwards taps to a ReferenceListInteractionListener. getItemViewType maps each
 * ReferenceUiData subtype to an integer id. onCreateViewHolder inflates the binding and holder for
 * that id, and onBindViewHolder hands the item at the position to that holder's bind. Change
 * detection is left to the DiffUtil callback passed in, so the list is supplied through
 * ListAdapter's submitList.
 */
package com.almerel.android.ui.reference

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.AddReferenceLayoutBinding
import com.almerel.android.databinding.ReferenceContactLayoutBinding
import com.almerel.android.databinding.ReferenceLimitReachedBannerLayoutBinding
import com.almerel.android.databinding.ReferenceListHeadingLayoutBinding
import com.almerel.android.databinding.ReferenceListItemLayoutBinding
import com.almerel.android.databinding.ReferenceListLoadingLayoutBinding
import com.almerel.android.databinding.ReferencesAddHeaderBinding
import com.almerel.android.ui.reference.data.AddReference
import com.almerel.android.ui.reference.data.AddReferenceHeading
import com.almerel.android.ui.reference.data.ReferenceContact
import com.almerel.android.ui.reference.data.ReferenceLimitHeading
import com.almerel.android.ui.reference.data.ReferenceLimitReached
import com.almerel.android.ui.reference.data.ReferenceListHeading
import com.almerel.android.ui.reference.data.ReferenceListItem
import com.almerel.android.ui.reference.data.ReferenceListLoading
import com.almerel.android.ui.reference.data.ReferenceUiData
import com.almerel.android.util.makeGone
import com.almerel.android.widget.drawable.AvatarDrawable

/**
 * View type ids; only their distinctness matters, since they pair each item class in
 * getItemViewType with its holder in onCreateViewHolder.
 */
private const val LOADING = 0

private const val ADD_REFERENCE = 1

private const val REFERENCE_CONTACT = 2

private const val REFERENCE_LIST_HEADER = 3

private const val REFERENCE_LIST_ITEM = 4

private const val ADD_REFERENCE_HEADER = 5

private const val REFERENCE_LIMIT_HEADER = 6

private const val REFERENCE_LIMIT_REACHED_BANNER = 7

class ReferencesAdapter(
  callback: DiffUtil.ItemCallback<ReferenceUiData>,
  private val interactionListener: ReferenceListInteractionListener
) : ListAdapter<ReferenceUiData, ReferencesAdapter.BaseReferenceViewHolder<ReferenceUiData>>(callback) {

  /**
   * Every branch builds a holder for one item subtype, and the result is cast unchecked to a
   * holder of ReferenceUiData so one adapter type can hold them all. The cast holds only while
   * getItemViewType gives each subtype its own id; otherwise bind would receive the wrong class
   * and throw ClassCastException.
   */
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ) = LayoutInflater.from(parent.context).run {
    // Inside run, this is the LayoutInflater; each binding is inflated with attachToParent false
    // because RecyclerView attaches item views itself.
    return@run when (viewType) {
      LOADING -> ReferenceListLoadingViewHolder(
        ReferenceListLoadingLayoutBinding.inflate(this, parent, false)
      )
      ADD_REFERENCE -> AddReferenceViewHolder(AddReferenceLayoutBinding.inflate(this, parent, false))
      REFERENCE_CONTACT -> ReferenceContactViewHolder(
        ReferenceContactLayoutBinding.inflate(
          this,
          parent,
          false
        )
      )
      REFERENCE_LIST_HEADER -> ReferenceListHeadingViewHolder(
        ReferenceListHeadingLayoutBinding.inflate(this, parent, false)
      )
      // Both headings inflate the same layout but use separate view types.
      ADD_REFERENCE_HEADER -> AddReferenceHeadingViewHolder(
        ReferencesAddHeaderBinding.inflate(
          this,
          parent,
          false
        )
      )
      REFERENCE_LIMIT_HEADER -> ReferenceLimitHeadingViewHolder(
        ReferencesAddHeaderBinding.inflate(
          this,
          parent,
          false
        )
      )
      REFERENCE_LIMIT_REACHED_BANNER -> ReferenceLimitReachedBannerViewHolder(
        ReferenceLimitReachedBannerLayoutBinding.inflate(this, parent, false)
      )
      // Any id not listed above falls back to a loading row rather than failing.
      REFERENCE_LIST_ITEM -> ReferenceListItemViewHolder(ReferenceListItemLayoutBinding.inflate(this, parent, false))
      else -> ReferenceListLoadingViewHolder(
        ReferenceListLoadingLayoutBinding.inflate(this, parent, false)
      )
    }
  } as BaseReferenceViewHolder<ReferenceUiData>

  /**
   * Relies on the holder having been created for this position's view type; see the cast in
   * onCreateViewHolder.
   */
  override fun onBindViewHolder(
    holder: BaseReferenceViewHolder<ReferenceUiData>,
    position: Int
  ) = holder.bind(getItem(position))

  /**
   * With no else branch, this when compiles only because every ReferenceUiData subtype is covered,
   * so adding a subtype forces a new id here. The first four are matched by equality with the
   * named object, the rest by type.
   */
  override fun getItemViewType(position: Int) = when (getItem(position)) {
    ReferenceListLoading -> LOADING
    ReferenceListHeading -> REFERENCE_LIST_HEADER
    AddReferenceHeading -> ADD_REFERENCE_HEADER
    ReferenceLimitHeading -> REFERENCE_LIMIT_HEADER
    is ReferenceLimitReached -> REFERENCE_LIMIT_REACHED_BANNER
    is AddReference -> ADD_REFERENCE
    is ReferenceContact -> REFERENCE_CONTACT
    is ReferenceListItem -> REFERENCE_LIST_ITEM
  }

  /**
   * Each subclass binds one item subtype; holders are recycled, so bind must set whatever it
   * changes.
   */
  abstract class BaseReferenceViewHolder<in T : ReferenceUiData>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(data: T)
  }

  inner class ReferenceListHeadingViewHolder(binding: ReferenceListHeadingLayoutBinding) :
    BaseReferenceViewHolder<ReferenceListHeading>(binding.root) {
    /**
     * Static heading; nothing in the item is shown.
     */
    override fun bind(data: ReferenceListHeading) = Unit
  }

  inner class AddReferenceHeadingViewHolder(
    private val binding: ReferencesAddHeaderBinding
  ) : BaseReferenceViewHolder<AddReferenceHeading>(binding.root) {
    override fun bind(data: AddReferenceHeading) {
      // Set on every bind, replacing any listener left by an earlier item.
      binding.watchVideo.setOnClickListener {
        interactionListener.onClickWatchVideo()
      }
    }
  }

  inner class ReferenceLimitHeadingViewHolder(
    private val binding: ReferencesAddHeaderBinding
  ) : BaseReferenceViewHolder<ReferenceLimitHeading>(binding.root) {
    /**
     * Hides four labels of the shared header layout and never shows them again, which is why this
     * heading needs its own view type: a holder changed here is never recycled to show
     * AddReferenceHeading.
     */
    override fun bind(data: ReferenceLimitHeading) {
      binding.getHiredLabel.makeGone()
      binding.getHiredLabel2.makeGone()
      binding.addContactsLabel.makeGone()
      binding.addReferenceLabel.makeGone()
      binding.watchVideo.setOnClickListener {
        interactionListener.onClickWatchVideo()
      }
    }
  }

  inner class AddReferenceViewHolder(
    private val binding: AddReferenceLayoutBinding
  ) : BaseReferenceViewHolder<AddReference>(binding.root) {
    override fun bind(data: AddReference) {
      // remainingText is resolved to a string against the item view's context at bind time.
      binding.remainingReference.text = data.remainingText.toString(itemView.context)
      binding.selectContactContainer.setOnClickListener {
        interactionListener.onClickAddReference()
      }
    }
  }

  inner class ReferenceContactViewHolder(
    private val binding: ReferenceContactLayoutBinding
  ) : BaseReferenceViewHolder<ReferenceContact>(binding.root) {
    override fun bind(data: ReferenceContact) {
      binding.contactName.text = data.name
      binding.contactNumber.text = data.number
      // The lambda captures this bind's data, so after recycling a tap removes the contact now
      // shown, not an earlier one.
      binding.closeIcon.setOnClickListener {
        interactionListener.onRemoveReferenceContact(data)
      }
    }
  }

  inner class ReferenceListItemViewHolder(
    private val binding: ReferenceListItemLayoutBinding
  ) : BaseReferenceViewHolder<ReferenceListItem>(binding.root) {
    override fun bind(data: ReferenceListItem) {
      binding.contactName.text = data.name
      binding.contactNumber.text = data.number
      // take(1) gives the first character of the name, or an empty string when the name is empty.
      binding.contactIcon.setImageDrawable(AvatarDrawable(data.name.take(1)))
    }
  }

  inner class ReferenceListLoadingViewHolder(binding: ReferenceListLoadingLayoutBinding) :
    BaseReferenceViewHolder<ReferenceListLoading>(binding.root) {
    /**
     * Placeholder row; nothing in the item is shown.
     */
    override fun bind(data: ReferenceListLoading) = Unit
  }

  inner class ReferenceLimitReachedBannerViewHolder(
    private val binding: ReferenceLimitReachedBannerLayoutBinding
  ) : BaseReferenceViewHolder<ReferenceLimitReached>(binding.root) {
    override fun bind(data: ReferenceLimitReached) {
      // limit fills the format argument of the reference_limit_reached string.
      binding.limitText.text = itemView.context.getString(R.string.reference_limit_reached, data.limit)
    }
  }
}
