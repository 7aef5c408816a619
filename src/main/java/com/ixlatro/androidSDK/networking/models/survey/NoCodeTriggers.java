/*
 * Pairs a trigger name with an activity name, both read from JSON by Gson. It has no setters, so
 * absent keys leave the getters returning null.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoCodeTriggers {

  @Expose
  @SerializedName("trigger_activity_name")
  private String trigger_activity_name;

  @Expose
  @SerializedName("trigger_name")
  private String trigger_name;

  public String getTrigger_activity_name() {
    return trigger_activity_name;
  }

  public String getTrigger_name() {
    return trigger_name;
  }
}
