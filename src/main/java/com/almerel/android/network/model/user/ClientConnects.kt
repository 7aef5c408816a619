/*
 * Holds whether clients exist plus an optional list of mutual contacts. They are parcelled as an
 * int flag, then a null marker, then a count followed by each MutualContact in turn.
 */
package com.almerel.android.network.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClientConnects(
    @SerializedName("clients_exist")
    val clientsExist: Boolean,
    @SerializedName("mutual_contacts")
    val mutualContacts: List<MutualContact>?
): Parcelable{

    constructor(parcel: Parcel):this(
        when(parcel.readInt()){
            0 -> false
            1 -> true
            else -> true
        },
        (if (parcel.readInt() == 0) null
        else ArrayList<MutualContact>().apply { var i=0; val n = parcel.readInt()
            while(i!=n){ i++
                add(MutualContact(parcel))
            }
        })
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(clientsExist){
            dest.writeInt(1)
        }
        else{
            dest.writeInt(0)
        }

        // Writes in the same order the parcel constructor reads, so the two must change together.
        if(mutualContacts == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(mutualContacts.size)
            mutualContacts.forEach {
                it.writeToParcel(dest,flags)
            }
        }
    }

    override fun describeContents(): Int  = 0

    companion object CREATOR : Parcelable.Creator<ClientConnects>{
        override fun createFromParcel(dest: Parcel): ClientConnects = ClientConnects(dest)
        override fun newArray(size: Int): Array<ClientConnects?> = arrayOfNulls(size)
    }
}
