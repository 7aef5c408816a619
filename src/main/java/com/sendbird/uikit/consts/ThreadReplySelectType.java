/*
 * Enum with two constants, PARENT and THREAD, for picking one of two selection targets.
 */
package com.sendbird.uikit.consts;

public enum ThreadReplySelectType {
    PARENT,
    THREAD
}
