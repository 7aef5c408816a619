/*
 * Survey-level settings taken from the "survey" JSON key: identifiers, intro and thanks-card texts
 * and flags, the call-to-action and theme objects, a trigger delay and a language code. It is
 * plain Gson data with no Parcel support. Its only logic is the right-to-left language check and
 * the scaling of the trigger delay. Setters let callers change the intro texts, the intro flag and
 * dismissibility after parsing.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class Survey {

  @Expose
  @SerializedName("survey_id")
  private String survey_id;
  @Expose
  @SerializedName("group_id")
  private String group_id;
  @Expose
  @SerializedName("placeholder")
  private String placeholder;
  @Expose
  @SerializedName("show_intro")
  private boolean showIntro;
  @Expose
  @SerializedName("show_thanks_card")
  private boolean showThanksCard;

  @Expose
  @SerializedName("show_blitz_logo")
  private boolean show_blitz_logo;
  @Expose
  @SerializedName("is_dismissible")
  private boolean is_dismissible;
  @Expose
  @SerializedName("intro_card_cta")
  private String introCardCta;
  @Expose
  @SerializedName("intro_card_title")
  private String introCardTitle;
  @Expose
  @SerializedName("survey_cta")
  private SurveyCta surveyCta;
  @Expose
  @SerializedName("survey_theme")
  private SurveyTheme surveyTheme;
  @Expose
  @SerializedName("theme_type")
  private String theme_type;
  @Expose
  @SerializedName("thanks_card_title")
  private String thanksCardTitle;
  @Expose
  @SerializedName("thanks_card_desc")
  private String thanksCardDesc;
  @Expose
  @SerializedName("trigger_delay")
  private long trigger_delay;

  @Expose
  @SerializedName("lang_code")
  private String lang_code;

  /**
   * Returns true only when lang_code exactly equals one of the four listed codes. The match is
   * whole-string and case-sensitive, so "ar" gives true, while "AR", "ar-SA", "en", null or an
   * empty code give false. The list is rebuilt on every call.
   */
  public boolean isRtlLanguage(){
    ArrayList<String> arr = new ArrayList<>();
    arr.add("ar");
    arr.add("ur");
    arr.add("he");
    arr.add("fa");
    if(lang_code == null || lang_code.isEmpty()){
      return false;
    }else
    if(arr.contains(lang_code)){
      return true;
    }
    return false;
  }

  public String getGroup_id() {
    return group_id;
  }

  public String getIntroCardCta() {
    return introCardCta;
  }

  public String getIntroCardTitle() {
    return introCardTitle;
  }

  public String getPlaceholder() {
    return placeholder;
  }

  public SurveyCta getSurveyCta() {
    return surveyCta;
  }

  public SurveyTheme getSurveyTheme() {
    return surveyTheme;
  }

  public String getSurvey_id() {
    return survey_id;
  }

  public String getThanksCardDesc() {
    return thanksCardDesc;
  }

  public String getThanksCardTitle() {
    return thanksCardTitle;
  }

  public String getTheme_type() {
    return theme_type;
  }

  /**
   * Returns the stored value multiplied by 1000 in long arithmetic. For example, a JSON
   * trigger_delay of 5 yields 5000.
   */
  public long getTrigger_delay() {
    return trigger_delay * 1000L;
  }

  public boolean isIs_dismissible() {
    return is_dismissible;
  }

  public boolean isShowIntro() {
    return showIntro;
  }

  public boolean isShowThanksCard() {
    return showThanksCard;
  }

  public boolean isShow_blitz_logo() {
    return show_blitz_logo;
  }

  public void setIntroCardCta(String introCardCta) {
    this.introCardCta = introCardCta;
  }

  public void setIntroCardTitle(String introCardTitle) {
    this.introCardTitle = introCardTitle;
  }

  public void setIs_dismissible(boolean is_dismissible) {
    this.is_dismissible = is_dismissible;
  }

  public void setShowIntro(boolean showIntro) {
    this.showIntro = showIntro;
  }
}
