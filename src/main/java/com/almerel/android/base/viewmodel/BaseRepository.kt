/*
 * An empty open base class for repositories to extend.
 */
package com.almerel.android.base.viewmodel

open class BaseRepository
