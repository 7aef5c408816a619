package com.almerel.android.ui.common.nudge.components

import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.CollectionsWidgetClickListener
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.ContentViewedOnItemCallback
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.ExplorePostWidgetListener
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.GenericVideoWidgetClickListener
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.PostsWidgetClickListener
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.ProfessionalsWidgetClickListener
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.ProjectsWidgetClickListener
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.RequirementsWidgetClickListener
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.WidgetClickListener

/**
 * Joins every feed widget listener into one type so a single instance can serve any widget a nudge
 * wraps; an implementation must supply each member the interfaces leave without a
 * default.
 */
interface NudgeWrapperListener :
    WidgetClickListener,
    CollectionsWidgetClickListener,
    GenericVideoWidgetClickListener,
    ProfessionalsWidgetClickListener,
    RequirementsWidgetClickListener,
    ExplorePostWidgetListener,
    ContentViewedOnItemCallback,
    PostsWidgetClickListener,
    ProjectsWidgetClickListener
