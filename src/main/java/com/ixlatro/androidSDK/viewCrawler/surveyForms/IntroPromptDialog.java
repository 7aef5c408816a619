/*
 * A DialogFragment whose only behavior is to inflate the intro-prompt layout as its content view.
 * Every field is static, so any value stored in one belongs to the class itself: it is shared by
 * all instances of this dialog and outlives any single showing.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.ixlatro.androidSDK.R;
import com.ixlatro.androidSDK.networking.models.survey.Datum;
import com.ixlatro.androidSDK.networking.models.survey.GetSurveyQuestions;

import java.util.ArrayList;

public final class IntroPromptDialog extends DialogFragment {
    private static ArrayList<Datum> list;
    private static int pos;
    private static Dialog dialog;
    private static GetSurveyQuestions surveyQuestions;
    private static long questionLaunchTime;
    private static String mTrigger;

    private static String textColor;
    private static String buttonColor;
    private static String buttontextColor;
    private static String subHeaderColor;
    private static String backgroundColor;
    private static String headerColor;

    private static String poweredByColor;
    private static String selectedBackgroundColor;
    private static String selectedStrokeColor;
    private static String unSelectedBackgroundColor;
    private static String unSelectedStrokeColor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself; attaching it here as well would give the view two parents.
        return inflater.inflate(R.layout.dialog_intro_prompt, container, false);
    }


}
