/*
 * Shows a bottom sheet with a shimmer placeholder, then, once the sheet reports it is expanded,
 * builds the share targets on an IO coroutine and swaps the placeholder for a four-column grid on
 * the main thread. Targets are installed apps answering ACTION_SEND that pass the nameList and
 * packageList filters, followed by fixed Download (image shares only), Copy link and More entries.
 * A tap dismisses the sheet and routes the choice to the matching ShareItemListeners callback.
 * shareBottomSheet holds the open sheet so the click handler can dismiss it, and is cleared on
 * dismiss or selection.
 */
package com.almerel.android.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.almerel.android.R
import com.almerel.android.databinding.CreateShareBottomSheetBinding
import com.almerel.android.domain.model.ShareItem
import com.almerel.android.domain.model.ShareSelection
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.DialogBottomSheet
import com.almerel.android.ui.home.adapter.ShareAdapter
import com.almerel.android.ui.home.adapter.ShareItemClicked
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareContentManager : ShareContent {
    private var shareBottomSheet: DialogBottomSheet? = null
    override fun showShareSheet(activity: Activity, uri: Uri?, param: ShareItemListeners) {

        val binding = CreateShareBottomSheetBinding.inflate(LayoutInflater.from(activity))

        // show shimmer layout
        binding.shimmer.apply {
            makeVisible(this)
            startShimmer()
        }

        // The grid stays hidden until initShareAppsList fills it and hides the shimmer.
        makeGone(binding.shareRecyclerView)
        shareBottomSheet = DialogBottomSheet(
            activity,
            binding.root,
            BottomSheetConfig.DialogBottomSheetConfig(false, true)
        ).apply {
            show()
            // Calls the activity's focus callback directly and forgets the sheet.
            dismissListener = {
                activity.onWindowFocusChanged(true)
                shareBottomSheet = null
            }
            // The app list is loaded only after expansion, not at show(); each time this listener
            // fires a fresh load is started.
            expandedListener = {
                param.onShareSheetShown()
                // load the apps off the main thread, then fill the list on it
                GlobalScope.launch(Dispatchers.IO) {
                    // Querying the PackageManager and loading labels and icons run on
                    // Dispatchers.IO to stay off the main thread.
                    val shareAppsList = getAppsList(activity, uri)

                    // The RecyclerView and shimmer are views, so they are updated back on the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        initShareAppsList(activity, param, binding, shareAppsList)
                    }

                }
            }
        }
        BottomSheetBackHandling().setWindowCallback(activity, shareBottomSheet)
    }

    private fun getAppsList(context: Context, uri: Uri?): List<ShareItem> {
        val shareItemList = ArrayList<ShareItem>()
        val manager: PackageManager = context.packageManager
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            // A non-null uri means an image share, otherwise text, so different apps answer the
            // query.
            type = if (uri != null) "image/*" else "text/*"
        }
        val shareApps = manager.queryIntentActivities(shareIntent, 0)
        // nameList is the outer loop, so results follow its order; an app is added once per equal
        // entry in packageList, so a duplicate there adds it twice.
        nameList.forEach { appName ->
            shareApps.forEach { app ->
                val packageName = app.activityInfo.packageName
                // The label must equal the nameList entry exactly, as a string.
                if (appName == app.loadLabel(manager).toString()) {
                    packageList.forEach {
                        if (it == packageName) {
                            shareItemList.add(
                                ShareItem(
                                    app.loadLabel(manager).toString(),
                                    app.loadIcon(manager),
                                    ShareSelection.OPEN_APP,
                                    app.activityInfo.packageName,
                                    app.activityInfo.name

                                )
                            )
                        }
                    }
                }
            }
        }
        // Download is offered only when a uri was given.
        if (uri != null) shareItemList.add(
            ShareItem(
                context.getString(R.string.download),
                ContextCompat.getDrawable(context, R.drawable.ic_share_download_icon),
                ShareSelection.DOWNLOAD
            )
        )
        // For example, with a null uri and no matching apps the list is just Copy link then More.
        shareItemList.add(
            ShareItem(
                context.getString(R.string.copy_link),
                ContextCompat.getDrawable(context, R.drawable.ic_share_copy_link_icon),
                ShareSelection.COPY
            )
        )
        shareItemList.add(
            ShareItem(
                context.getString(R.string.more),
                ContextCompat.getDrawable(context, R.drawable.ic_share_more_icon),
                ShareSelection.MORE
            )
        )
        return shareItemList
    }

    private fun initShareAppsList(
        activity: Activity,
        param: ShareItemListeners,
        binding: CreateShareBottomSheetBinding,
        shareAppsList: List<ShareItem>
    ) {
        val shareItemClicked = object : ShareItemClicked {
            override fun onSelectShareApp(appInfo: ShareItem) {
                shareBottomSheet?.dismiss()
                // OPEN_APP entries, the installed apps built in getAppsList, fall to onAppClicked
                // carrying their package and activity names.
                when (appInfo.shareAction) {
                    ShareSelection.COPY -> param.onCopyClicked()
                    ShareSelection.DOWNLOAD -> param.onDownloadClicked()
                    ShareSelection.MORE -> param.onMoreClicked()
                    else -> param.onAppClicked(appInfo)
                }
                shareBottomSheet = null
            }
        }

        // Four items per row.
        binding.shareRecyclerView.layoutManager = GridLayoutManager(activity, 4)
        binding.shareRecyclerView.setHasFixedSize(true)

        // set on item click

        binding.shareRecyclerView.adapter = ShareAdapter(shareAppsList, shareItemClicked)

        // Hides the placeholder and stops its animation before the grid is shown.
        binding.shimmer.apply {
            makeGone(this)
            stopShimmer()
        }
        // show all apps
        makeVisible(binding.shareRecyclerView)
    }
}
