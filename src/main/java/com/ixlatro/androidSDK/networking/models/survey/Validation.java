package com.ixlatro.androidSDK.networking.models.survey;

/**
 * The validations object of a question. Nothing in the SDK reads a field of it; only the type is
 * referenced, by Datum.
 */
@SuppressWarnings("ALL")
public class Validation {
}
