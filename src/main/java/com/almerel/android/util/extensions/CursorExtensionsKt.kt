/*
 * Reads the cursor's current row by column name, looking up the column index again on every read.
 */
package com.almerel.android.util.extensions

import android.database.Cursor

fun Cursor.column(which: String) =  getColumnIndex(which)

fun Cursor.intValue(which: String) = getInt(column(which))

fun Cursor.floatValue(which: String) = getFloat(column(which))

/**
 * The return type is non-null, so a null column value throws here.
 */
fun Cursor.stringValue(which: String): String = getString(column(which))

fun Cursor.doubleValue(which: String) = getDouble(column(which))
