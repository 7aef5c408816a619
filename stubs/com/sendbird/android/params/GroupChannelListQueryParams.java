// Stand-in for com.sendbird.android.params.GroupChannelListQueryParams (Sendbird Chat SDK v4, not
// served): filters a list of the connected user's group channels.
package com.sendbird.android.params;

import java.util.List;

public class GroupChannelListQueryParams {
    /** Only channels whose members are exactly these users and the connected user; null: all. */
    private List<String> userIdsExactFilter;

    public List<String> getUserIdsExactFilter() {
        return userIdsExactFilter;
    }

    public void setUserIdsExactFilter(List<String> userIdsExactFilter) {
        this.userIdsExactFilter = userIdsExactFilter;
    }
}
