/*
 * Null-pointer error naming the category whose icon is missing.
 */
package com.almerel.android.exception

class CategoryIconNotPresentException(val name : String) : NullPointerException("Category icon not present for category --> $name")
