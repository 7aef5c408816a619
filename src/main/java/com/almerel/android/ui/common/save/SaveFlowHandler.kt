/*
 * Runs a save-to-collection flow for an activity, driven by a SaveFlowHandlerVM whose LiveData the
 * handler observes. showCollectionsSheet registers the observers and starts the view model, which
 * then requests a collapsed notch sheet listing collections. Tapping a collection saves into it,
 * and a create button opens a second dialog sheet for naming a new collection. A completed save is
 * kept in isSaveCompleted with an origin tag, and it is reported to the listeners by whichever
 * sheet path matches that tag. The observers are removed only once neither sheet is still open.
 */
package com.almerel.android.ui.common.save

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.CreateCollectionBottomSheetBinding
import com.almerel.android.databinding.CreateCollectionCtaBinding
import com.almerel.android.databinding.SaveActionBottomSheetBinding
import com.almerel.android.domain.model.save.SaveCollectionData
import com.almerel.android.domain.model.save.SavedCollectionDetails
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.BottomSheetState
import com.almerel.android.ui.common.bottomsheet.DialogBottomSheet
import com.almerel.android.ui.common.bottomsheet.NotchBottomSheet
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.util.getRootView
import com.almerel.android.util.handleKeyboard
import com.almerel.android.util.hideKeyboard
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.listener.KeyboardListener
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.showKeyboard
import com.almerel.android.util.showSnackbar
import com.almerel.android.util.extensions.lifecycleOwner

