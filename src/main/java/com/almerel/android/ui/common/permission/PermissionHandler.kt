/*
 * Asks for a list of runtime permissions one at a time from a fragment added to an activity. When
 * the overridden runnable runs, startPermissionLoop walks requestedPermissions by index. Granted
 * permissions and those that can't be asked are reported at once, and the rest are launched
 * through the launcher registered in onCreate. Each launch pauses the loop until the result
 * callback reports the outcome and resumes it. A private preference file records each requested
 * permission, so a permission is asked only the first time or while a rationale is offered.
 */
package com.almerel.android.ui.common.permission

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.PermissionChecker
import androidx.fragment.app.FragmentActivity
import com.almerel.android.base.ActionTriggerFragment
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.util.extensions.showFragment

/**
 * Private SharedPreferences file holding, per permission string, whether it was already requested.
 */
private const val PERMISSION_PREF = "permission_pref"
private const val TAG = "PermissionHandler"

class PermissionHandler : ActionTriggerFragment() {

    private var preference: SharedPreferences? = null

    private var activityResultLauncher: ActivityResultLauncher<String>? = null

    var requestedPermissions: Array<String> = arrayOf()
        private set

    var permissionCallback: PermissionCallback? = null

    /**
     * Position of the next permission to handle in requestedPermissions.
     */
    private var index: Int = 0
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set false when the callback's requestPermission returns false, which halts the loop without
     * advancing index.
     */
    private var proceed = true
    /**
     * True from launch until the result callback runs, and the loop stops while it is set.
     */
    private var awaitingResult = false

    // Retries the permission loop once the result launcher has been registered
    private val requestPermissionRunnable = Runnable {
        ConsoleLog.d(TAG, "Fragment isn't created yet")
        val context = requireContext()
        startPermissionLoop(context)
    }

    companion object {
        fun newInstance(
            permissions: Array<String>,
            callback: PermissionCallback
        ): PermissionHandler {
            val handler = PermissionHandler()
            handler.requestedPermissions = permissions
            handler.permissionCallback = callback
            return handler
        }
    }

    /**
     * Launches the permission at the current index directly, bypassing processPermission's granted
     * and can-ask checks, so index must be below the array size.
     */
    fun requestPermission() {
        requestPermission(requestedPermissions[index])
    }

    override val runnable: Runnable get() = Runnable {
        // Loaded before the loop because isAskingFirstTime treats a missing preference as not
        // first time.
        preference = context?.getSharedPreferences(PERMISSION_PREF, Activity.MODE_PRIVATE)
        if (activityResultLauncher != null) {
            context?.let {
                startPermissionLoop(it)
            }
        } else {
            // With no launcher yet, the loop is retried after 200 ms by requestPermissionRunnable,
            // whose requireContext expects the fragment to be attached by then.
            handler.postDelayed(requestPermissionRunnable, 200)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requestPermission advances index before launching, so the result belongs to index - 1.
        // The loop then continues, and the fragment removes itself once no request is pending.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            val permission = requestedPermissions[index - 1]

            if (isGranted) {
                permissionCallback?.permissionGranted(permission)
            } else {
                // A denial that still offers a rationale may be asked again, and otherwise it is
                // reported as not requestable.
                if (shouldShowRequestPermissionRationale(permission)) {
                    permissionCallback?.permissionDenied(permission)
                } else {
                    permissionCallback?.cantRequestPermission(permission)
                }
            }

            awaitingResult = false
            context?.let { startPermissionLoop(it) }
            // startPermissionLoop may have launched the next request, and the fragment is removed
            // only if it didn't.
            if (!awaitingResult) {
                activity?.let {
                    stop(it)
                }
            }
        }
    }

    override fun onDetach() {
        // Cancels a pending delayed retry so it can't call requireContext after detach.
        handler.removeCallbacks(requestPermissionRunnable)
        activityResultLauncher?.unregister()
        super.onDetach()
    }

    fun start(activity: FragmentActivity) {
        activity.supportFragmentManager.showFragment(
            fragment = this,
            tag = TAG
        )
    }

    fun stop(activity: FragmentActivity) {
        activity.supportFragmentManager.beginTransaction().remove(this).commit()
    }

    private fun startPermissionLoop(context: Context) {
        // The loop ends when the callback declines a request or index passes the last permission,
        // and pauses while a launched request awaits its result.
        while (proceed && !awaitingResult && index < requestedPermissions.size) {
            val permission = requestedPermissions[index]
            processPermission(context, permission)
        }
    }

    private fun processPermission(context: Context, permission: String) {
        // A granted permission advances index and is reported, and the loop moves on to the next
        // one.
        if (PermissionChecker.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            index++
            permissionCallback?.permissionGranted(permission)
        } else {
            if (canAskPermission(permission)) {
                // A null callback counts as consent. A false return leaves index and proceed
                // unchanged, so the loop stops at this permission.
                proceed = permissionCallback?.requestPermission(permission) ?: true
                if (proceed) {
                    requestPermission(permission)
                }
            } else {
                // Neither first-time nor rationale, so the permission is reported as not
                // requestable and skipped.
                index++
                permissionCallback?.cantRequestPermission(permission)
            }
        }
    }

    private fun requestPermission(permission: String) {
        if (activityResultLauncher != null) {
            // Marking the permission makes isAskingFirstTime return false for it afterwards.
            preference?.edit()?.putBoolean(permission, true)?.apply()
            index++
            awaitingResult = true
            activityResultLauncher?.launch(permission)
        }
    }

    private fun canAskPermission(permission: String): Boolean {
        // A never-requested permission passes the first check. After a denial, it passes only
        // while a rationale is offered.
        return isAskingFirstTime(permission) || shouldShowRequestPermissionRationale(permission)
    }

    private fun isAskingFirstTime(permission: String): Boolean {
        return preference?.run {
            // An absent key means never requested, and a null preference gives false, leaving only
            // the rationale check.
            !this.getBoolean(permission, false)
        } ?: false
    }
}
