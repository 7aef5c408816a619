/*
 * Declares the top-level execute function, which takes a no-argument lambda.
 */
package com.almerel.android.tools.command

fun execute(command: () -> Unit) {
}
