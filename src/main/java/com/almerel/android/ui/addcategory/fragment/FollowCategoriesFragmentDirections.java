/*
 * Exposes the navigation actions available from the follow categories screen. Each of the four
 * methods returns exactly what the matching OnboardNavigationDirections method returns, so
 * destinations and arguments are defined there. actionLoginFragment keeps that class's
 * ActionLoginFragment return type instead of plain NavDirections.
 */
package com.almerel.android.ui.addcategory.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.almerel.android.OnboardNavigationDirections;

public class FollowCategoriesFragmentDirections {
    private FollowCategoriesFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionGetStartedFragment() {
        return OnboardNavigationDirections.actionGetStartedFragment();
    }

    @NonNull
    public static NavDirections actionStagesFragment() {
        return OnboardNavigationDirections.actionStagesFragment();
    }

    @NonNull
    public static NavDirections actionSelectLanguageFragment() {
        return OnboardNavigationDirections.actionSelectLanguageFragment();
    }

    @NonNull
    public static OnboardNavigationDirections.ActionLoginFragment actionLoginFragment() {
        return OnboardNavigationDirections.actionLoginFragment();
    }
}
