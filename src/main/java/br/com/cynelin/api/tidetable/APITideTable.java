/*
 * Fetches one month of tide forecasts for a port and builds a TideTable from them. The page is
 * read line by line into one list of cells per day, and each list starts with its date. Those
 * lists are then turned into Tide entries grouped by TideDay. Each tide's rising flag depends on
 * the tide before it, and that tide carries across day boundaries.
 */
package br.com.cynelin.api.tidetable;

import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Scanner;

public class APITideTable {

    /**
     * Base address of the request; the port code, month code and year are appended to it with no
     * separators.
     */
    private static final String URL = "http://www.mar.mil.br/dhn/chm/box-previsao-mare/tabuas/";

    /**
     * The constructor is private because the class holds only the static fetch method.
     */
    private APITideTable() {
    }

    public static TideTable getTideTable(Port port,
            Year year,
            Month month) throws APITideTableException {
        if (port == null
                || month == null
                || year == null) {
            throw new APITideTableException("Port, year and month are mandatory, can not be null.");
        }
        String URLRequest = URL + port.getCode() + month.getCode() + year.getYear();
        try {
            URL url = new URL(URLRequest);
            URLConnection urlc = url.openConnection();
            String line;
            boolean readTagTable = false;
            boolean readValue = false;
            boolean ceatedTideTable = false;
            List<List<String>> days = new ArrayList<>();
            List<String> day = new ArrayList<>();
            try (Scanner s = new Scanner(urlc.getInputStream())) {
                // Reading stops at the first line that is exactly a closing table tag, so no cells
                // after it are read.
                while (s.hasNext() && !ceatedTideTable) {
                    line = s.nextLine().toLowerCase();
                    // matches needs the whole lowercased line to be the tag, so a tag that shares
                    // its line with other markup is not seen.
                    if (line.matches("<table.*>")) {
                        readTagTable = true;
                    } else if (line.matches("</table>")) {
                        ceatedTideTable = true;
                    } else if (readTagTable) {
                        if (line.matches("<td.*>(.+)</td>")) {
                            // a date cell starts a new day, an empty cell ends it
                            if (Util.getValueByXml(line).matches("\\d{2}/\\d{2}/\\d{4}")) {
                                // The date cell is kept as well, because readValue is already true
                                // when the add below runs, so each day list starts with its date.
                                readValue = true;
                                day = new ArrayList<>();
                            }
                            if (Util.getValueByXml(line).equals("&nbsp;")) {
                                if (!day.isEmpty()) {
                                    days.add(day);
                                    day = new ArrayList<>();
                                }
                                readValue = false;
                            }
                            if (readValue) {
                                day.add(line);
                            }
                        }
                    }
                }
                // Adds the last day when the table ends without a closing empty cell.
                if (!day.isEmpty()) {
                    days.add(day);
                }
            }
            List<TideDay> tideDays = new ArrayList<>();
            Tide tideOld = null;
            for (List<String> dayTide : days) {
                String strDay = Util.getValueByXml(dayTide.get(0));
                List<Tide> tides = new ArrayList<>();
                // after the date, cells alternate between hour and height
                for (int i = 1; i < dayTide.size(); i += 2) {
                    Date hour = Util.stringToDate(strDay + " " + Util.getValueByXml(dayTide.get(i)) + ":00", "dd/MM/yyyy HH:mm:ss");
                    double height = Double.parseDouble(Util.getValueByXml(dayTide.get(i + 1)));
                    // The very first tide counts as rising when its height is at least 1, and
                    // later tides rise when they are not lower than the previous tide; for
                    // example, heights 0.4 then 1.8 give false then true.
                    boolean isUp = false;
                    if (tideOld == null) {
                        if (height >= 1) {
                            isUp = true;
                        }
                    } else if (height >= tideOld.getHeight()) {
                        isUp = true;
                    }
                    Tide tide = new Tide(hour, height, isUp);
                    tides.add(tide);
                    tideOld = tide;
                }
                TideDay tideDay = new TideDay("", Util.stringToDate(strDay, "dd/MM/yyyy"), tides);
                tideDays.add(tideDay);
            }
            TideTable tideTable = new TideTable();
            tideTable.setPort(port);
            tideTable.setMonth(month);
            tideTable.setYear(year);
            tideTable.setTideDays(tideDays);
            return tideTable;
        } catch (Exception ex) {
            throw new APITideTableException("Unable to fetch tide table information.");
        }
    }
}
