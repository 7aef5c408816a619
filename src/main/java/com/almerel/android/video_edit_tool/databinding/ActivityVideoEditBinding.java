/*
 * Holds typed references to the views of the activity_video_edit layout, so screen code can use
 * them without repeated lookups. inflate builds the view tree from the layout and hands its root
 * to bind. bind finds each of the eighteen required views by id and passes them, with the root
 * cast to ConstraintLayout, to the private constructor. A missing view stops bind with an
 * exception naming the id, so the layout and this class must list the same views.
 */
package com.almerel.android.video_edit_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.video_edit_tool.R;
import com.almerel.android.video_edit_tool.rangeseekbar.RangeSeekBarView;
import com.almerel.android.video_edit_tool.timeline.BitmapTimeLineView;

public final class ActivityVideoEditBinding implements ViewBinding {
  /**
   * This is the inflated layout root, exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  /**
   * The four Guideline fields are bound like the other views. Removing one from the layout
   * therefore breaks bind, even if no code reads that field.
   */
  @NonNull
  public final Guideline bottomGdl;

  @NonNull
  public final LinearLayout controlsContainer;

  @NonNull
  public final Guideline leftGdl;

  @NonNull
  public final LinearLayout playbackInfoContainer;

  @NonNull
  public final LinearLayout playbackProgressContainer;

  @NonNull
  public final TextView playbackProgressTextView;

  @NonNull
  public final TextView playbackSelectedRangeTextView;

  @NonNull
  public final ImageView playbackStateToggleView;

  @NonNull
  public final ImageButton processBtn;

  @NonNull
  public final Guideline rightGdl;

  @NonNull
  public final FrameLayout timelineContainer;

  @NonNull
  public final ProgressBar timelinePlaceholderProgressBar;

  /**
   * The lookup's generic result is assigned straight to these custom view types. A view that has
   * this id but a different class fails with a ClassCastException at that assignment.
   */
  @NonNull
  public final RangeSeekBarView timelineSeekBarView;

  @NonNull
  public final BitmapTimeLineView timelineView;

  @NonNull
  public final Guideline topGdl;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final VideoView videoView;

  /**
   * The constructor is private, so instances only come from bind, which passes a non-null view for
   * every parameter.
   */
  private ActivityVideoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull Guideline bottomGdl,
      @NonNull LinearLayout controlsContainer, @NonNull Guideline leftGdl,
      @NonNull LinearLayout playbackInfoContainer, @NonNull LinearLayout playbackProgressContainer,
      @NonNull TextView playbackProgressTextView, @NonNull TextView playbackSelectedRangeTextView,
      @NonNull ImageView playbackStateToggleView, @NonNull ImageButton processBtn,
      @NonNull Guideline rightGdl, @NonNull FrameLayout timelineContainer,
      @NonNull ProgressBar timelinePlaceholderProgressBar,
      @NonNull RangeSeekBarView timelineSeekBarView, @NonNull BitmapTimeLineView timelineView,
      @NonNull Guideline topGdl, @NonNull FrameLayout videoContainer,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomGdl = bottomGdl;
    this.controlsContainer = controlsContainer;
    this.leftGdl = leftGdl;
    this.playbackInfoContainer = playbackInfoContainer;
    this.playbackProgressContainer = playbackProgressContainer;
    this.playbackProgressTextView = playbackProgressTextView;
    this.playbackSelectedRangeTextView = playbackSelectedRangeTextView;
    this.playbackStateToggleView = playbackStateToggleView;
    this.processBtn = processBtn;
    this.rightGdl = rightGdl;
    this.timelineContainer = timelineContainer;
    this.timelinePlaceholderProgressBar = timelinePlaceholderProgressBar;
    this.timelineSeekBarView = timelineSeekBarView;
    this.timelineView = timelineView;
    this.topGdl = topGdl;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and its layout_* attributes from the
   * XML have no container to be resolved against.
   */
  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because LayoutInflater returns the parent instead of the
    // layout root when it attaches, and bind needs the root. Passing the parent still lets the
    // root's layout params be built for that parent.
    View root = inflater.inflate(R.layout.activity_video_edit, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This is public, so a root that is already inflated can be bound without inflating it again.
   */
  @NonNull
  public static ActivityVideoEditBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // The lookups run in the fixed order of the fields, and id holds the id of the lookup in
    // progress. After a break it names the first view that was missing. For example, if back_btn
    // exists but bottom_gdl does not, id is R.id.bottom_gdl.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_gdl;
      Guideline bottomGdl = ViewBindings.findChildViewById(rootView, id);
      if (bottomGdl == null) {
        break missingId;
      }

      id = R.id.controls_container;
      LinearLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.left_gdl;
      Guideline leftGdl = ViewBindings.findChildViewById(rootView, id);
      if (leftGdl == null) {
        break missingId;
      }

      id = R.id.playback_info_container;
      LinearLayout playbackInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (playbackInfoContainer == null) {
        break missingId;
      }

      id = R.id.playback_progress_container;
      LinearLayout playbackProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (playbackProgressContainer == null) {
        break missingId;
      }

      id = R.id.playback_progress_text_view;
      TextView playbackProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (playbackProgressTextView == null) {
        break missingId;
      }

      id = R.id.playback_selected_range_text_view;
      TextView playbackSelectedRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (playbackSelectedRangeTextView == null) {
        break missingId;
      }

      id = R.id.playback_state_toggle_view;
      ImageView playbackStateToggleView = ViewBindings.findChildViewById(rootView, id);
      if (playbackStateToggleView == null) {
        break missingId;
      }

      id = R.id.process_btn;
      ImageButton processBtn = ViewBindings.findChildViewById(rootView, id);
      if (processBtn == null) {
        break missingId;
      }

      id = R.id.right_gdl;
      Guideline rightGdl = ViewBindings.findChildViewById(rootView, id);
      if (rightGdl == null) {
        break missingId;
      }

      id = R.id.timeline_container;
      FrameLayout timelineContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineContainer == null) {
        break missingId;
      }

      id = R.id.timeline_placeholder_progress_bar;
      ProgressBar timelinePlaceholderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (timelinePlaceholderProgressBar == null) {
        break missingId;
      }

      id = R.id.timeline_seek_bar_view;
      RangeSeekBarView timelineSeekBarView = ViewBindings.findChildViewById(rootView, id);
      if (timelineSeekBarView == null) {
        break missingId;
      }

      id = R.id.timeline_view;
      BitmapTimeLineView timelineView = ViewBindings.findChildViewById(rootView, id);
      if (timelineView == null) {
        break missingId;
      }

      id = R.id.top_gdl;
      Guideline topGdl = ViewBindings.findChildViewById(rootView, id);
      if (topGdl == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // This is reached only when all eighteen lookups found a view, and the cast requires the
      // layout root to be a ConstraintLayout.
      return new ActivityVideoEditBinding((ConstraintLayout) rootView, backBtn, bottomGdl,
          controlsContainer, leftGdl, playbackInfoContainer, playbackProgressContainer,
          playbackProgressTextView, playbackSelectedRangeTextView, playbackStateToggleView,
          processBtn, rightGdl, timelineContainer, timelinePlaceholderProgressBar,
          timelineSeekBarView, timelineView, topGdl, videoContainer, videoView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as an unchecked NullPointerException, so callers of bind and inflate are not
    // forced to handle it, and it propagates out of whichever of them was called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
