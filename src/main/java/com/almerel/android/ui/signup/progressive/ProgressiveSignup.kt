/*
 * Contract for scheduling progressive sign-up prompts into a container, reporting their results to
 * a listener, and cancelling pending work.
 */
package com.almerel.android.ui.signup.progressive

import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

interface ProgressiveSignup {
    fun showNextStep(activity: AppCompatActivity, container: ViewGroup, source: String, showImmediately: Boolean = true)
    fun setEventListener(listener: SignUpEventListener)
    fun destroy()
}
