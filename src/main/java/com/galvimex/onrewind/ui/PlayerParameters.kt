/*
 * Holds the start-up options for the player and sends them through a Parcel. The Builder collects
 * the values and checks that a source is present. writeToParcel and Creator.createFromParcel must
 * keep an identical field order, because the parcel carries no field names. The nested
 * DirectVideoParams is parcelled inline, and so is each stream entry.
 */
package com.galvimex.onrewind.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.galvimex.onrewind.ui.player.OnRewindPlayerWrapper

class PlayerParameters private constructor(
    val eventId: String?,
    val eventConfigurationUrl: String?,
    val directVideoParams: DirectVideoParams?,
    val wrapperClassName: String?,
    val accountKey: String?,
    val wrapperArgs: Bundle?,
    val isChromecastEnabled: Boolean,
    internal val steams: List<OnRewindStreamInfo>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(eventId)
        out.writeString(eventConfigurationUrl)
        // A 0/1 flag precedes the nested params so the reader knows whether to read them. Creator
        // mirrors this.
        if (directVideoParams == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            directVideoParams.writeToParcel(out, flags)
        }
        out.writeString(wrapperClassName)
        out.writeString(accountKey)
        out.writeBundle(wrapperArgs)
        out.writeInt(if (isChromecastEnabled) 1 else 0)

        // The count goes first so Creator can preallocate and loop. Each stream is written inline
        // through its own writeToParcel, with no class name, so Creator reads it with
        // OnRewindStreamInfo.CREATOR.
        out.writeInt(steams.size)
        steams.forEach {
            it.writeToParcel(out, flags)
        }
    }

    /**
     * Mutable collector for PlayerParameters. Every setter returns the builder for chaining.
     */
    class Builder {
        private var eventId: String? = null
        private var eventConfigurationUrl: String? = null
        private var directVideoParams: DirectVideoParams? = null
        private var wrapperClass: Class<out OnRewindPlayerWrapper>? = null
        private var accountKey: String? = null
        private var wrapperArgs: Bundle? = null
        private var isChromecastEnabled: Boolean = false
        private val steams = arrayListOf<OnRewindStreamInfo>()

        fun setEventId(eventId: String?) = apply { this.eventId = eventId }

        fun setEventConfigurationUrl(eventConfigurationUrl: String?) = apply { this.eventConfigurationUrl = eventConfigurationUrl }

        @Deprecated(message = "use setDirectVideoParams instead")
        fun setDirectVideoUrl(directVideoUrl: String?) = apply {
            // A null URL leaves any earlier params unchanged. A non-null URL replaces them with
            // params whose isLive is false.
            if (directVideoUrl != null) {
                setDirectVideoParams(DirectVideoParams.Builder().setVideoUrl(directVideoUrl).build())
            }
        }

        fun setDirectVideoParams(params: DirectVideoParams) = apply { this.directVideoParams = params }

        fun setWrapperClass(wrapperClass: Class<out OnRewindPlayerWrapper>?) =
            apply { this.wrapperClass = wrapperClass }

        fun setWrapperArguments(args: Bundle?) = apply { this.wrapperArgs = args }

        fun setIsChromecastEnabled(enabled: Boolean) = apply { this.isChromecastEnabled = enabled }

        fun setAccountKey(key: String?) = apply { this.accountKey = key }

        /**
         * Streams accumulate: calling this twice with the same info adds it twice.
         */
        internal fun addStreamInfo(streamInfo: OnRewindStreamInfo) = apply {
            this.steams.add(streamInfo)
        }

        fun build(): PlayerParameters {
            // At least one source must be set. For example, a builder with only an account key and
            // a wrapper class throws here.
            if (eventId == null && eventConfigurationUrl == null && directVideoParams == null) {
                throw IllegalStateException("EventId, EventConfiguration uro or direct video link should be provided.")
            }
            return PlayerParameters(
                eventId, eventConfigurationUrl, directVideoParams, wrapperClass?.name, accountKey, wrapperArgs, isChromecastEnabled, steams
            )
        }
    }

    class DirectVideoParams(val url: String, val isLive: Boolean) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(url)
            out.writeInt(if (isLive) 1 else 0)
        }

        class Builder {
            /**
             * If setVideoUrl was never called, build throws UninitializedPropertyAccessException.
             */
            private lateinit var url: String
            private var isLive: Boolean = false
            fun setVideoUrl(url: String) = apply { this.url = url }
            fun setIsLive(isLive: Boolean) = apply { this.isLive = isLive }
            fun build() = DirectVideoParams(url, isLive)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DirectVideoParams> = Creator()
        }

        class Creator : Parcelable.Creator<DirectVideoParams> {
            override fun createFromParcel(parcel: Parcel) =
                DirectVideoParams(parcel.readString()!!, parcel.readInt() != 0)

            override fun newArray(size: Int): Array<DirectVideoParams?> = arrayOfNulls(size)
        }
    }

    class Creator : Parcelable.Creator<PlayerParameters> {
        override fun createFromParcel(parcel: Parcel): PlayerParameters {
            val eventId = parcel.readString()
            val eventConfigurationUrl = parcel.readString()
            val directVideoParams = if (parcel.readInt() != 0) {
                DirectVideoParams.CREATOR.createFromParcel(parcel)
            } else null
            val wrapperClassName = parcel.readString()
            val accountKey = parcel.readString()
            // Passes this class's loader so that Parcelable values stored in the bundle can be
            // resolved when it is read.
            val wrapperArgs = parcel.readBundle(
                PlayerParameters::class.java.classLoader
            )
            val isChromecastEnabled = parcel.readInt() != 0

            val size = parcel.readInt()
            val streams = ArrayList<OnRewindStreamInfo>(size)
            for (i in 0 until size) {
                streams.add(OnRewindStreamInfo.CREATOR.createFromParcel(parcel))
            }

            return PlayerParameters(
                eventId,
                eventConfigurationUrl,
                directVideoParams,
                wrapperClassName,
                accountKey,
                wrapperArgs,
                isChromecastEnabled,
                streams
            )
        }

        override fun newArray(size: Int): Array<PlayerParameters?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PlayerParameters> = Creator()
    }
}

/**
 * True when a non-null wrapper class reached the Builder, or when a class name was read back from
 * a parcel.
 */
fun PlayerParameters.hasWrapper() = wrapperClassName != null
