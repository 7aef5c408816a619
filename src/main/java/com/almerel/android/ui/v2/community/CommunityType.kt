/*
 * Names the three kinds of community content.
 */
package com.almerel.android.ui.v2.community

enum class CommunityType {
    REQUIREMENTS,QnA,DISCUSSIONS
}
