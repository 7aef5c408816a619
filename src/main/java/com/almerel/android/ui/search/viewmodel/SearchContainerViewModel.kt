/*
 * An injectable view model with no members of its own, and it does not keep the repository it
 * receives.
 */
package com.almerel.android.ui.search.viewmodel

import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.ui.search.repository.SearchRepository
import javax.inject.Inject

class SearchContainerViewModel @Inject constructor(searchRepository: SearchRepository) :
    BaseViewModel()
