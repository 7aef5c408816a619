/*
 * Opens a dialog bottom sheet that lists community types and passes the chosen type's id back
 * through a callback. showCommunityTypesSheet builds and shows the sheet, then creates the adapter
 * and submits the list on the sheet's expanded event, so initAdapter must run before
 * submitTypeData. Tapping a row calls the callback and then dismisses the sheet, and the sheet's
 * dismiss listener clears the stored reference.
 */
package com.almerel.android.ui.discussions.create

import android.app.Activity
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.almerel.android.databinding.CreateDiscussionTypeBottomSheetBinding
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.DialogBottomSheet
import com.almerel.android.ui.customeviews.recycler.layoutmanager.NpaLayoutManager
import com.almerel.android.ui.home.model.TabData
import com.almerel.android.ui.home.utility.BottomSheetBackHandling

class CreateDiscussionTypeManager: CommunityTypes {

    /**
     * Nullable so that a row tap after dismissal does nothing; the dismiss listener resets it to
     * null.
     */
    private var communityTypeBottomSheet: DialogBottomSheet? = null

    /**
     * Assigned only inside the expanded listener; reading it before the sheet expands throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var communityTypeAdapter: CreateDiscussionTypeAdapter


    override fun showCommunityTypesSheet(activity: Activity, tabData: List<TabData>, selectType: (Int) -> Unit) {

        val communityTypeBottomSheetBinding =
            CreateDiscussionTypeBottomSheetBinding.inflate(LayoutInflater.from(activity))

        val communityTypeBottomSheetView = communityTypeBottomSheetBinding.root

        communityTypeBottomSheet = DialogBottomSheet(
            activity,
            communityTypeBottomSheetView,
            BottomSheetConfig.DialogBottomSheetConfig(
                false,
                true,
            )
        ).apply {
            show()
            dismissListener = {
                communityTypeBottomSheet = null
            }

            // The list is only set up once the sheet has expanded
            expandedListener = {

                initAdapter(communityTypeBottomSheetBinding, selectType)

                submitTypeData(tabData)

            }
        }

        // The cast uses the field just assigned above; it would throw if the field were null at
        // this point.
        BottomSheetBackHandling().setWindowCallback(
            activity = activity,
            communityTypeBottomSheet as BottomSheet
        )

    }

    private fun submitTypeData(tabData: List<TabData>) {
        communityTypeAdapter.submitList(tabData)
    }

    private fun initAdapter(
        communityTypeBottomSheetBinding: CreateDiscussionTypeBottomSheetBinding,
        selectType: (Int) -> Unit
    ) {

        communityTypeAdapter =
            CreateDiscussionTypeAdapter(object : TypeItemClicked{
                override fun onSelectTypeItem(id: Int) {
                    // The callback runs before dismiss, so the selected id is delivered even
                    // though the sheet closes right after.
                    selectType(id)
                    communityTypeBottomSheet?.dismiss()
                }

            })

        communityTypeBottomSheetBinding.typeRV.apply {
            communityTypeBottomSheetBinding.apply {
                layoutManager = NpaLayoutManager(
                    root.context,
                    LinearLayoutManager.VERTICAL, false
                )

                setHasFixedSize(true)
                adapter = communityTypeAdapter
            }
        }
    }


}
