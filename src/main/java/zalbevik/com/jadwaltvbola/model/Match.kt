/*
 * Holds one televised football match and lets Android pass it between components through a Parcel.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor reads them back
 * in the same order, so the two must change together. Each nullable Long is preceded by an int
 * flag, and Booleans travel as ints. CREATOR is what Android calls to rebuild instances from a
 * Parcel.
 */
package zalbevik.com.jadwaltvbola.model

import android.os.Parcel
import android.os.Parcelable
import zalbevik.com.jadwaltvbola.util.DateFormatter

data class Match(

        var idEvent:String?=null,
        val strLeague:String="",
        val strHomeTeam:String="",
        val strAwayTeam:String="",
        val strTV:String="",
        val dateEvent:String?=null,
        val strTime:String?=null,
        val longDate:Long?=null,
        val intRank: Long?=null,
        val time_rank:Long?=null,
        var dateVisible:Boolean=false,
        var leagueVisible:Boolean=false,
        val videoId:String?=null,
        var matchVisible:Boolean=true):Parcelable{

        /**
         * Builds a display line: home vs away, a newline, then the date and time formatted from
         * longDate, then " di " and the channel. If longDate is null, each date part renders as
         * the text "null".
         */
        fun getString():String{
                return "$strHomeTeam"+" vs "+"$strAwayTeam"+"\n"+"${longDate?.let { DateFormatter.formatDate(it) }}"+" "+
                "${longDate?.let{ DateFormatter.formatTime(it)}}"+" di "+"$strTV"
        }

        /**
         * Each flag int is read before deciding whether a Long follows; reading the Long
         * unconditionally would shift every later field.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0) {
        }


        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(idEvent)
                parcel.writeString(strLeague)
                parcel.writeString(strHomeTeam)
                parcel.writeString(strAwayTeam)
                parcel.writeString(strTV)
                parcel.writeString(dateEvent)
                parcel.writeString(strTime)
                // Example: longDate = 5 writes 1 then 5, while null writes only 0, which the
                // reading constructor turns back into null.
                if(longDate != null){
                        parcel.writeInt(1)
                        parcel.writeLong(longDate)
                }else parcel.writeInt(0)

                if(intRank != null){
                        parcel.writeInt(1)
                        parcel.writeLong(intRank)
                }else parcel.writeInt(0)

                if(time_rank != null){
                        parcel.writeInt(1)
                        parcel.writeLong(time_rank)
                }else parcel.writeInt(0)

                // Booleans are written as 1 or 0; reading treats any non-zero value as true.
                parcel.writeInt(if(dateVisible) 1 else 0)
                parcel.writeInt(if(leagueVisible) 1 else 0)
                parcel.writeString(videoId)
                parcel.writeInt(if(matchVisible) 1 else 0)
        }

        /**
         * Returns 0 because no special contents such as file descriptors are written.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<Match> {
                override fun createFromParcel(parcel: Parcel): Match {
                        return Match(parcel)
                }

                /**
                 * Returns an array of the requested size with every slot null.
                 */
                override fun newArray(size: Int): Array<Match?> {
                        return arrayOfNulls(size)
                }
        }

}
