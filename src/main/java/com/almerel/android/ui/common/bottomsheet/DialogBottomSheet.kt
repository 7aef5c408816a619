/*
 * Builds a dialog-style sheet on the base BottomSheet: initBinding inflates its layout, content
 * views go into the content container, and the shadow layout and root are handed back as container
 * and root. binding must be set by initBinding before any other override runs, or the lateinit
 * read throws.
 */
package com.almerel.android.ui.common.bottomsheet

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnAttach
import com.almerel.android.databinding.BottomSheetDialogLayoutBinding
import com.almerel.android.dls.shadow.KoloShadowLayout

class DialogBottomSheet(
    rootContainer: ViewGroup,
    contentView: View,
    val config: BottomSheetConfig.DialogBottomSheetConfig
) : BottomSheet(contentView, rootContainer, config) {

    private lateinit var binding: BottomSheetDialogLayoutBinding

    constructor(
        activity: Activity,
        @LayoutRes layoutResId: Int,
        config: BottomSheetConfig.DialogBottomSheetConfig
    ) : this(
        activity.findViewById(android.R.id.content),
        LayoutInflater.from(activity).inflate(layoutResId, null),
        config
    )

    constructor(
        activity: Activity,
        view: View,
        config: BottomSheetConfig.DialogBottomSheetConfig
    ) : this(
        activity.findViewById(android.R.id.content),
        view,
        config
    )

    override fun addContentView(view: View) {
        binding.dialogBottomSheetContent.addView(view)
    }

    override fun getBottomView(): View? {
        return null
    }

    /**
     * Reads the laid-out height, so it is 0 until the content container has been laid out.
     */
    override fun getHeight(): Int {
        return binding.dialogBottomSheetContent.height
    }

    override fun initBinding(parent: ViewGroup) {
        // attachToRoot is false, so parent only supplies layout params and the root is not added
        // to it here.
        binding = BottomSheetDialogLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // doOnAttach runs at once if the root is already attached; the shadow sides keep their
        // defaults unless the config disables them.
        binding.root.doOnAttach {
            if (!config.isShadowEnabled) {
                binding.shadowLayout.setShadowEnabled(false, false, false, false)
            }
        }
    }

    override fun getContentViewContainer(): KoloShadowLayout {
        return binding.shadowLayout
    }

    override fun getRootView(): CoordinatorLayout {
        return binding.root
    }
}
