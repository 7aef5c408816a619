/*
 * Mirrors debug messages into an in-memory list capped at MAX_LINES, saves that list to one file
 * in the app's files directory and restores it on init. d writes to Logcat and to the list, stop
 * overwrites the file with the list, and showLogList displays it. Every access to the list locks
 * on the list itself, and that lock also guards the shared date formatter.
 */
package com.almerel.android.device.log

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale

/**
 * A log kept on the device, so it can be read later from the app itself (the "logs" profile
 * option). Lines are held in memory, written to a file on [stop] and read back on [init], so the
 * previous session's lines stay visible.
 */
object DeviceLog {

    private const val TAG = "DeviceLog"
    private const val FILE_NAME = "device_log.txt"
    private const val MAX_LINES = 500

    private val lines = LinkedList<String>()
    private val timeFormat = SimpleDateFormat("dd-MM HH:mm:ss.SSS", Locale.US)
    private var logFile: File? = null

    fun init(context: Context) {
        val file = File(context.applicationContext.filesDir, FILE_NAME)
        logFile = file
        try {
            if (file.exists()) {
                val stored = file.readLines()
                synchronized(lines) {
                    // Stored lines go in at index 0, so lines logged with d before init stay after
                    // them. For example, 480 stored lines plus 30 earlier ones make 510, and trim
                    // then drops the 10 oldest stored lines.
                    lines.addAll(0, stored)
                    trim()
                }
            }
        } catch (e: Exception) {
            // A read failure is only logged, and the session keeps whatever is already in memory.
            Log.e(TAG, "unable to read device log", e)
        }
    }

    fun d(tag: String, message: String) {
        Log.d(tag, message)
        synchronized(lines) {
            // Formatting happens inside the lock because SimpleDateFormat keeps mutable state
            // between calls.
            lines.add("${timeFormat.format(Date())} $tag: $message")
            trim()
        }
    }

    /**
     * Writes the lines held so far to the log file. Logging carries on after this.
     */
    fun stop() {
        val file = logFile ?: return
        try {
            // The text is built under the lock but written outside it, so logging is not held up
            // by file I/O.
            val text = synchronized(lines) { lines.joinToString("\n") }
            file.writeText(text)
        } catch (e: Exception) {
            Log.e(TAG, "unable to write device log", e)
        }
    }

    /**
     * Shows the lines, newest first, in a dialog over the given activity.
     */
    fun showLogList(activity: Activity) {
        // The reversed copy is taken under the lock, so later logging does not change the items of
        // a dialog that is already open.
        val items = synchronized(lines) { lines.reversed().toTypedArray<CharSequence>() }
        AlertDialog.Builder(activity)
            .setTitle("Logs")
            .setItems(items, null)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Drops lines from the head, where the oldest ones are. Callers already hold the lock.
     */
    private fun trim() {
        while (lines.size > MAX_LINES) {
            lines.removeFirst()
        }
    }
}
