/*
 * Holds the colour strings and close-icon URL for the survey's intro card. Gson fills it from the
 * "intro" object nested inside SurveyTheme.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class IntroTheme {

    /**
     * There are no setters, so these values change only through deserialization. Any key missing
     * from the JSON leaves its getter returning null.
     */
    @Expose
    @SerializedName("bg_color")
    private String bgColor;
    @Expose
    @SerializedName("cta_bg_color")
    private String cta_bg_color;
    @Expose
    @SerializedName("cta_border_color")
    private String cta_border_color;
    @Expose
    @SerializedName("cta_text_color")
    private String cta_text_color;
    @Expose
    @SerializedName("text_color")
    private String text_color;
    @Expose
    @SerializedName("close_icon_url")
    private String close_icon_url;

    public String getBgColor() {
        return bgColor;
    }

    public String getClose_icon_url() {
        return close_icon_url;
    }

    public String getCta_bg_color() {
        return cta_bg_color;
    }

    public String getCta_border_color() {
        return cta_border_color;
    }

    public String getCta_text_color() {
        return cta_text_color;
    }

    public String getText_color() {
        return text_color;
    }
}
