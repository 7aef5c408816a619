package com.sendbird.android.internal.poll
