/*
 * Pairs one Question with the Answer given to it.
 */
package com.almerel.android.domain.model.answers

data class AnsweredPosts(
    val question: Question, val answer: Answer
)
