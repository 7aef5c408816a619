// Stand-in for com.sendbird.android.params.UserMessageCreateParams (Sendbird Chat SDK v4, not
// served): the text, data and custom type of a user message to send.
package com.sendbird.android.params;

public class UserMessageCreateParams {
    private String message;
    private String data;
    private String customType;

    public UserMessageCreateParams(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCustomType() {
        return customType;
    }

    public void setCustomType(String customType) {
        this.customType = customType;
    }
}
