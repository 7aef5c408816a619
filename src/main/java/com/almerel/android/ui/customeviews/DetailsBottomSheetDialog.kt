/*
 * Bottom sheet dialog fragment that adds nothing to the Material base class.
 */
package com.almerel.android.ui.customeviews

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DetailsBottomSheetDialog : BottomSheetDialogFragment()
