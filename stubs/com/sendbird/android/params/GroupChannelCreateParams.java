// Stand-in for com.sendbird.android.params.GroupChannelCreateParams (Sendbird Chat SDK v4, not
// served): the users of a group channel to create.
package com.sendbird.android.params;

import java.util.ArrayList;
import java.util.List;

public class GroupChannelCreateParams {
    private List<String> userIds = new ArrayList<>();

    public List<String> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = new ArrayList<>(userIds);
    }
}
