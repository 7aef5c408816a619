/*
 * Callbacks from ServiceProviderListAdapter about whether any service is selected and which
 * profession's services were opened.
 */
package com.almerel.android.ui.home.adapter

interface ServicesItemClicked {
    fun onSelectServices(isSelectedServices: Boolean)
    fun onOpenProfessionServices(openProfessionServices:String?)
}
