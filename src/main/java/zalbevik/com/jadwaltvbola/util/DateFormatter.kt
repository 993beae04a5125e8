/*
 * Turns epoch milliseconds into an Indonesian day line and an HH:mm time, both read in the JVM's
 * default time zone, which is why the tests pin that zone to Asia/Jakarta.
 */
package zalbevik.com.jadwaltvbola.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats a match's longDate (epoch milliseconds) in Indonesian, in the device's time zone.
 */
object DateFormatter {
    private val indonesian = Locale("id", "ID")

    /** The day for the date header, such as "Sabtu, 19 Desember 2026". */
    @JvmStatic
    fun formatDate(longDate: Long): String = SimpleDateFormat("EEEE, d MMMM yyyy", indonesian).format(Date(longDate))

    /** The kick-off time, such as "19:30". */
    @JvmStatic
    fun formatTime(longDate: Long): String = SimpleDateFormat("HH:mm", indonesian).format(Date(longDate))
}
