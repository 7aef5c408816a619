/*
 * Builds the connection-feedback URL for one user by appending a fixed host, the user path and
 * three query parameters in a fixed order.
 */
package com.almerel.android.util.url

class FeedbackUrlGenerator {

  companion object {
    const val REQUIREMENT = "requirement"
    private const val USERS: String = "/users/"
    private const val FEEDBACK: String = "/connection-feedback"

    private fun getSourceQueryParam(source: String): String {
      return "source=$source"
    }

    private fun getConnectedQueryParam(connected: Boolean): String {
      return "connected=$connected"
    }

    private fun getRequirementIdParam(requirementId: String): String {
      return "requirement_id=$requirementId"
    }

    fun getUserFeedbackUrl(userId: String, source: String, requirementId: String, connected: Boolean): String {
      return buildString {
        append("https://app.example")
        append(USERS)
        append(userId)
        append(FEEDBACK)
        append("?")
        append(getSourceQueryParam(source))
        append("&")
        append(getRequirementIdParam(requirementId))
        append("&")
        append(getConnectedQueryParam(connected))
      }
    }
  }
}
