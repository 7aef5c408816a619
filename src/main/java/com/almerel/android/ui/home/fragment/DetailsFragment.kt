/*
 * Shows a profile's details as a vertical list and keeps it up to date. initViews asks the
 * presenter to load details for the session id and optional ad id. The presenter answers with
 * showDetails, which builds the adapter on the first call and only notifies it on refreshes.
 * Tapping the edit section opens EditDetailActivity for a result, and an OK result reloads both
 * the parent profile and this list from the returned details. trackProfileChanges subscribes once
 * to ProfileUpdatedEvent, so every publish calls presenter.refresh; onDestroy unsubscribes.
 */
package com.almerel.android.ui.home.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.base.BaseFragment
import com.almerel.android.databinding.FragmentDetailBinding
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.ui.customeviews.Mode
import com.almerel.android.ui.customeviews.ProfileDetailClickListener
import com.almerel.android.ui.home.activity.EditDetailActivity
import com.almerel.android.ui.home.adapter.DetailListAdapter
import com.almerel.android.ui.home.adapter.model.DetailType
import com.almerel.android.ui.home.adapter.model.ProfileDetail
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.mvp.DetailsMvp
import com.almerel.android.ui.home.v2.profile.component.event.ProfileUpdatedEvent
import com.almerel.android.util.DETAIL_REQUEST_CODE
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getSnackbarCenterText

class DetailsFragment : BaseFragment<DetailsMvp.View, DetailsMvp.Presenter, HomeActivityListener,
        FragmentDetailBinding>(), DetailsMvp.View {

    /**
     * Null until trackProfileChanges runs; being non-null is what stops a second subscription.
     */
    private var subscriber: Subscriber<Any>? = null

    companion object {
        private const val SESSION_ID = "session_id"
        /**
         * adId may be null and is stored as null.
         */
        fun newInstance(sessionId: String, adId: String? = null): DetailsFragment {
            val args = Bundle()
            args.putString(SESSION_ID, sessionId)
            args.putString("ad_id", adId)
            val fragment = DetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroy() {
        // Unsubscribes only if a subscription was made, and does it before super.onDestroy.
        subscriber?.let { ProfileUpdatedEvent.getInstance()?.unsubscribe(it) }
        super.onDestroy()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentDetailBinding = FragmentDetailBinding.inflate(inflater, container, false)

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun showDetails(transformedData: List<ProfileDetail>, refresh: Boolean) {
        // The first call sets the layout manager and an adapter over transformedData. A refresh
        // ignores transformedData and only tells the existing adapter to redraw.
        if (!refresh)
            binding.detailRecyclerView?.let {
                it.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                it.adapter = DetailListAdapter(transformedData, Mode.TEXT_MODE,
                        object : ProfileDetailClickListener {
                            override fun onSectionClicked(detailType: DetailType) {
                                // Only EDIT_TYPE acts: it reports the click, passes the
                                // presenter's user object as "USER_KEY" and waits for the result
                                // under DETAIL_REQUEST_CODE.
                                when (detailType) {
                                    DetailType.EDIT_TYPE -> {
                                        presenter.onEditCLick()
                                        val intent = Intent(it.context,
                                                EditDetailActivity::class.java)
                                        intent.putExtra("USER_KEY",
                                                (presenter.getUserObject()))
                                        startActivityForResult(intent, DETAIL_REQUEST_CODE)
                                    }

                                    else -> {

                                    }
                                }
                            }
                        })
            }
        else binding.detailRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both an OK result and the matching request code are needed; the progress view stays up
        // until the presenter hides it.
        if (resultCode == Activity.RESULT_OK && requestCode == DETAIL_REQUEST_CODE) {
            val details: ArrayList<ProfileDetail>? =
                data?.extras?.getParcelableArrayList("BUNDLE_DETAILS")
            handleProgressView(true)
            // Ask the parent profile to reload the user
            (parentFragment as? ProfileFragment)?.presenter?.refreshUser()?.postValue(true)
            // The list is rebuilt from the "BUNDLE_DETAILS" extra the edit screen returned.
            presenter.getDetailsList(details!!)
        }
    }

    override fun initViews() {
        val sessionId = arguments?.getString(SESSION_ID).toString()
        presenter.getDetailsList(sessionId, arguments?.getString("ad_id"))
        fragmentLifeCycleHandler.disableTracking()
    }

    override fun handleProgressView(show: Boolean) {
        // The progress bar and the list are never visible at the same time.
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        binding.detailRecyclerView.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun showError() {
        view?.getSnackbarCenterText(R.string.something_went_wrong, Snackbar.LENGTH_LONG)?.show()
    }

    override fun trackProfileChanges() {
        // Repeat calls return early, so one fragment never holds more than one subscription.
        if (subscriber != null) return

        subscriber = object : Subscriber<Any> {
            override fun onPublish(message: Any) {
                presenter.refresh()
            }
        }

        subscriber?.let { ProfileUpdatedEvent.getInstance()?.subscribe(it) }
    }
}
