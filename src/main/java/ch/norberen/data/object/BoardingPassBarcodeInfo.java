package ch.norberen.data.object;

import ch.norberen.aklibrary.utilities.Log;

import java.util.TimeZone;

import java.util.Calendar;
import java.util.Date;

/**
 * Parses the fixed-column text of a boarding pass barcode into its fields.
 */
public class BoardingPassBarcodeInfo {

    public boolean dataExtracted = false;
    public String flightCode = null;
    public int julianDay = -1;
    public String name = null;
    public String pnrCode = null;
    public String fromCity = null;
    public String toCity = null;
    public String carrier = null;
    public String flightNumber = null;
    public String seatNumber = null;
    public Date flightDate = null;

    /**
     * Decode stringData from barcode and format it adequately
     */
    public BoardingPassBarcodeInfo(String stringData) {
        // Any failure, such as null input or a string shorter than 52 characters, is caught and
        // leaves dataExtracted false. Fields parsed before the failure keep their values.
        try {
            //2-21: name, remove control characters
            name = stringData.substring(2, 22).replaceAll("\\p{C}", "");
            //23-29 number of PNR
            pnrCode = stringData.substring(23, 30).trim();
            //30-32 fromCity
            fromCity = stringData.substring(30, 33).trim();
            //33-35 toCity
            toCity = stringData.substring(33, 36).trim();
            //36-38 carrier code
            carrier = stringData.substring(36, 39).trim();
            //39-43 flight number
            flightNumber = stringData.substring(39, 44).trim();
            //48-51 seat number
            seatNumber = stringData.substring(48, 52).trim();

            //Enleve un 0 devant le flight number s'il y en avait un
            if (flightNumber.length() > 3 && flightNumber.charAt(0) == '0')
                flightNumber = flightNumber.substring(1);

            // Date
            Date now = new Date();
            // The Zurich time zone decides the current year and day of year used to place the
            // flight date.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Zurich"));
            calendar.setTime(now);

            //44-46 Julian day
            julianDay = Integer.parseInt(stringData.substring(44, 47).trim());
            //Si le Julian Day du vol est 1 et que le jour actuel est le 365e ou plus, passer à l'année suivante
            if (julianDay <= 1 && calendar.get(Calendar.DAY_OF_YEAR) >= 365)
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
            // Only the day of year changes, so flightDate keeps the current time of day. Example:
            // julianDay 1 scanned on day 365 gives 1 January of the next year.
            calendar.set(Calendar.DAY_OF_YEAR, julianDay);
            flightDate = calendar.getTime();

            // Reached only when every column parsed, so callers should check this flag before
            // reading the fields.
            dataExtracted = true;
        } catch (Exception e) {
            Log.e("Unable to read data from barcode");
        }
    }

}
