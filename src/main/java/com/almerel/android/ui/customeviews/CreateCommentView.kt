/*
 * Builds a collapsible answer/comment composer as a FrameLayout, with an optional image attachment
 * and "@" mention suggestions in the text field. One CreateCommentViewState drives the layout:
 * every assignment to it goes through updateViewWithState, which either expands the field (title,
 * close button, keyboard, send button) or collapses it via resetAnswerView. Hosts register
 * callbacks through the setters and receive the edited text, with mention spans rewritten by
 * transformCommentForMentions, after every edit and after each mention pick. Mention queries
 * travel from the field's WordTokenizer to onQueryReceived and on to the host. The host sends
 * suggestions back through onReceiveSuggestionsResult, and a click on one inserts the mention and
 * clears the list.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.almerel.android.R
import com.almerel.android.databinding.AnswerButtonLayoutBinding
import com.almerel.android.dls.assets.KoloIconColor
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.getColor
import com.almerel.android.ui.customeviews.widget.CreateCommentState
import com.almerel.android.ui.customeviews.widget.CreateCommentViewState
import com.almerel.android.ui.customeviews.widget.MinCharViewData
import com.almerel.android.ui.customeviews.widget.MinCharViewState
import com.almerel.android.ui.feeds.mentions.Person
import com.almerel.android.ui.feeds.suggestions.UserSuggestionAdapter
import com.almerel.android.ui.v2.community.model.ContentImage
import com.almerel.android.ui.v2.community.model.ContentImageState
import com.almerel.android.util.dpToPx
import com.almerel.android.util.getBoldSpan
import com.almerel.android.util.hideKeyboard
import com.almerel.android.util.showKeyboard
import com.almerel.android.util.loadRateCardPreviewImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.setTypography
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver

/**
 * Implements the three spyglass interfaces so that configureMentions can register this view with
 * the text field as both the query receiver and the suggestions visibility manager.
 */
class CreateCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), QueryTokenReceiver,
    SuggestionsResultListener, SuggestionsVisibilityManager {
    /**
     * Inflated without attaching and added with addView at the end of init; the first access
     * happens in init's updateViewWithState call, so inflation runs there.
     */
    private val binding by lazy { AnswerButtonLayoutBinding.inflate(LayoutInflater.from(context), this, false) }
    /**
     * Pixel heights for the text field: 96dp when expanded, 40dp when collapsed by
     * resetAnswerView.
     */
    private val heightCommentExpanded = dpToPx(96f, context.resources).toInt()
    private val heightCommentCollapsed = dpToPx(40f, context.resources).toInt()
    /**
     * Theme colours are resolved once at construction and used only by handleMinCharViewState:
     * error for ERROR, inactive otherwise.
     */
    private var colorError = getColor(context, com.almerel.android.dls.R.attr.typography_error)
    private var colorInactive = getColor(context, com.almerel.android.dls.R.attr.typography_inactive)
    /**
     * Every callback is nullable and is called with ?.invoke, so an unset listener turns the
     * matching event into a no-op.
     */
    private var onTextChangeListener: ((String) -> Unit)? = null
    private var onSubmitListener: ((CreateCommentViewState) -> Unit)? = null
    private var onCloseInteractionListener: (() -> Unit)? = null
    private var onUserMentionsReceived: ((QueryToken) -> Unit)? = null
    private var onUserMentionsClicked: ((Person) -> Unit)? = null
    private var galleryClickListener: (() -> Unit)? = null
    private var cameraClickListener: (() -> Unit)? = null
    private var closeImageClickListener: (() -> Unit)? = null
    private var onCreateCommentFocusChange: ((Boolean) -> Unit)? = null
    private var onCreateAnswerClickListener: (() -> Unit)? = null

    /**
     * The setter re-renders on every assignment, including an unchanged value or the copy from
     * toggleView; this property and the fields above must stay declared before init, because init
     * reads them.
     */
    private var createCommentViewState:  CreateCommentViewState =  CreateCommentViewState(CreateCommentState.ANSWER, R.string.hint_answer, null, null, null, false, false, MinCharViewData(MinCharViewState.INACTIVE, null))
        set(value) {
            field = value
            updateViewWithState(value)
        }

    init {
        // Renders the initial state before any listener is wired, so nothing is reported to the
        // host from this first pass.
        updateViewWithState(createCommentViewState)
        with(binding.answerComment) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(source: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(source: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Called after every edit, including the clear in resetAnswerView, with
                    // mention spans swapped for their internal text.
                    onTextChangeListener?.invoke(transformCommentForMentions())
                }
            })
            // Returning false leaves the event to the field's normal handling; ACTION_MASK strips
            // pointer-index bits so ACTION_UP matches for any pointer, and the parent may
            // intercept again after the finger lifts.
            setOnTouchListener { v, event ->
                // Keep the parent from intercepting touches so the text field can scroll itself
                v.parent.requestDisallowInterceptTouchEvent(true)
                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }
            // A tap reports an answer click and then focus=true, even if the field already had
            // focus.
            setOnClickListener {
                onCreateAnswerClickListener?.invoke()
                onCreateCommentFocusChange?.invoke(true)
            }
            setOnFocusChangeListener { _, hasFocus ->
                onCreateCommentFocusChange?.invoke(hasFocus)
            }
            setHint(R.string.hint_answer)
            setTypography(context, KoloTypography.POPPINS_CAPTION_MODERATE_MEDIUM)
        }

        binding.closeBtn.setOnClickListener {
            onCloseInteractionListener?.invoke()
        }
        // Submit hands over the current state object, not the text; hosts get the text through the
        // text-change listener.
        binding.sendAnswer.setOnClickListener {
            onSubmitListener?.invoke(createCommentViewState)
        }
        binding.galleryBtn.setOnClickListener {
            galleryClickListener?.invoke()
        }
        binding.cameraBtn.setOnClickListener {
            cameraClickListener?.invoke()
        }
        binding.imagePreviewCloseIcon.setOnClickListener {
            closeImageClickListener?.invoke()
        }
        addView(binding.root)
        configureMentions()
    }
    /**
     * When collapsed this delegates to resetAnswerView, which clears the typed text, so pushing
     * any state with isExpanded false discards the draft.
     */
    private fun updateViewWithState(state: CreateCommentViewState) {
        binding.run {
            handleMinCharViewState(state.minCharViewData, minCharacterIndicator)
            if (state.isExpanded) {
                // With a userName, the hint resource is formatted with that name and passed to
                // getBoldSpan along with the name; without one the raw hint resource is shown.
                state.userName?.run {
                    answerTitle.text = getBoldSpan(root.context.getString(state.hint, this), this)

                } ?: run {
                    answerTitle.setText(state.hint)
                }

                answerTitle.makeVisible()
                closeBtn.makeVisible()
                answerComment.apply {
                    isFocusableInTouchMode = true
                    // The hint is removed while expanded because the title carries it;
                    // resetAnswerView puts it back.
                    hint = null
                    requestFocus()
                    layoutParams = layoutParams.apply { height = heightCommentExpanded }
                }
                root.showKeyboard()
                // The enabled flag and icon colour both follow isSendEnabled, so a disabled button
                // also looks disabled.
                sendAnswer.isEnabled = state.isSendEnabled
                if (state.isSendEnabled)
                    sendAnswer.setColor(KoloIconColor.ICON_DEFAULT)
                else
                    sendAnswer.setColor(KoloIconColor.ICON_DISABLED)
            } else {
                resetAnswerView()

            }
        }

    }

    /**
     * Hidden only for INACTIVE; ERROR uses the error colour, and every other visible state uses
     * the inactive colour.
     */
    private fun handleMinCharViewState(data: MinCharViewData, minCharacterIndicator: KoloTextView) {
        with(minCharacterIndicator) {
            isVisible = data.state != MinCharViewState.INACTIVE
            setTextColor(
                ColorStateList.valueOf(
                    if (data.state == MinCharViewState.ERROR) {
                        colorError
                    } else {
                        colorInactive
                    }
                )
            )
            text = data.text
        }
    }

    /**
     * Changes only isExpanded, and the setter then re-renders the whole view from the copied
     * state.
     */
    private fun toggleView(isExpand: Boolean) {
        createCommentViewState = createCommentViewState.copy(isExpanded = isExpand)
    }

    /**
     * Collapses the view without touching createCommentViewState, so isExpanded keeps its value
     * until the next state assignment; the hint comes from the current state.
     */
    fun resetAnswerView() {
        binding.run {
            with(answerComment) {
                text?.clear()
                layoutParams = layoutParams.apply { height = heightCommentCollapsed }
                clearFocus()
                setHint(createCommentViewState.hint)
                root.hideKeyboard()
            }
            answerTitle.makeGone()
            closeBtn.makeGone()
        }
    }

    fun updateCommentViewState(state: CreateCommentViewState) {
        createCommentViewState = state
    }

    /**
     * EMPTY hides the preview and shows the gallery and camera buttons; UPLOADING shows the
     * loader; UPLOADED shows the remove icon. The remote contentLink is preferred to localLink,
     * and when both are null the preview image is not reloaded.
     */
    fun updateImageCommentViewState(content: ContentImage) {
        binding.run {
            imagePreviewContainer.isVisible = content.state != ContentImageState.EMPTY
            imageLoadingView.isVisible = content.state == ContentImageState.UPLOADING
            imagePreviewCloseIcon.isVisible = content.state == ContentImageState.UPLOADED
            galleryBtn.isVisible = content.state == ContentImageState.EMPTY
            cameraBtn.isVisible = content.state == ContentImageState.EMPTY
            (content.contentLink ?: content.localLink)?.run {
                loadRateCardPreviewImageUrl(this, imagePreview)
            }
        }

    }

    fun setTextChangeListener(onTextChanged: (String) -> Unit) {
        onTextChangeListener = onTextChanged
    }

    fun setSubmitContentListener(onSubmit: (CreateCommentViewState) -> Unit) {
        onSubmitListener = onSubmit
    }

    fun setCloseInteractionListener(onClose: () -> Unit) {
        onCloseInteractionListener = onClose
    }

    fun setOnUserMentionsListener(onUserMentions: (QueryToken) -> Unit) {
        onUserMentionsReceived = onUserMentions
    }

    fun setOnUserMentionsClickedListener(onUserMentionsClicked : (Person) -> Unit){
        this.onUserMentionsClicked = onUserMentionsClicked
    }

    fun setOnGalleryClickListener(listener: () -> Unit) {
        this.galleryClickListener = listener

    }

    fun setOnCameraClickListener(listener: () -> Unit) {
        this.cameraClickListener = listener

    }

    fun setOnCloseImageClickListener(listener: () -> Unit) {
        this.closeImageClickListener = listener

    }

    fun setOnCreateCommentFocusChange(listener: (Boolean) -> Unit){
        this.onCreateCommentFocusChange = listener
    }
    fun setOnCreateAnswerClickListener(listener: () -> Unit){
        this.onCreateAnswerClickListener = listener
    }

    //MentionsImplementation Start
    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        // Forwards only "@" queries, and only when the state is not ANSWER. It always returns the
        // single bucket, so results are expected under USER_SUGGESTIONS_BUCKET.
        if (queryToken.explicitChar.toString() == "@" && createCommentViewState.createState != CreateCommentState.ANSWER) {
            onUserMentionsReceived?.invoke(queryToken)
        }
        return listOf(USER_SUGGESTIONS_BUCKET)
    }

    /**
     * The bucket name is ignored; every result replaces the whole list.
     */
    override fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
        val suggestions = result.suggestions
        updateSuggestionsList(suggestions)

    }

    override fun displaySuggestions(display: Boolean) {
        binding.mentionsList.isVisible = display
    }

    override fun isDisplayingSuggestions(): Boolean {
        return binding.mentionsList.isVisible
    }

    /**
     * Each call builds a new layout manager and adapter; reverseLayout=true fills items from the
     * bottom up, and the list is shown only when there is at least one suggestion.
     */
    fun updateSuggestionsList(suggestions: List<Suggestible>) {
        binding.mentionsList.run {
            this.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                true
            )
            this.adapter = UserSuggestionAdapter(
                userSuggestions = suggestions,
                onClick = {
                    this@CreateCommentView.handleMentionsClick(it)
                }
            ).apply {
                notifyDataSetChanged()
            }
        }
        displaySuggestions(suggestions.isNotEmpty())
    }

    /**
     * Inserts the picked person as a mention span and refocuses the field. It clears the list by
     * swapping in an empty adapter, hides it, and then reports the person and the rewritten text
     * in that order.
     */
    private fun handleMentionsClick(person: Person) {
        binding.answerComment.insertMention(person)
        binding.answerComment.requestFocus()
        binding.mentionsList.swapAdapter(UserSuggestionAdapter(
            userSuggestions = arrayListOf(),
            onClick = {
                this@CreateCommentView.handleMentionsClick(it)
            }), true)

        displaySuggestions(false)
        onUserMentionsClicked?.invoke(person)
        onTextChangeListener?.invoke(transformCommentForMentions())
    }

    /**
     * Copies the field's text with its spans and replaces each span's range with the Person's
     * internalText. Positions are read from the builder on each pass, so earlier length changes
     * don't shift later ranges; for "Hi Ann!" with a span on 3..6, the result is "Hi " +
     * internalText + "!". Any mention that is not a Person makes the cast throw.
     */
    private fun transformCommentForMentions(): String {
        val mentionsSpans = binding.answerComment.mentionsText.mentionSpans
        return binding.answerComment.mentionsText.let { text ->
            var spanBuilder = SpannableStringBuilder(text)
            for (span in mentionsSpans) {
                spanBuilder = spanBuilder.replace(
                    spanBuilder.getSpanStart(span),
                    spanBuilder.getSpanEnd(span),
                    (span.mention as Person).internalText
                )
            }
            spanBuilder.toString()
        }
    }

    /**
     * Words break on spaces and "@" starts an explicit query; the keyword limit of 4 and the
     * threshold of 3 are passed to WordTokenizer. This view is then registered to receive queries
     * and control suggestion visibility.
     */
    private fun configureMentions() {
        val config = WordTokenizerConfig.Builder().setWordBreakChars(" ").setExplicitChars("@")
            .setMaxNumKeywords(4).setThreshold(3).build()

        with(binding.answerComment) {
            setTokenizer(WordTokenizer(config))
            setQueryTokenReceiver(this@CreateCommentView)
            setSuggestionsVisibilityManager(this@CreateCommentView)
        }
    }
    //MentionsImplementation End

    companion object {
        /**
         * The only bucket name returned by onQueryReceived.
         */
        const val USER_SUGGESTIONS_BUCKET = "user-suggestion"
    }
}
