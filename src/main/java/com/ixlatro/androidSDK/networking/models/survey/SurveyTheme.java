/*
 * Colour settings for the survey screens, each kept as the raw string from JSON, plus the nested
 * IntroTheme for the intro card. Seven values are read through get-prefixed methods. The other
 * eleven colours are read through methods named after what they colour, such as inputBgColor().
 * Only six fields have setters, so the rest change only when Gson fills the object.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class SurveyTheme {

  @Expose
  @SerializedName("border_color")
  private String borderColor;
  @Expose
  @SerializedName("highlight_color")
  private String highlightColor;
  @Expose
  @SerializedName("bg_color")
  private String bgColor;
  @Expose
  @SerializedName("text_color")
  private String textColor;
  @Expose
  @SerializedName("cta_text_color")
  private String cta_text_color;

  /**
   * The fields from secondary_text_color through selected_option_bg_color are read by the
   * unprefixed methods below, and none of them has a setter.
   */
  @Expose
  @SerializedName("secondary_text_color")
  private String secondary_text_color;
  @Expose
  @SerializedName("input_background_color")
  private String input_background_color;
  @Expose
  @SerializedName("input_border_color")
  private String input_border_color;
  @Expose
  @SerializedName("selected_text_color")
  private String selected_text_color;
  @Expose
  @SerializedName("range_background_color")
  private String range_background_color;
  @Expose
  @SerializedName("range_border_color")
  private String range_border_color;
  @Expose
  @SerializedName("selected_range_higlight_color")
  private String selected_range_higlight_color;

  @Expose
  @SerializedName("radio_button_color")
  private String radio_button_color;
  @Expose
  @SerializedName("selected_radio_button_color")
  private String selected_radio_button_color;
  @Expose
  @SerializedName("selected_border_color")
  private String selected_border_color;
  @Expose
  @SerializedName("option_bg_color")
  private String optionBgColor;
  @Expose
  @SerializedName("selected_option_bg_color")
  private String selected_option_bg_color;

  /**
   * Nested theme for the intro card. It is null when the JSON has no "intro" object, so callers
   * must check it before reading its colours.
   */
  @Expose
  @SerializedName("intro")
  private IntroTheme intro;

  public String getBgColor() {
    return bgColor;
  }

  public String getBorderColor() {
    return borderColor;
  }

  public String getCta_text_color() {
    return cta_text_color;
  }

  public String getHighlightColor() {
    return highlightColor;
  }

  public IntroTheme getIntro() {
    return intro;
  }

  public String getOptionBgColor() {
    return optionBgColor;
  }

  public String getTextColor() {
    return textColor;
  }

  /**
   * Backed by input_background_color. The SerializedName key, not this method name, decides which
   * JSON value lands here.
   */
  public String inputBgColor() {
    return input_background_color;
  }

  public String inputBorderColor() {
    return input_border_color;
  }

  public String radioButtonColor() {
    return radio_button_color;
  }

  public String rangeBgColor() {
    return range_background_color;
  }

  public String rangeBorderColor() {
    return range_border_color;
  }

  public String secondaryTextColor() {
    return secondary_text_color;
  }

  public String selectedBorderColor() {
    return selected_border_color;
  }

  public String selectedOptionBgColor() {
    return selected_option_bg_color;
  }

  public String selectedRadioButtonColor() {
    return selected_radio_button_color;
  }

  /**
   * Returns the value stored under the key spelled selected_range_higlight_color. The JSON must
   * use that exact spelling for the value to be filled.
   */
  public String selectedRangeHiglightColor() {
    return selected_range_higlight_color;
  }

  public String selectedTextColor() {
    return selected_text_color;
  }

  /**
   * Setters exist for only six colours, and each one overwrites the parsed value in place.
   */
  public void setBgColor(String bgColor) {
    this.bgColor = bgColor;
  }

  public void setBorderColor(String borderColor) {
    this.borderColor = borderColor;
  }

  public void setCta_text_color(String cta_text_color) {
    this.cta_text_color = cta_text_color;
  }

  public void setHighlightColor(String highlightColor) {
    this.highlightColor = highlightColor;
  }

  public void setOptionBgColor(String optionBgColor) {
    this.optionBgColor = optionBgColor;
  }

  public void setTextColor(String textColor) {
    this.textColor = textColor;
  }

}
