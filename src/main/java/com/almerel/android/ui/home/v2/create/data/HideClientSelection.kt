/*
 * Client-contact state with no data, used to hide contact selection.
 */
package com.almerel.android.ui.home.v2.create.data

object HideClientSelection : AddClientState()
