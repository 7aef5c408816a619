package com.sendbird.android.internal.network.commands.api.message