class SaveFlowHandler(
    private val saveFlowData: SaveFlowData,
    private val sheetHeight: Int,
    val activity: FragmentActivity,
    val listeners: SaveActionListeners
) {

    /**
     * Holds the collections sheet only while it is showing; its dismiss listener sets it back to
     * null.
     */
    private var saveBottomSheet: NotchBottomSheet? = null
    /**
     * Holds the create sheet only while it is showing; other code checks it for null to know
     * whether that sheet is open.
     */
    private var createCollectionBottomSheet: DialogBottomSheet? = null
    /**
     * Can be null, and then no LiveData is observed, so the view model may run but nothing in the
     * UI reacts to it.
     */
    private val lifecycleOwner: LifecycleOwner? = activity.lifecycleOwner()
    val viewModel: SaveFlowHandlerVM = SaveFlowHandlerVM(saveFlowData)
    var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * The result of the last save, paired with a tag naming the sheet it came from; the two
     * dismiss and keyboard paths each report only their own tag.
     */
    var isSaveCompleted: Pair<SavedCollectionDetails, String>? = null
    /**
     * Inflated once when the handler is built, so every showing of the collections sheet reuses
     * the same views.
     */
    private val bindingSave: SaveActionBottomSheetBinding = SaveActionBottomSheetBinding.inflate(
        LayoutInflater.from(this@SaveFlowHandler.activity)
    )
    /**
     * Only set by initAdapters, so submitCollectionData throws if collection data arrives before
     * handleCollectionSheet(true) has run.
     */
    private lateinit var collectionsAdapter: CollectionListAdapter

    fun showCollectionsSheet() {
        // Observers must exist before init, so that values posted during init reach this handler.
        initObservers()
        viewModel.init()
    }

    private fun initObservers() {
        if (lifecycleOwner == null) {
            return
        }
        viewModel.collectionData.observe(lifecycleOwner, this::submitCollectionData)
        viewModel.postSaved.observe(lifecycleOwner, this::handleSave)
        viewModel.showProgress.observe(lifecycleOwner, this::handleProgressBar)
        viewModel.showError.observe(lifecycleOwner, this::handleError)
        viewModel.showCollectionsSheet.observe(lifecycleOwner, this::handleCollectionSheet)
        viewModel.showSignup.observe(lifecycleOwner, this::handleSignup)
    }

    /**
     * A null value is treated like false and hides the shimmer.
     */
    fun handleProgressBar(isShow: Boolean?) {
        if (isShow == true) {
            bindingSave.shimmer.makeVisible()
            bindingSave.shimmer.startShimmer()
        } else {
            bindingSave.shimmer.makeGone()
            bindingSave.shimmer.stopShimmer()
        }
    }

    /**
     * Null is ignored; otherwise the result is stored before dismissing, because the save sheet's
     * dismiss listener reads it.
     */
    fun handleSave(data: Pair<SavedCollectionDetails, String>?) {
        if (data == null) {
            return
        }
        isSaveCompleted = data
        saveBottomSheet?.dismiss()
    }

    /**
     * On a true value, closes the collections sheet, which also closes any open create sheet, and
     * then reports the error.
     */
    fun handleError(show: Boolean?) {
        if (show == true) {
            saveBottomSheet?.dismiss()
            showSnackbar(activity.getRootView(), R.string.error_generic_message)
            listeners.onError()
        }
    }


    fun submitCollectionData(data: List<SaveCollectionData>) {
        collectionsAdapter.submitList(data)
    }

    private fun initAdapters() {
        collectionsAdapter = CollectionListAdapter(
            listener = object : CollectionListeners {
                override fun onCollectionClicked(data: List<SaveCollectionData>, position: Int) {
                    // The tag "fromSaveSheet" marks this save to be reported by the collections
                    // sheet's dismiss listener.
                    viewModel.callSaveApi(
                        data[position].id,
                        data[position].collectionName,
                        data[position].postCount,
                        data[position].creatorName,
                        "fromSaveSheet"
                    )
                }
            }
        )

        val manager = LinearLayoutManager(bindingSave.root.context, RecyclerView.VERTICAL, false)
        bindingSave.collectionsRV.apply {
            adapter = collectionsAdapter
            layoutManager = manager
            // With no item animator, list updates from submitList show without change animations.
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Sends the last visible index on every scroll event and leaves the paging
                    // decision to the view model; for example, with 20 rows loaded and row 19 on
                    // screen, it passes 19.
                    viewModel.loadNextPage((recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition())
                }
            })
        }
    }

    private fun showCreateCollectionSheet() {
        val binding =
            CreateCollectionBottomSheetBinding.inflate(LayoutInflater.from(this@SaveFlowHandler.activity))
        binding.apply {
            this.collectionNameEditText.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Enables the button at full opacity only for non-blank text. Text of only
                        // spaces disables it and dims it to 0.6 alpha. This runs only on text
                        // changes, so the button's first state comes from the layout.
                        binding.buttonCreate.apply {
                            if (binding.collectionNameEditText.text.isNotNullOrBlank()) {
                                this.isEnabled = true
                                this.alpha = 1f
                            } else {
                                this.isEnabled = false
                                this.alpha = 0.6f
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
            }
            buttonCreate.setOnClickListener {
                // Checks again for blank text, since the watcher's enabled state is not the only
                // gate on the click.
                if (binding.collectionNameEditText.text.isNotNullOrBlank()) {
                    viewModel.createCollection(binding.collectionNameEditText.text.toString())
                }
            }
            closeSheet.setOnClickListener {
                // Closes the collections sheet, whose dismiss listener also closes this one, so
                // both sheets go away together.
                saveBottomSheet?.dismiss()
            }

            backSheet.setOnClickListener {
                // Closes only this sheet and goes back to the collections sheet underneath.
                createCollectionBottomSheet?.dismiss()
            }
        }
        DialogBottomSheet(
            activity,
            binding.root,
            BottomSheetConfig.DialogBottomSheetConfig(touchOutsideToDismiss = true)
        ).apply {
            show()
            setDismissListener {
                activity.hideKeyboard()
                createCollectionBottomSheet = null
                // Removes observers only when the collections sheet is already gone, because while
                // it stays open it still needs the view model's updates.
                if (lifecycleOwner != null && saveBottomSheet == null) {
                    viewModel.removeObservers(lifecycleOwner)
                }
            }
            setExpandedListener {
                binding.collectionNameTextView.isFocusableInTouchMode = true
                binding.collectionNameTextView.requestFocus()
                binding.collectionNameEditText.isFocusableInTouchMode = true
                binding.collectionNameEditText.requestFocus()
                activity.showKeyboard()
                // A new uuid is made each time the sheet expands.
                viewModel.regenerateUuid()
                // Kept in a field so that the keyboard-closed branch can remove this listener from
                // the window's view tree.
                onGlobalLayoutListener = activity.handleKeyboard(binding.root, object :
                    KeyboardListener {
                    override fun onKeyboardOpen() {
                    }

                    // A save made from the create sheet is reported once the keyboard has closed
                    override fun onKeyboardClosed() {
                        isSaveCompleted?.let {
                            val savedCollectionDetails = it.first
                            val deeplinkType = it.second
                            // Only saves tagged "fromCreateCollectionSheet" are reported here; the
                            // collections sheet's dismiss listener reports only "fromSaveSheet",
                            // so the two paths never report the same save.
                            if (deeplinkType == "fromCreateCollectionSheet") {
                                listeners.onActionDone(savedCollectionDetails)
                                activity.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(
                                    onGlobalLayoutListener
                                )
                                onGlobalLayoutListener = null
                            }
                        }
                    }
                })
            }
            createCollectionBottomSheet = this
            // Runs after the field is set, so the call gets the live sheet and not null.
            BottomSheetBackHandling().setWindowCallback(activity, createCollectionBottomSheet)
        }
    }

    fun handleCollectionSheet(show: Boolean?) {
        if (show == true) {
            // The shimmer is shown before the list is set up, and it stays until the view model
            // posts false.
            handleProgressBar(true)
            initAdapters()
            val createCtaSheetBinding =
                CreateCollectionCtaBinding.inflate(LayoutInflater.from(this@SaveFlowHandler.activity))
            // Modal, and it opens collapsed at sheetHeight, with the create button pinned as its
            // bottom view.
            NotchBottomSheet(
                this@SaveFlowHandler.activity,
                bindingSave.root,
                BottomSheetConfig.NotchBottomSheetConfig(
                    modal = true,
                    peekHeight = sheetHeight,
                    initialState = BottomSheetState.COLLAPSED,
                    bottomView = createCtaSheetBinding.root
                )
            ).apply {
                show {
                    bindingSave.closeSheet.setOnClickListener {
                        saveBottomSheet?.dismiss()
                    }
                    createCtaSheetBinding.root.setOnClickListener {
                        viewModel.trackCreateButton()
                        showCreateCollectionSheet()
                    }
                }
                setDismissListener {
                    // Closing the collections sheet also closes the create sheet if it is open.
                    createCollectionBottomSheet?.dismiss()
                    saveBottomSheet = null
                    listeners.onDismiss()

                    // This runs after handleSave has stored the result and then called dismiss, so
                    // a save from this sheet is reported once here, after onDismiss.
                    isSaveCompleted?.let {
                        val savedCollectionDetails = it.first
                        val deeplinkType = it.second
                        if (deeplinkType == "fromSaveSheet") {
                            listeners.onActionDone(savedCollectionDetails)
                        }
                    }
                    if (lifecycleOwner != null) {
                        // The observers are removed every time, so showCollectionsSheet must be
                        // called again to observe the view model anew.
                        viewModel.removeObservers(lifecycleOwner)
                    }
                }
                saveBottomSheet = this
                // As with the create sheet, the reference is assigned first so the callback gets
                // the shown sheet.
                BottomSheetBackHandling().setWindowCallback(this@SaveFlowHandler.activity, saveBottomSheet)
            }
        }
    }

    /**
     * Null or false does nothing; true shows the signup sheet with the source from saveFlowData.
     */
    fun handleSignup(show: Boolean?) {
        if (show == true)
            Utils.showSignupBottomSheet(
                activity,
                saveFlowData.saveBottomSheetData.source
            )
    }
}
