package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.shadow.KoloShadowLayout;

/**
 * The type bottom sheet dialog layout binding.
 */
public final class BottomSheetDialogLayoutBinding implements ViewBinding {

    /**
     * The root is typed as CoordinatorLayout. bind() casts the given view to it.
     */
    private final CoordinatorLayout rootView;

    /**
     * The bs dialog content.
     */
    public final LinearLayout dialogBottomSheetContent;
    /**
     * The Shadow layout.
     */
    public final KoloShadowLayout shadowLayout;

    private BottomSheetDialogLayoutBinding(CoordinatorLayout rootView,
                                           LinearLayout dialogBottomSheetContent,
                                           KoloShadowLayout shadowLayout) {
        this.rootView = rootView;
        this.dialogBottomSheetContent = dialogBottomSheetContent;
        this.shadowLayout = shadowLayout;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate bottom sheet dialog layout binding.
     *
     * @param inflater the inflater
     * @return the bottom sheet dialog layout binding
     */
    public static BottomSheetDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate bottom sheet dialog layout binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the bottom sheet dialog layout binding
     */
    public static BottomSheetDialogLayoutBinding inflate(LayoutInflater inflater,
                                                         ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflates detached and then adds the view by hand, so the returned binding is rooted at
        // the layout itself and not at the parent. If attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.bottom_sheet_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind bottom sheet dialog layout binding.
     *
     * @param rootView the root view
     * @return the bottom sheet dialog layout binding
     */
    public static BottomSheetDialogLayoutBinding bind(View rootView) {
        int id;
        // Each lookup leaves its ID in id before checking. A break therefore reports the first
        // view that is missing.
        missingId: {
            id = R.id.dialog_bottom_sheet_content;
            LinearLayout dialogBottomSheetContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogBottomSheetContent == null) {
                break missingId;
            }

            id = R.id.shadow_layout;
            KoloShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a CoordinatorLayout.
            return new BottomSheetDialogLayoutBinding((CoordinatorLayout) rootView,
                    dialogBottomSheetContent, shadowLayout);
        }
        // Turns the numeric ID into its resource name so the exception says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
