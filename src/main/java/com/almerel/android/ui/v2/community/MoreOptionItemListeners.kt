/*
 * Receives the choices made in a more-options menu: help, mute with a boolean flag, report and
 * delete.
 */
package com.almerel.android.ui.v2.community

interface MoreOptionItemListeners {
    fun getHelpAction()
    fun muteAction(isMute: Boolean)
    fun reportAction()
    fun deleteAction()
}
