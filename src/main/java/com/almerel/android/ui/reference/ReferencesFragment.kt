/*
 * Lists a provider's references and lets the user add contacts, remove pending ones and save.
 * initViews creates the adapter, wires the back, save and help buttons and the system back key to
 * the view model, then calls init with the source argument. initObservers draws the list, the save
 * button's states and the full-screen loader. It also turns each one-off action from the view
 * model into a contact picker, a snack bar, a prompt sheet or an exit. The view model decides when
 * leaving needs confirmation; this class only shows the prompt and exits.
 */
package com.almerel.android.ui.reference

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.databinding.ReferencesLayoutBinding
import com.almerel.android.ui.common.contacts.ContactSelectionResult
import com.almerel.android.ui.common.state.ButtonState
import com.almerel.android.ui.reference.data.ExitReferenceScreen
import com.almerel.android.ui.reference.data.ReferenceContact
import com.almerel.android.ui.reference.data.ReferenceUiData
import com.almerel.android.ui.reference.data.SelectContact
import com.almerel.android.ui.reference.data.ShowDuplicateReference
import com.almerel.android.ui.reference.data.ShowExitConfirmation
import com.almerel.android.ui.reference.data.ShowSaveError
import com.almerel.android.ui.reference.data.ShowSaveSuccessful
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.showSnackBar
import com.almerel.android.util.ui.contact.startContactSelectionFlow
import com.almerel.android.util.ui.getUserConfirmationPromptBottomSheet

/**
 * A service provider's client references (v1/vendor_clients): the saved ones, and contacts picked
 * from the phone to add, saved together with the save button.
 */
class ReferencesFragment : KoloBaseFragment<ReferencesViewModel, BaseActivityListener, ReferencesLayoutBinding>(),
    ReferenceListInteractionListener {

    /**
     * Created in initViews, so it is null before then and the observer's submit is skipped.
     */
    private var referencesAdapter: ReferencesAdapter? = null

    override fun getLayoutId(): Int = R.layout.references_layout

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    /**
     * Declared as BaseViewModel to match the base class signature, while viewModels actually
     * builds a ReferencesViewModel.
     */
    override fun initViewModel(): Lazy<BaseViewModel> = viewModels<ReferencesViewModel> { viewModelFactory }

    override fun initViews(binding: ReferencesLayoutBinding) {
        referencesAdapter = ReferencesAdapter(diffCallback, this)
        binding.references.layoutManager = LinearLayoutManager(context)
        binding.references.adapter = referencesAdapter
        binding.back.setOnClickListener { viewModel.onClickBack() }
        binding.save.setOnClickListener { viewModel.onClickSave() }
        binding.getHelp.setOnClickListener { viewModel.onClickGetHelp() }
        // Registered with viewLifecycleOwner, so the callback goes away with the view. Being
        // enabled from the start, it sends the system back key through the same onClickBack as the
        // back button, so both can end in the exit confirmation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.onClickBack()
        })
        viewModel.init(arguments?.getString(ARG_SOURCE))
    }

    override fun initObservers() {
        viewModel.referenceUiList.observe(viewLifecycleOwner) { referencesAdapter?.submitList(it) }
        viewModel.saveBtnState.observe(viewLifecycleOwner) { state ->
            binding?.run {
                // HIDDEN removes the container, and any other state shows it. Only ENABLED makes
                // the button clickable, so a visible but not enabled state shows a button that
                // ignores taps.
                if (state == ButtonState.HIDDEN) saveBtnContainer.makeGone() else saveBtnContainer.makeVisible()
                save.isEnabled = state == ButtonState.ENABLED
            }
        }
        // show is nullable, and null is treated the same as false, which hides the loader.
        viewModel.showFullscreenLoader.observe(viewLifecycleOwner) { show ->
            if (show == true) binding?.loader?.makeVisible() else binding?.loader?.makeGone()
        }
        viewModel.navigateTo.observe(viewLifecycleOwner) { handleNavigation(requireActivity(), it, activityListener) }
        viewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                SelectContact -> startContactSelectionFlow(SOURCE, activity?.supportFragmentManager, viewLifecycleOwner) {
                    viewModel.onSelectContact(it)
                }
                ShowDuplicateReference -> showSnackBar(R.string.reference_already_added)
                // Yes exits straight away with no save; no only closes the sheet.
                ShowExitConfirmation -> showPrompt(
                    R.string.are_you_sure, R.string.reference_exit_confirmation, R.string.no, R.string.yes,
                ) { exit() }
                ExitReferenceScreen -> exit()
                ShowSaveError -> showSnackBar(R.string.something_went_wrong)
                // The negative label is null here, so the sheet gets an empty negative text; okay
                // reports the dismissal to the view model.
                ShowSaveSuccessful -> showPrompt(
                    R.string.references_saved, R.string.references_saved_desc, null, R.string.okay,
                ) { viewModel.onDismissSuccessDialog() }
                else -> {}
            }
        }
    }

    override fun onClickAddReference() = viewModel.onClickAddReference()

    override fun onClickWatchVideo() = viewModel.onClickWatchVideo()

    override fun onRemoveReferenceContact(data: ReferenceContact) = viewModel.onClickRemoveReferenceContact(data)

    /**
     * Does nothing when no activity is attached. sheet is declared before it is assigned so that
     * both actions can dismiss the sheet they belong to; the positive action dismisses first and
     * then runs onPositive.
     */
    private fun showPrompt(title: Int, description: Int, negative: Int?, positive: Int, onPositive: () -> Unit) {
        val container = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        var sheet: com.almerel.android.ui.common.bottomsheet.DialogBottomSheet? = null
        sheet = getUserConfirmationPromptBottomSheet(
            container, getString(title), getString(description), negative?.let { getString(it) } ?: "", getString(positive),
            negativeAction = { sheet?.dismiss() },
            positiveAction = {
                sheet?.dismiss()
                onPositive()
            },
        )
        sheet.show()
    }

    /**
     * Every exit path comes through here, the confirmed one and the direct ExitReferenceScreen, so
     * ContactSelectionResult.destroy runs on both.
     */
    private fun exit() {
        ContactSelectionResult.destroy()
        // popBackStackImmediate returns false when the back stack is empty, and in that case the
        // whole activity is finished instead.
        if (!parentFragmentManager.popBackStackImmediate()) activity?.finish()
    }

    /**
     * Rows are compared by identity, so a row counts as unchanged only when the view model hands
     * over the same object. Any new object, even with equal data, is treated as a removal plus an
     * insertion.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<ReferenceUiData>() {
        override fun areItemsTheSame(oldItem: ReferenceUiData, newItem: ReferenceUiData) = oldItem === newItem

        override fun areContentsTheSame(oldItem: ReferenceUiData, newItem: ReferenceUiData) = oldItem === newItem
    }

    companion object {
        private const val ARG_SOURCE = "source"
        private const val SOURCE = "references"

        /**
         * source may be null, and init then receives null.
         */
        fun newInstance(source: String?): ReferencesFragment = ReferencesFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SOURCE, source)
                putString("BUNDLE_SCREEN_NAME", SOURCE)
            }
        }
    }
}
