package com.ixlatro.androidSDK.networking.models.survey;

/**
 * The survey_cta object of a survey. Nothing in the SDK reads a field of it; only the type is
 * referenced, by Survey.
 */
@SuppressWarnings("ALL")
public class SurveyCta {
}
