package br.com.cynelin.api.tidetable;

import java.io.Serializable;

/**
 * A year of tide predictions, placed with all its digits at the end of the request address.
 */
public class Year implements Serializable {

    private int year;

    public Year(int year) {
        this.year = year;
    }

    public int getYear() {
        return year;
    }

}
