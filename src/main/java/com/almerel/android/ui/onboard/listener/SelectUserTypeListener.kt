/*
 * Click callbacks for picking service provider or home owner, then submitting.
 */
package com.almerel.android.ui.onboard.listener

interface SelectUserTypeListener {
    fun onClickServiceProvider()
    fun onClickHomeOwner()
    fun onClickSubmit()
}
