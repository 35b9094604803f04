/*
 * Makes a named group of resource entries Parcelable by hand. ResGroup writes its three strings,
 * then the bean count, then each ResBean in turn. Its Creator reads them back in that same order,
 * calling ResBean.CREATOR once per counted entry. The read order must match the write order
 * exactly, since Parcel fields carry no names and any mismatch shifts every later value.
 */
package com.example.editphoto.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class ResGroup(
    var groupName: String,
    var iconNormal: String? = null,
    var iconSelected: String? = null,
    var beans: MutableList<ResBean>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupName)
        parcel.writeString(iconNormal)
        parcel.writeString(iconSelected)
        // The count tells createFromParcel how many beans follow; with zero, no beans are written
        // or read.
        parcel.writeInt(beans.size)
        for (bean in beans) {
            bean.writeToParcel(parcel, flags)
        }
    }

    data class ResBean(
        var resPath: String? = null,
        var resName: String? = null,
        var config: String? = null,
        var bmtFiler: Bitmap? = null,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(resPath)
            parcel.writeString(resName)
            parcel.writeString(config)
            // Written last, so it is read back after the three strings; a null bitmap is allowed
            // and reads back as null.
            parcel.writeParcelable(bmtFiler,flags)
        }

        class Creator : Parcelable.Creator<ResBean> {
            override fun createFromParcel(parcel: Parcel): ResBean {
                return ResBean(
                    parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readParcelable(ResBean::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<ResBean?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResBean> = Creator()
        }
    }

    class Creator : Parcelable.Creator<ResGroup> {
        override fun createFromParcel(parcel: Parcel): ResGroup {
            return ResGroup(
                parcel.readString()!!,
                parcel.readString(), parcel.readString(),
                parcel.readInt().let {
                    val resBeans = mutableListOf<ResBean>()
                    // Reads exactly the count written earlier; for example, a count of 3 gives
                    // three createFromParcel calls in sequence.
                    for (index in 0 until (it)) {
                        resBeans.add(ResBean.CREATOR.createFromParcel(parcel))
                    }
                    resBeans
                }
            )
        }

        override fun newArray(size: Int): Array<ResGroup?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResGroup> = Creator()
    }
}
