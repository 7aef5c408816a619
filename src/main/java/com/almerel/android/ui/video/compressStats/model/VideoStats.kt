/*
 * Records one compression attempt: the input path, the input properties, optional output
 * properties and a growing trace text. It flattens all of this into a Parcel. The input properties
 * go through Properties' own writer with no marker, so the reader must follow exactly the same
 * sequence.
 */
package com.almerel.android.ui.video.compressStats.model

import android.os.Parcel
import android.os.Parcelable

data class VideoStats(
    val inputPath: String,
    val inputProperties: Properties,
    val outputProperties: Properties?,
    var stackTrace: String
) : Parcelable {

    /**
     * Appends on a new line, so a trace "a" followed by addStackTrace("b") becomes "a", a line
     * break, then "b".
     */
    fun addStackTrace(trace: String) {
        stackTrace += ("\n" + trace)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inputPath)
        inputProperties.writeToParcel(parcel, flags)

        // An int flag of 0 or 1 comes before the optional output so the reader knows whether to
        // parse a Properties block.
        if (outputProperties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            outputProperties.writeToParcel(parcel, flags)
        }
        parcel.writeString(stackTrace)
    }

    companion object CREATOR : Parcelable.Creator<VideoStats> {
        override fun createFromParcel(parcel: Parcel): VideoStats {
            return VideoStats(
                inputPath = parcel.readString()!!,
                inputProperties = Properties.createFromParcel(parcel),
                outputProperties = if (parcel.readInt() == 0) null else Properties.createFromParcel(
                    parcel
                ),
                stackTrace = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VideoStats?> {
            return arrayOfNulls(size)
        }
    }
}
