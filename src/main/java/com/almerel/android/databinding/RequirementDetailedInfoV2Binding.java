/*
 * Binds the requirement_detailed_info_v2 layout, a ConstraintLayout root with twenty-eight
 * looked-up descendants: lists, tag lists, icons, text views and the nested layouts glanceInfo,
 * reqSummary, requirementInfo, statusHistory and leadState. Data moves one way: inflate builds the
 * view tree, then bind resolves each descendant by id in a fixed order and stores the results in
 * final public fields. A failed lookup stops bind at once and raises a NullPointerException naming
 * the first missing id. A binding therefore either exists with every view present or is never
 * created.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.tags.TagView;
import com.almerel.android.dls.tags.TagsListView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.TruncatingTextView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public final class RequirementDetailedInfoV2Binding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A RecyclerView displays nothing until it has both a layout manager and an adapter; this
     * binding supplies neither.
     */
    @NonNull
    public final RecyclerView customParamsList;

    @NonNull
    public final TruncatingTextView description;

    @NonNull
    public final TagsListView detailsTagsList;

    @NonNull
    public final DividerView divider1;

    @NonNull
    public final KoloIconView dot;

    @NonNull
    public final KoloIconView downArrow;

    @NonNull
    public final KoloIconView flag;

    @NonNull
    public final KoloTextView glanceHeading;

    /**
     * Lookups search the whole subtree below the root, so children of this layout, or of
     * reqSummary, requirementInfo, statusHistory and leadState, are found directly by id. Moving a
     * view between these containers in the XML needs no change here.
     */
    @NonNull
    public final ConstraintLayout glanceInfo;

    @NonNull
    public final RoundedCornerContainer historyBtn;

    @NonNull
    public final TagView leadSourceTag;

    /**
     * This field is declared as LinearLayout. If the XML element becomes another layout type, bind
     * throws a ClassCastException instead of the missing-id NullPointerException.
     */
    @NonNull
    public final LinearLayout leadState;

    @NonNull
    public final KoloIconView leadStateIcon;

    @NonNull
    public final KoloTextView leadStateText;

    @NonNull
    public final KoloIconView locationIcon;

    @NonNull
    public final KoloTextView locationText;

    @NonNull
    public final KoloTextView postedAt;

    @NonNull
    public final KoloTextView postedBy;

    @NonNull
    public final ConstraintLayout reqSummary;

    @NonNull
    public final KoloTextView reqSummaryHeading;

    @NonNull
    public final ConstraintLayout requirementInfo;

    @NonNull
    public final KoloTextView status;

    @NonNull
    public final RoundedCornerContainer statusContainer;

    @NonNull
    public final KoloTextView statusHeading;

    @NonNull
    public final ConstraintLayout statusHistory;

    @NonNull
    public final TagsListView systemTagsList;

    /**
     * This is typed as KoloTextView, while requirement_detailed_info uses a TruncatingTextView
     * under the same title id. Each binding checks only its own layout, so the two types do not
     * conflict.
     */
    @NonNull
    public final KoloTextView title;

    @NonNull
    public final KoloTextView userType;

    /**
     * Parameters follow the alphabetical order of the field names, which is also the lookup order
     * in bind. Two parameters of the same type, such as status and statusHeading, would still
     * compile if swapped, so keep call and signature aligned.
     */
    private RequirementDetailedInfoV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView customParamsList, @NonNull TruncatingTextView description,
            @NonNull TagsListView detailsTagsList, @NonNull DividerView divider1,
            @NonNull KoloIconView dot, @NonNull KoloIconView downArrow, @NonNull KoloIconView flag,
            @NonNull KoloTextView glanceHeading, @NonNull ConstraintLayout glanceInfo,
            @NonNull RoundedCornerContainer historyBtn, @NonNull TagView leadSourceTag,
            @NonNull LinearLayout leadState, @NonNull KoloIconView leadStateIcon,
            @NonNull KoloTextView leadStateText, @NonNull KoloIconView locationIcon,
            @NonNull KoloTextView locationText, @NonNull KoloTextView postedAt,
            @NonNull KoloTextView postedBy, @NonNull ConstraintLayout reqSummary,
            @NonNull KoloTextView reqSummaryHeading, @NonNull ConstraintLayout requirementInfo,
            @NonNull KoloTextView status, @NonNull RoundedCornerContainer statusContainer,
            @NonNull KoloTextView statusHeading, @NonNull ConstraintLayout statusHistory,
            @NonNull TagsListView systemTagsList, @NonNull KoloTextView title,
            @NonNull KoloTextView userType) {
        this.rootView = rootView;
        this.customParamsList = customParamsList;
        this.description = description;
        this.detailsTagsList = detailsTagsList;
        this.divider1 = divider1;
        this.dot = dot;
        this.downArrow = downArrow;
        this.flag = flag;
        this.glanceHeading = glanceHeading;
        this.glanceInfo = glanceInfo;
        this.historyBtn = historyBtn;
        this.leadSourceTag = leadSourceTag;
        this.leadState = leadState;
        this.leadStateIcon = leadStateIcon;
        this.leadStateText = leadStateText;
        this.locationIcon = locationIcon;
        this.locationText = locationText;
        this.postedAt = postedAt;
        this.postedBy = postedBy;
        this.reqSummary = reqSummary;
        this.reqSummaryHeading = reqSummaryHeading;
        this.requirementInfo = requirementInfo;
        this.status = status;
        this.statusContainer = statusContainer;
        this.statusHeading = statusHeading;
        this.statusHistory = statusHistory;
        this.systemTagsList = systemTagsList;
        this.title = title;
        this.userType = userType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RequirementDetailedInfoV2Binding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no LayoutParams from its layout_ attributes until it
        // is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RequirementDetailedInfoV2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns this layout's root rather than parent, while
        // parent still shapes the root's LayoutParams. The manual addView below requires parent to
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.requirement_detailed_info_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RequirementDetailedInfoV2Binding bind(@NonNull View rootView) {
        // Declared outside the labelled block so its last value survives the break and identifies
        // the failed lookup.
        int id;
        missingId: {
            id = R.id.custom_params_list;
            // findChildViewById searches only beneath rootView and returns null when no view there
            // has the id. A view with the id but a different class throws ClassCastException at
            // this assignment instead of reaching the break.
            RecyclerView customParamsList = ViewBindings.findChildViewById(rootView, id);
            if (customParamsList == null) {
                break missingId;
            }

            id = R.id.description;
            TruncatingTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.details_tags_list;
            TagsListView detailsTagsList = ViewBindings.findChildViewById(rootView, id);
            if (detailsTagsList == null) {
                break missingId;
            }

            id = R.id.divider_1;
            DividerView divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.dot;
            KoloIconView dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.down_arrow;
            KoloIconView downArrow = ViewBindings.findChildViewById(rootView, id);
            if (downArrow == null) {
                break missingId;
            }

            id = R.id.flag;
            KoloIconView flag = ViewBindings.findChildViewById(rootView, id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.glance_heading;
            KoloTextView glanceHeading = ViewBindings.findChildViewById(rootView, id);
            if (glanceHeading == null) {
                break missingId;
            }

            id = R.id.glance_info;
            ConstraintLayout glanceInfo = ViewBindings.findChildViewById(rootView, id);
            if (glanceInfo == null) {
                break missingId;
            }

            id = R.id.history_btn;
            RoundedCornerContainer historyBtn = ViewBindings.findChildViewById(rootView, id);
            if (historyBtn == null) {
                break missingId;
            }

            id = R.id.lead_source_tag;
            TagView leadSourceTag = ViewBindings.findChildViewById(rootView, id);
            if (leadSourceTag == null) {
                break missingId;
            }

            id = R.id.lead_state;
            LinearLayout leadState = ViewBindings.findChildViewById(rootView, id);
            if (leadState == null) {
                break missingId;
            }

            id = R.id.lead_state_icon;
            KoloIconView leadStateIcon = ViewBindings.findChildViewById(rootView, id);
            if (leadStateIcon == null) {
                break missingId;
            }

            id = R.id.lead_state_text;
            KoloTextView leadStateText = ViewBindings.findChildViewById(rootView, id);
            if (leadStateText == null) {
                break missingId;
            }

            id = R.id.location_icon;
            KoloIconView locationIcon = ViewBindings.findChildViewById(rootView, id);
            if (locationIcon == null) {
                break missingId;
            }

            id = R.id.location_text;
            KoloTextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            // This is the snake-case posted_at id, whereas requirement_detailed_info looks up
            // postedAt; the two are separate resource ids.
            id = R.id.posted_at;
            KoloTextView postedAt = ViewBindings.findChildViewById(rootView, id);
            if (postedAt == null) {
                break missingId;
            }

            id = R.id.posted_by;
            KoloTextView postedBy = ViewBindings.findChildViewById(rootView, id);
            if (postedBy == null) {
                break missingId;
            }

            id = R.id.req_summary;
            ConstraintLayout reqSummary = ViewBindings.findChildViewById(rootView, id);
            if (reqSummary == null) {
                break missingId;
            }

            id = R.id.req_summary_heading;
            KoloTextView reqSummaryHeading = ViewBindings.findChildViewById(rootView, id);
            if (reqSummaryHeading == null) {
                break missingId;
            }

            id = R.id.requirement_info;
            ConstraintLayout requirementInfo = ViewBindings.findChildViewById(rootView, id);
            if (requirementInfo == null) {
                break missingId;
            }

            id = R.id.status;
            KoloTextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.status_container;
            RoundedCornerContainer statusContainer = ViewBindings.findChildViewById(rootView, id);
            if (statusContainer == null) {
                break missingId;
            }

            id = R.id.status_heading;
            KoloTextView statusHeading = ViewBindings.findChildViewById(rootView, id);
            if (statusHeading == null) {
                break missingId;
            }

            id = R.id.status_history;
            ConstraintLayout statusHistory = ViewBindings.findChildViewById(rootView, id);
            if (statusHistory == null) {
                break missingId;
            }

            id = R.id.system_tags_list;
            TagsListView systemTagsList = ViewBindings.findChildViewById(rootView, id);
            if (systemTagsList == null) {
                break missingId;
            }

            id = R.id.title;
            KoloTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.user_type;
            KoloTextView userType = ViewBindings.findChildViewById(rootView, id);
            if (userType == null) {
                break missingId;
            }

            // All twenty-eight views are non-null here, because each null case has already broken
            // out of the block. Argument order must match the constructor's parameter list
            // exactly.
            return new RequirementDetailedInfoV2Binding((ConstraintLayout) rootView,
                    customParamsList, description, detailsTagsList, divider1, dot, downArrow, flag,
                    glanceHeading, glanceInfo, historyBtn, leadSourceTag, leadState, leadStateIcon,
                    leadStateText, locationIcon, locationText, postedAt, postedBy, reqSummary,
                    reqSummaryHeading, requirementInfo, status, statusContainer, statusHeading,
                    statusHistory, systemTagsList, title, userType);
        }
        // This is reached only through a break, with id left at the failing lookup. For a layout
        // missing both status_heading and user_type, id is R.id.status_heading when the block
        // exits, so only that name, in full package:id/name form, appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as an unchecked NullPointerException, so callers of bind or
        // inflate are not forced to handle a layout mismatch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
