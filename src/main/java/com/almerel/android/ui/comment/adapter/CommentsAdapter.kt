/*
 * Displays a list of comments and chooses a layout for each row. getItemViewType gives loading,
 * empty and deleted items fixed codes, passes text and image comments to an
 * AdapterDelegatesManager, and marks every other item as unsupported. onCreateViewHolder and
 * onBindViewHolder follow the same split: they handle the four fixed holders directly and forward
 * everything else to the manager. The four registered delegates share one RecycledViewPool, the
 * listener, the screen type, the optional parent comment and one mention handler. Rows change
 * through ListAdapter, which diffs each submitted list with CommentItemDiffCallback.
 */
package com.almerel.android.ui.comment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.almerel.android.R
import com.almerel.android.databinding.LayoutDeletedCommentBinding
import com.almerel.android.databinding.LayoutEmptyCommentBinding
import com.almerel.android.databinding.LayoutUnsupportedTypeBinding
import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.DeletedComment
import com.almerel.android.network.model.comments.EmptyComment
import com.almerel.android.network.model.comments.ImageComment
import com.almerel.android.network.model.comments.LoadingComment
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.network.model.comments.TextComment
import com.almerel.android.network.model.comments.UnsupportedComment
import com.almerel.android.ui.comment.viewholder.DeletedCommentViewHolder
import com.almerel.android.ui.comment.viewholder.EmptyViewHolder
import com.almerel.android.ui.comment.viewholder.LoadingViewHolder
import com.almerel.android.ui.comment.viewholder.UnsupportedTypeViewHolder
import com.almerel.android.ui.common.recyclerView.CommentItemDiffCallback
import com.almerel.android.ui.feeds.listener.CommentItemListener
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.url.UrlResolver

/**
 * parentComment and isNestedAdapter are read only while init builds the delegates, so they stay
 * fixed for this adapter's lifetime. When isNestedAdapter is true, the discussion delegates create
 * reply holders and bind them to parentComment.
 */
open class CommentsAdapter(
    private val listener: CommentItemListener,
    private val screenType: ScreenType,
    private val urlResolver: UrlResolver,
    parentComment: PostComment? = null,
    isNestedAdapter: Boolean = false,
) : ListAdapter<CommentBase, RecyclerView.ViewHolder>(CommentItemDiffCallback()) {
    /**
     * Passed to every delegate and to each DeletedCommentViewHolder, so all holders this adapter
     * creates receive the same pool instance.
     */
    private val commonRecyclerViewPool = RecyclerView.RecycledViewPool()

    /**
     * Typed on the whole item list, so delegates receive currentList with a position rather than a
     * single item.
     */
    private val delegatesManager = AdapterDelegatesManager<List<CommentBase>>()

    /**
     * Created once so all four delegates share one lambda. It forwards each comment and its
     * TextView to Utils.handlerMentions together with this adapter's listener.
     */
    private val handlerMentionsLambda: (CommentBase, TextView) -> Unit = { comment, tv ->
        Utils.handlerMentions(
            comment = comment, tvComment = tv, listener = listener
        )
    }

    init {
        // The manager gives each added delegate its own view type. When it resolves a row, it uses
        // the first delegate whose isForViewType accepts it, so this order decides the winner if
        // two delegates claim the same item.
        delegatesManager.addDelegate(
            DiscussionImageAdapterDelegate(
                commonRecyclerViewPool,
                listener,
                isNestedAdapter,
                screenType,
                parentComment,
                handlerMentions = handlerMentionsLambda,
                urlResolver = urlResolver
            )
        )
            .addDelegate(
                DiscussionTextAdapterDelegate(
                    commonRecyclerViewPool,
                    listener,
                    isNestedAdapter,
                    screenType,
                    parentComment,
                    handlerMentions = handlerMentionsLambda,
                    urlResolver = urlResolver
                )
            ).addDelegate(
                FeedImageAdapterDelegate(
                    commonRecyclerViewPool,
                    listener,
                    isNestedAdapter,
                    screenType,
                    parentComment,
                    handlerMentions = handlerMentionsLambda,
                    urlResolver = urlResolver
                )
            ).addDelegate(
                FeedTextAdapterDelegate(
                    commonRecyclerViewPool,
                    listener,
                    isNestedAdapter,
                    screenType,
                    parentComment,
                    handlerMentions = handlerMentionsLambda,
                    urlResolver = urlResolver
                )
            )
    }

    /**
     * The fixed AdapterCommentType codes are checked first, so they must stay distinct from the
     * view types the manager assigns to its delegates. Any other value is one the manager returned
     * from getItemViewType, and the manager builds that delegate's holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            AdapterCommentType.TYPE_LOADING -> {
                // Inflated with attachToRoot false because RecyclerView attaches the row itself.
                val v = LayoutInflater.from(parent.context).inflate(
                    R.layout.profile_item_loading, parent, false
                )
                return LoadingViewHolder(v)
            }
            AdapterCommentType.TYPE_EMPTY -> {
                return EmptyViewHolder(
                    LayoutEmptyCommentBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            AdapterCommentType.UNSUPPORTED_TYPE -> {
                return UnsupportedTypeViewHolder(
                    LayoutUnsupportedTypeBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), listener
                )
            }
            AdapterCommentType.TYPE_DELETED_COMMENT -> {
                return DeletedCommentViewHolder(
                    LayoutDeletedCommentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    commonRecyclerViewPool,
                    listener,
                    screenType,
                    urlResolver,
                )
            }

            else -> return delegatesManager.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type. The deleted and unsupported
     * holders re-check the item's class before binding. Everything else goes to the manager, which
     * picks the delegate from the holder's view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DeletedCommentViewHolder) {
            // If the item at this position is not a DeletedComment, the method returns without
            // binding, and the holder keeps whatever it showed before. Deleted rows are always
            // bound with a null parent comment.
            val comment: DeletedComment = getItem(position) as? DeletedComment ?: return
            holder.bind(comment, parentComment = null)
        } else if (holder is UnsupportedTypeViewHolder) {
            val comment: UnsupportedComment = getItem(position) as? UnsupportedComment ?: return
            holder.bind(comment)
        } else if (holder is EmptyViewHolder) {
            // No need to populate data
        } else if (holder is LoadingViewHolder) {
            // No need to populate data
        } else {
            // The chosen delegate receives the full list and indexes it by position itself.
            delegatesManager.onBindViewHolder(currentList, position, holder)
        }
    }

    override fun getItemCount(): Int = currentList.size

    /**
     * Checks run top to bottom on the item's class. For example, a LoadingComment returns 100 and
     * gets the loading layout. A TextComment or ImageComment goes to the manager, which needs some
     * delegate to accept it. Any other CommentBase subclass returns 102 and is shown by
     * UnsupportedTypeViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            currentList[position] is TextComment -> delegatesManager.getItemViewType(
                currentList, position
            )
            currentList[position] is LoadingComment -> AdapterCommentType.TYPE_LOADING
            currentList[position] is ImageComment -> delegatesManager.getItemViewType(
                currentList, position
            )
            currentList[position] is EmptyComment -> AdapterCommentType.TYPE_EMPTY
            currentList[position] is DeletedComment -> AdapterCommentType.TYPE_DELETED_COMMENT
            else -> AdapterCommentType.UNSUPPORTED_TYPE
        }
    }
}
