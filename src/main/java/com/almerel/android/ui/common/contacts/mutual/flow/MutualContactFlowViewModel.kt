/*
 * Empty view model type giving the flow fragment an activity-scoped instance.
 */
package com.almerel.android.ui.common.contacts.mutual.flow

import com.almerel.android.base.viewmodel.BaseViewModel

import javax.inject.Inject

class MutualContactFlowViewModel @Inject constructor() : BaseViewModel()
