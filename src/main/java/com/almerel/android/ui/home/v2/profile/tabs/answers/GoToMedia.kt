/*
 * Navigation target that opens media described by a MediaDataUser payload.
 */
package com.almerel.android.ui.home.v2.profile.tabs.answers

import com.almerel.android.domain.model.MediaDataUser

class GoToMedia(val data: MediaDataUser) : AnswersNavigationTo()
