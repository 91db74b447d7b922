/*
 * Parcelable id and key pair for a stream. It is written and read in the same order, id then key.
 */
package com.galvimex.onrewind.ui

import android.os.Parcel
import android.os.Parcelable

data class OnRewindStreamInfo(val id: String, val key: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(key)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OnRewindStreamInfo> = Creator()
    }

    class Creator : Parcelable.Creator<OnRewindStreamInfo> {
        /**
         * The reads must follow writeToParcel's order. A null string read back throws because of
         * !!.
         */
        override fun createFromParcel(parcel: Parcel) = OnRewindStreamInfo(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<OnRewindStreamInfo?> = arrayOfNulls(size)
    }
}
