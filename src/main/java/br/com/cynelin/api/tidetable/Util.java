package br.com.cynelin.api.tidetable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Static-only helpers for reading the tide table page; the private constructor blocks instances.
 */
public class Util {

    private Util() {
    }

    /**
     * Returns the text inside the element on the line, with its tags removed.
     */
    public static String getValueByXml(String line) {
        return line.replaceAll("<[^>]*>", "");
    }

    public static Date stringToDate(String text,
            String pattern) throws ParseException {
        return new SimpleDateFormat(pattern).parse(text);
    }

}
