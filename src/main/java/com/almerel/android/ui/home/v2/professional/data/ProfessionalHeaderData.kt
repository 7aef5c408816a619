/*
 * Closed root type for the items shown in the professionals header.
 */
package com.almerel.android.ui.home.v2.professional.data

sealed class ProfessionalHeaderData
